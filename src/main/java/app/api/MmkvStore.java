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
        if (MMKV.d == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        long defaultMmkvHandle = MMKV.getDefaultMMKV(1, "IStore");
        this.store = new MMKV(defaultMmkvHandle);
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
