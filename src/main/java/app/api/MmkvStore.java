package app.api;

import com.tencent.mmkv.MMKV;

/**
 * Holds the one default MMKV store (crypt key "IStore"), read as store or mmkv; callers also
 * name this class MMKVUtils. MMKV must be initialized before the first getInstance() call, or
 * the constructor throws.
 */
public class MmkvStore {
    public MMKV store, mmkv;
    public static volatile MmkvStore instance;

    public MmkvStore() {
        this.mmkv = this.store = MMKV.defaultMMKV(1, "IStore");
    }

    /**
     * Created lazily, with creation done under the class lock.
     */
    public static MmkvStore getInstance() {
        if (instance == null) {
            synchronized (MmkvStore.class) {
                if (instance == null) {
                    instance = new MmkvStore();
                }
            }
        }
        return instance;
    }
}
