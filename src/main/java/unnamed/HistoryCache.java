/*
 * Keeps a newest-first list of AdInstanceInfo records, stored as one JSON array under a single key
 * in an MMKV store. recordHistory hands the work to a pool through HandlerUtil; the task loads the
 * list, inserts the new record at the front and writes the whole list back. A missing store, an
 * empty value or a parse failure leads to a new list being started.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class HistoryCache {
    private static final String CACHE_ID = StringDecoder.decode(new byte[0], new byte[0]);
    private static final String CACHE_KEY = StringDecoder.decode(new byte[0], new byte[0]);

    /**
     * The store returned here is not kept; each later read or write asks StorageProvider for the
     * store again.
     */
    private HistoryCache() {
        StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[0], new byte[0]));
    }

    private static List<AdInstanceInfo> loadHistory() {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(CACHE_ID);
        if (mmkv == null) {
            return null;
        }
        try {
            String json = mmkv.decodeString(CACHE_KEY, "");
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseArray(json, AdInstanceInfo.class);
            }
        } catch (Exception e) {
        }
        return null;
    }

    private static void addToHistory(AdInstanceInfo adHistory) {
        List<AdInstanceInfo> list = loadHistory();
        if (null == list) {
            list = new ArrayList<>();
        }
        // Inserting at index 0 keeps the newest record first; the list is never trimmed.
        list.add(0, adHistory);
        saveHistory(list);
    }

    private static void saveHistory(List<AdInstanceInfo> adHistoryList) {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(CACHE_ID);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(CACHE_KEY, JSON.toJSONString(adHistoryList));
    }

    public static HistoryCache getInstance() {
        return HistoryCache.SingletonHolder.getInstance();
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which the JVM does once on
     * the first getInstance call.
     */
    public static class SingletonHolder {
        private static final HistoryCache INSTANCE = new HistoryCache();

        private SingletonHolder() {
        }

        public static HistoryCache getInstance() {
            return INSTANCE;
        }

    }

    /**
     * Returns before the record is stored, because the load, insert and save all run on the pool.
     */
    public void recordHistory(AdInstanceInfo adHistory) {
        HandlerUtil.executeInPool(() -> addToHistory(adHistory));
    }
}
