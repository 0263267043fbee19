package app.api;

import com.tencent.mmkv.MMKV;

/**
 * Holds the one MMKV store with id "IStore". MMKV must be initialized before the first
 * getInstance() call, or the constructor throws.
 */
public class MmkvStore {
    public MMKV store;
    public static MmkvStore instance;

    public MmkvStore() {
        this.store = MMKV.defaultMMKV(1, "IStore");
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
