/*
 * Zero-argument Kotlin function object that the lazy holder in WrongQuestionStore calls to build
 * the shared store.
 */
package app.startup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WrongQuestionStoreFactory extends Lambda<WrongQuestionStore> implements Function0<WrongQuestionStore> {
    public final static WrongQuestionStoreFactory INSTANCE = new WrongQuestionStoreFactory();

    public WrongQuestionStoreFactory() {
        super(0);
    }

    @Override
    public final WrongQuestionStore invoke() {
        return new WrongQuestionStore();
    }

}
