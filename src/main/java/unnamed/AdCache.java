/*
 * Coordinates ad loads per ad unit id so that a secondary (preload) request and ordinary requests
 * for the same unit do not run side by side. Every decision is made in loadAdInternal on one
 * background thread. adCache maps each unit id to its registered preload request and the ordinary
 * requests queued behind it, while loadingKeys lists unit ids whose ordinary load is in progress.
 * Listeners attached to each request clear these entries when a load succeeds or fails, and a
 * finished preload calls showAd on each request queued behind it.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdCache {

    /**
     * Unit id to a map whose keys are preload requests and whose values are the ordinary requests
     * waiting on that preload; a new preload is turned away while the unit's map is non-empty.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>>> adCache;

    /**
     * Single worker thread, so each loadAdInternal call finishes before the next submitted one
     * starts.
     */
    private final ExecutorService executor;
    /**
     * Unit ids with an ordinary load in flight; added at the end of an ordinary request and
     * removed by that request's listener on load or failure.
     */
    private final CopyOnWriteArrayList<String> loadingKeys;

    // 单例持有者，用于延迟初始化实例
    public static class SingletonHolder {
        private static final AdCache INSTANCE = new AdCache();

        private SingletonHolder() {
        }

        public static AdCache getInstance() {
            return INSTANCE;
        }
    }

    public AdCache() {
        this.adCache = new ConcurrentHashMap<>();
        this.loadingKeys = new CopyOnWriteArrayList<>();
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static AdCache getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 内部请求类
     */
    public static class RequestKey {
        /**
         * equals and hashCode dereference this field, so setRequest must be called before the key
         * is compared or put into a map.
         */
        private AdSlotManager request;

        private RequestKey() {
        }

        public static AdSlotManager getRequest(RequestKey key) {
            return key.request;
        }

        public static AdSlotManager setRequest(RequestKey key, AdSlotManager request) {
            key.request = request;
            return request;
        }

        @Override
        public boolean equals(Object cobj) {
            if (this == cobj) {
                return true;
            }
            if (!(cobj instanceof RequestKey)) {
                return false;
            }
            RequestKey crequestKey = (RequestKey) cobj;
            return request.equals(crequestKey.request);
        }

        @Override
        public int hashCode() {
            return this.request.hashCode();
        }
    }

    /**
     * 公开的加载广告方法，在单线程执行器中处理
     *
     * @param request  加载广告的请求对象
     * @param callback 结果回调
     */
    public void loadAd(AdSlotManager request, BooleanCallback<Boolean> callback) {
        // Returns at once; the callback fires later on the executor thread, with true when an
        // existing entry already covers the unit and false when this request was registered as a
        // new load.
        executor.execute(() -> loadAdInternal(request, callback));
    }

    private void loadAdInternal(AdSlotManager request, BooleanCallback callback) {
        String adUnitId = request.getAdUnitId();
        // Requests without a unit id cannot be keyed, so they are answered false without touching
        // any state.
        if (TextUtils.isEmpty(adUnitId)) {
            callback.onResult(false);
            return;
        }

        RequestKey currentRequestKey = new RequestKey();
        RequestKey.setRequest(currentRequestKey, request);

        // --- 预加载请求的处理逻辑 ---
        if (request.isSecondaryLoad()) {
            // A preload is dropped, answered true, while an ordinary load for the same unit is in
            // flight.
            if (loadingKeys.contains(adUnitId)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String keyStr = request.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(true);
                return;
            }

            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> resultsCache;
            if (adCache.containsKey(adUnitId)) {
                resultsCache = adCache.get(adUnitId);
                if (null == resultsCache) {
                    resultsCache = new ConcurrentHashMap<>();
                }
            } else {
                resultsCache = new ConcurrentHashMap<>();
                adCache.put(adUnitId, resultsCache);
            }

            // A non-empty map means a preload for this unit is already registered, so this one is
            // answered true and is not added.
            if (!resultsCache.isEmpty()) {
                callback.onResult(true);
                return;
            }

            // Registers this preload with an empty waiting list; ordinary requests that arrive
            // before it finishes are appended there.
            resultsCache.put(currentRequestKey, new CopyOnWriteArrayList<>());

            RequestKey.getRequest(currentRequestKey).addListener(new AdListenerImpl(request) {
                @Override
                public void onAdFailed(String s) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String targetKeyStr = request.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Failure is handled the same way as success: each queued ordinary request is
                    // shown, then the unit entry is removed so a later preload can register again.
                    List<RequestKey> targetKeys = findKeysFor(AdCache.this, request);
                    if (null == targetKeys) {
                        return;
                    }

                    for (RequestKey key : targetKeys) {
                        RequestKey.getRequest(key).showAd();
                    }
                    getAdCache(AdCache.this).remove(request.getAdUnitId());
                }

                @Override
                public void onAdLoaded() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String targetKeyStr = request.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    List<RequestKey> targetKeys = findKeysFor(AdCache.this, request);
                    if (null == targetKeys) {
                        return;
                    }

                    for (RequestKey key : targetKeys) {
                        RequestKey.getRequest(key).showAd();
                    }
                    getAdCache(AdCache.this).remove(request.getAdUnitId());
                }
            });

            callback.onResult(false);
            return;
        }

        // --- 普通广告请求的处理逻辑 ---
        if (adCache.containsKey(adUnitId)) {
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> resultsCache = adCache.get(adUnitId);
            if (null != resultsCache && !resultsCache.isEmpty()) {
                // The loop returns on its first key, so the new request joins the waiting list of
                // whichever preload the map yields first; e.g. after preload P registers for u1,
                // an ordinary N1 for u1 turns {P: []} into {P: [N1]} and gets true, and P
                // finishing later calls showAd on N1.
                for (RequestKey key : resultsCache.keySet()) {
                    CopyOnWriteArrayList<RequestKey> value = resultsCache.get(key);
                    if (null == value) {
                        value = new CopyOnWriteArrayList<>();
                        resultsCache.put(key, value);
                    }
                    value.add(currentRequestKey);
                    callback.onResult(true);
                    return;
                }
            }
        }

        // No preload covers the unit, so this request loads on its own; its listener takes the
        // unit out of loadingKeys on either outcome.
        RequestKey.getRequest(currentRequestKey).addListener(new AdListenerImpl(request) {
            @Override
            public void onAdFailed(String s) {
                getLoadingKeys(AdCache.this).remove(adUnitId);
            }

            @Override
            public void onAdLoaded() {
                getLoadingKeys(AdCache.this).remove(adUnitId);
            }
        });

        // Marking the unit as loading makes later preloads for it return true until the listener
        // above clears it.
        loadingKeys.add(adUnitId);
        callback.onResult(false);
    }

    /**
     * Returns the first non-null waiting list under the request's unit id, or null when the id is
     * null or the unit has no registered preload; the listeners treat null as nothing to show.
     */
    private List<RequestKey> findKeys(AdSlotManager request) {
        String adUnitId = request.getAdUnitId();
        if (null == adUnitId) {
            return null;
        }

        if (adCache.containsKey(adUnitId)) {
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> resultsCache = adCache.get(adUnitId);
            if (null != resultsCache && !resultsCache.isEmpty()) {
                for (RequestKey key : resultsCache.keySet()) {
                    CopyOnWriteArrayList<RequestKey> value = resultsCache.get(key);
                    if (null != value) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    public static CopyOnWriteArrayList getLoadingKeys(AdCache input) {
        AdCache adCacheInstance = input;
        return adCacheInstance.loadingKeys;
    }

    public static ConcurrentHashMap getAdCache(AdCache input) {
        AdCache adCacheInstance = input;
        return adCacheInstance.adCache;
    }

    public static List findKeysFor(AdCache input, AdSlotManager input2) {
        AdCache adCacheInstance = input;
        AdSlotManager request = input2;
        return adCacheInstance.findKeys(request);
    }

    /**
     * 广告事件监听实现类，持有对应的请求对象
     */
    public static class AdListenerImpl extends AdEventLogger {
        public final AdSlotManager request;

        public AdListenerImpl(AdSlotManager request) {
            this.request = request;
        }
    }
}
