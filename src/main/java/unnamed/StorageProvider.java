/*
 * Eagerly created singleton over MMKV; init must run before any store is opened, and getMmkv,
 * getMMKV and getMmkvWithId all open the store for the given id through MMKV.mmkvWithID.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Key-value stores (MMKV): initialised at app start, one store per id.
 */
public class StorageProvider {

    private static final StorageProvider instance = new StorageProvider();

    private StorageProvider() {
    }

    public static StorageProvider getInstance() {
        return instance;
    }

    public static StorageProvider getDefaultStore() {
        return instance;
    }

    public void init() {
        MMKV.initialize(AppHelper.getContext());
    }

    public MMKV getMmkv(String id) {
        return MMKV.mmkvWithID(id);
    }

    public MMKV getMMKV(String id) {
        return getMmkv(id);
    }

    public MMKV getMmkvWithId(String id) {
        return getMmkv(id);
    }

    /**
     * Clears only the default store; stores opened by id keep their data.
     */
    public void clear() {
        MMKV.defaultMMKV().clearAll();
    }
}
