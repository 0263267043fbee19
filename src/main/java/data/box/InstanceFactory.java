/*
 * Zero-argument Kotlin function that returns a new BoxRepository on each invoke; lazyInstance uses
 * the shared INSTANCE to build the repository once.
 */
package data.box;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<BoxRepository> implements Function0<BoxRepository> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final BoxRepository invoke() {
        return new BoxRepository(null);
    }
}
