package com.mivotec.study.module.publish_complain;

import g.Unit;
import g.r.b.Function0;
import g.r.c.Lambda;

/**
 * Shared no-op default for onAddImage. invoke does nothing and returns Unit.
 */
public final class OnAddImageDefault extends Lambda implements Function0 {
    public static final OnAddImageDefault INSTANCE;

    public final void invokeBody() {
    }

    public OnAddImageDefault() {
        super(0);
    }

    static {
        OnAddImageDefault instance = new OnAddImageDefault();
        INSTANCE = instance;
    }

    @Override
    public Object invoke() {
        this.invokeBody();
        return Unit.a;
    }
}
