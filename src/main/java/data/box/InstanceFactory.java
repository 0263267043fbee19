package data.box;

import g.r.b.a;
import g.r.c.h_2;

public final class InstanceFactory extends h_2 implements a<BoxRepository> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    /**
     * Creates the BoxRepository that lazyInstance hands out through getInstance().
     */
    @Override
    public final BoxRepository invoke() {
        return new BoxRepository(null);
    }
}
