/*
 * Sends at most one request per MatchInfo key through ApiClient and remembers successful keys in
 * an MMKV store so later loads for them are skipped. A key is built as owner followed by testName
 * and is held in pendingKeys while its request is in flight. load adds the key before sending, and
 * handleSuccess, handleError or load's own catch block removes it again, so a failed key can be
 * sent again. Only handleSuccess writes the persistent flag, and it does so before releasing the
 * key.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 广告请求跟踪器
 */
public class AdRequestTracker {

    /**
     * Names the MMKV instance that both load and handleSuccess open, so the flag written on
     * success is the one read on the next load.
     */
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A copy-on-write list lets load and the response callbacks read and change the in-flight keys
     * without an external lock.
     */
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();
    // 单例实例
    private static volatile AdRequestTracker instance;

    // 私有构造函数
    private AdRequestTracker() {
    }

    /**
     * 获取单例实例
     * @return AdRequestTracker实例
     */
    public static AdRequestTracker getInstance() {
        // Double-checked locking: the volatile field makes a second thread see a fully constructed
        // instance, and the inner check stops two threads that both passed the outer check from
        // creating two instances.
        if (instance == null) {
            synchronized (AdRequestTracker.class) {
                if (instance == null) {
                    instance = new AdRequestTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 发送请求；已成功记录或正在请求中的键会被跳过
     * 
     * @param matchInfo 匹配信息
     */
    public void load(MatchInfo matchInfo) {
        // The key is plain concatenation, so owner "ab" with testName "c" and owner "a" with
        // testName "bc" both give "abc" and share one flag and one pending entry.
        String key = matchInfo.owner + matchInfo.testName;
        try {
            MMKV mmkv = StorageProvider.getInstance().getMMKV(cacheKey);
            // decodeBool yields false for an absent key, so only a key stored as true by
            // handleSuccess is skipped; if no store is returned, this check is bypassed and the
            // request goes ahead.
            if (mmkv != null && mmkv.decodeBool(key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // A key still awaiting its response is not sent a second time.
            if (pendingKeys.contains(key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // The key is recorded before sending so that a load for the same key arriving while
            // this request is open takes the branch above.
            pendingKeys.add(key);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Both callbacks capture the same key so whichever one runs releases exactly the entry
            // added above.
            ApiClient.getInstance().sendRequest(
                    matchInfo,
                    response -> handleSuccess(key, matchInfo, response),
                    error -> handleError(matchInfo, key, error)
            );
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            // Releases the key if anything above threw after it was added; if the exception came
            // earlier, remove finds nothing and does nothing.
            pendingKeys.remove(key);
        }
    }

    private void handleSuccess(String key, MatchInfo originalParams, JSONObject response) {
        MMKV mmkv = StorageProvider.getInstance().getMMKV(cacheKey);
        if (mmkv != null) {
            // Stores true under the key so every later load for it returns early; with no store,
            // success is not remembered and the key can be requested again.
            mmkv.encode(key, true);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + originalParams.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        pendingKeys.remove(key);
    }

    private void handleError(MatchInfo originalParams, String key, VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + originalParams.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        // Failure writes nothing to the store and only frees the key, so the next load for the
        // same MatchInfo retries.
        pendingKeys.remove(key);
    }
}
