/*
 * Zero-argument Kotlin function object that the lazy holder in WritingDraftStore calls to build
 * the shared draft store.
 */
package app.startup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WritingDraftStoreFactory extends Lambda<WritingDraftStore> implements Function0<WritingDraftStore> {
    public final static WritingDraftStoreFactory INSTANCE = new WritingDraftStoreFactory();

    public WritingDraftStoreFactory() {
        super(0);
    }

    @Override
    public final WritingDraftStore invoke() {
        return new WritingDraftStore();
    }
}
