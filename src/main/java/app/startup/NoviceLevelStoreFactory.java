/*
 * Zero-argument Kotlin function object that the lazy holder in NoviceLevelStore calls to build the
 * shared store.
 */
package app.startup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoviceLevelStoreFactory extends Lambda<NoviceLevelStore> implements Function0<NoviceLevelStore> {
    public final static NoviceLevelStoreFactory INSTANCE = new NoviceLevelStoreFactory();

    public NoviceLevelStoreFactory() {
        super(0);
    }

    @Override
    public final NoviceLevelStore invoke() {
        return new NoviceLevelStore();
    }
}
