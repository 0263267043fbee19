/*
 * Shared novice level store whose single instance is built on first use by getInstance;
 * clearUnsubmitNoviceLevel deletes the un_submit_novice_level key from the MmkvStore key-value
 * store.
 */
package app.startup;

import app.api.MmkvStore;

import c.w.Helpers;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 *新手答题等级 存取
 *
 */
public final class NoviceLevelStore {

    public NoviceLevelStore() {
    }

    public NoviceLevelStore(DefaultConstructorMarker marker) {
    }

    /**
     * SYNCHRONIZED mode runs the factory at most once, even when several threads call getInstance
     * at the same time.
     */
    public static final Lazy lazyInstance = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NoviceLevelStoreFactory.INSTANCE);

    public final static NoviceLevelStore getInstance() {
        return (NoviceLevelStore)lazyInstance.getValue();
    }

    public final void clearUnsubmitNoviceLevel() {
        MmkvStore.getInstance().store.remove("un_submit_novice_level");
    }
}
