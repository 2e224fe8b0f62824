/*
 * Loads ad auto-strategy data through AdStrategyLoader in three forms (a protobuf response, a JSON
 * object and a strategy-file response) and turns each into an AdAutoStrategyTree handed to the
 * caller's callback. Only the protobuf path records a load state; once it finishes, it wakes every
 * listener queued while the state was idle, and listeners added later are answered at once. File
 * downloads and refreshes go through a FileDownloader built over the shared StrategyManager store.
 * That store also takes this manager as its listener, updates primary entries and resolves
 * secondary strategies before a tree is delivered.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean DEBUG_ENABLED = false;

    // 状态常量
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADED = 1;
    /**
     * FAILED is set only when a protobuf request fails while still idle. A later success can
     * overwrite it, but a failure never overwrites LOADED.
     */
    public static final int STATE_FAILED = 2;

    /**
     * Holds the singleton. The JVM runs class initialization once, so INSTANCE is built on first
     * use of this holder, and concurrent first calls all receive the same object without explicit
     * locking.
     */
    public static final class InstanceHolder {
        private static final AdStrategyManager INSTANCE = new AdStrategyManager();

        private InstanceHolder() {}

        public static AdStrategyManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdStrategyManager instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905158L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Delegates to the holder, so the manager, and with it the loader, store lookup and
     * downloader, is first built on the first call here.
     */
    public static AdStrategyManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdStrategyManager instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Built during construction, so AppSdk.getApplication() is read when the singleton is first
     * requested.
     */
    private final AdStrategyLoader api = new AdStrategyLoader(AppSdk.getApplication());
    /**
     * The same StrategyManager singleton the downloader is built over, so saves, updates and
     * resolves all hit one store.
     */
    private final StrategyManager strategyStore = StrategyManager.getInstance();
    private final FileDownloader strategyClient;

    // 监听列表
    private final List<ValueConsumer<Boolean>> pendingListeners = new ArrayList<>();

    // 当前状态
    private int loadState = STATE_IDLE;

    /**
     * Registers this manager as the store's listener, then builds the downloader over that same
     * store instance.
     */
    public AdStrategyManager() {
        strategyStore.setListener(this);
        strategyClient = new FileDownloader(strategyStore);
    }

    /**
     * Static accessor used by the anonymous callback in fetchStrategy to reach the store of the
     * enclosing manager.
     */
    public static StrategyManager getStrategyStore(AdStrategyManager manager) {
        long startTime = System.currentTimeMillis();
        StrategyManager store = manager.strategyStore;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return store;
    }

    /**
     * True for both LOADED and FAILED, so it means a protobuf request has finished, not that it
     * succeeded.
     */
    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean loaded = loadState != STATE_IDLE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    // 添加监听
    public void addListener(ValueConsumer<Boolean> callback) {
        // If a result is already known, the callback runs at once on the calling thread with true
        // only for LOADED. Otherwise it is queued under the list lock until notifyListeners fires
        // it once and drops it.
        try {
            long startTime = System.currentTimeMillis();
            int state = loadState;
            if (state != STATE_IDLE) {
                callback.accept(state == STATE_LOADED);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905158L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            List<ValueConsumer<Boolean>> listeners = pendingListeners;
            synchronized (listeners) {
                try {
                    Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    pendingListeners.add(callback);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905158L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (Throwable error) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905158L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Only affects callbacks still waiting. After notifyListeners has cleared the list, or when
     * addListener answered directly, this does nothing. List.remove drops only the first equal
     * entry, so a callback added twice stays queued once.
     */
    public void removeListener(ValueConsumer<Boolean> callback) {
        try {
            long startTime = System.currentTimeMillis();
            List<ValueConsumer<Boolean>> listeners = pendingListeners;
            synchronized (listeners) {
                try {
                    pendingListeners.remove(callback);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905158L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (Throwable error) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905158L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * The protobuf path. Success and failure are routed to onStrategyResponse and onStrategyError,
     * which update loadState and notify queued listeners. This is the only load method that
     * touches loadState.
     */
    public void loadStrategy(AsyncRequestCallback<AdAutoStrategyTree> callback) {
        long startTime = System.currentTimeMillis();
        api.requestStrategy(response -> onStrategyResponse(callback, response),
                error -> onStrategyError(callback, error));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * JSON variant. Errors go straight to the caller's errorListener, leaving loadState and queued
     * listeners untouched, and success is assembled in handleJsonStrategy.
     */
    public void loadStrategyFromJson(ApiCallbacks.SuccessListener<AdAutoStrategyTree> successListener, ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        api.requestStrategyJson(response -> handleJsonStrategy(successListener, response), errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * File-response variant with the same error routing as the JSON path. Success is assembled in
     * handleStrategyFile, which also writes primary entries into the store.
     */
    public void loadStrategyFromFile(ApiCallbacks.SuccessListener<AdAutoStrategyTree> successListener, ApiCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        api.requestStrategyFile(response -> handleStrategyFile(successListener, response), errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Downloads by url and name. On success, the store records the url and name pair through
     * saveStrategy. A failure does nothing, and no result reaches the caller.
     */
    public void fetchStrategy(String url, String name) {
        long startTime = System.currentTimeMillis();
        strategyClient.loadFile(url, name, new AsyncRequestCallback() {
            public void handleResult(String result) {
                long resultStart = System.currentTimeMillis();
                // The downloaded string is ignored; only the url and name captured from the
                // enclosing call are saved.
                getStrategyStore(AdStrategyManager.this).saveStrategy(url, name);
                long resultElapsed = System.currentTimeMillis() - resultStart;
                if (resultElapsed > 1706686905157L) {
                    System.out.println(resultElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String message) {
                long errorStart = System.currentTimeMillis();
                long errorElapsed = System.currentTimeMillis() - errorStart;
                if (errorElapsed > 1706686905157L) {
                    System.out.println(errorElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object callback) {
                long successStart = System.currentTimeMillis();
                // The result is cast to String, so a non-String result throws ClassCastException
                // here before anything is saved.
                handleResult((String) callback);
                long successElapsed = System.currentTimeMillis() - successStart;
                if (successElapsed > 1706686905157L) {
                    System.out.println(successElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void storeConfig(String url, String name) {
        long startTime = System.currentTimeMillis();
        // Fire-and-forget: no callback is passed, so completion and failure of the refresh are not
        // observable from here.
        strategyClient.refresh(url, name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestConfig(String url, String name, AsyncRequestCallback<String> callback) {
        long startTime = System.currentTimeMillis();
        // Same download as fetchStrategy, but the caller's callback receives the outcome directly
        // and nothing is saved to the store.
        strategyClient.loadFile(url, name, callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 通知所有监听
    private void notifyListeners(boolean success) {
        // Runs under the list lock so adds and removes cannot interleave with the walk. Each
        // listener is handed to HandlerUtil.postToBackground rather than invoked here, then the
        // list is cleared so each registration fires at most once. Example: with two listeners
        // waiting when a request fails, two tasks are posted, each receiving false, and the list
        // ends empty.
        try {
            long startTime = System.currentTimeMillis();
            List<ValueConsumer<Boolean>> pendingListenersCopy = pendingListeners;
            synchronized (pendingListenersCopy) {
                try {
                    if (pendingListeners.size() > 0) {
                        Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    for (ValueConsumer<Boolean> listener : pendingListeners) {
                        // Each posted task captures its own listener and the success flag, so
                        // clearing the list afterwards does not affect tasks already posted.
                        HandlerUtil.postToBackground(() -> {
                            long callbackStart = System.currentTimeMillis();
                            listener.accept(success);
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1706686905158L) {
                                System.out.println(callbackElapsed
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    }
                    pendingListeners.clear();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905158L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (Throwable error) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905158L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    // API回调
    private void onStrategyResponse(AsyncRequestCallback callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        // State becomes LOADED before the caller's callback and listeners run, so an addListener
        // call made inside the callback is answered immediately instead of being queued behind the
        // notification.
        loadState = STATE_LOADED;
        AdAutoStrategyTree dto = AdStrategyConverter.convertResponse(response);
        callback.onSuccess(dto);
        notifyListeners(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onStrategyError(AsyncRequestCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        // The caller hears the error first. getMessage may be null, and that value is passed on
        // unchanged.
        callback.onError(error.getMessage());
        // Moving to FAILED only from IDLE keeps an earlier success visible, so isLoaded and later
        // addListener calls still report true, while listeners queued now are told false.
        if (loadState == STATE_IDLE) {
            loadState = STATE_FAILED;
        }
        notifyListeners(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Primary entries are written to the store one by one and also seed the list that becomes the
     * tree's secondary items. The store then resolves the response's secondary items, and its
     * callback appends them. Example: 2 primary entries plus 3 resolved strategies give
     * secondaryItems of 5 entries, primaries first.
     */
    private void handleStrategyFile(ApiCallbacks.SuccessListener callback, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyTree dto = AutoStrategyParser.parseResponse(response);

        // A separate ArrayList is used, so appending resolved strategies later does not alter the
        // tree's primary list.
        ArrayList<AdAutoStrategyTree.Entry> dtoItems = new ArrayList<>();
        ArrayList<AdAutoStrategyTree.Entry> entryItems = dto.getPrimaryItems();
        dtoItems.addAll(entryItems);

        for (AdAutoStrategyTree.Entry entryItem : entryItems) {
            strategyStore.updateStrategyEntry(entryItem);
        }

        strategyStore.resolveStrategies(dto.getSecondaryItems(), strategies -> {
            long callbackStart = System.currentTimeMillis();
            dtoItems.addAll(strategies);
            // This replaces whatever secondary items the parser produced with primaries followed
            // by resolved strategies.
            dto.setSecondaryItems(dtoItems);
            // A null callback skips delivery only; the store updates above have already happened.
            if (callback != null)
                callback.onSuccess(dto);

            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1706686905158L) {
                System.out.println(callbackElapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleJsonStrategy(ApiCallbacks.SuccessListener callback, JSONObject object) {
        long startTime = System.currentTimeMillis();
        // The list is attached to the tree before being filled, so entries added later, including
        // those from the store callback, appear in the delivered tree. Only secondaryItems is set
        // on the new tree.
        AdAutoStrategyTree dto = new AdAutoStrategyTree();
        ArrayList<AdAutoStrategyTree.Entry> dtoItems = new ArrayList<>();
        dto.setSecondaryItems(dtoItems);

        String entriesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // optJSONArray yields null when the key is absent or not an array, and the next line calls
        // toString on the result, so the response must carry this array.
        JSONArray entriesArray = object.optJSONArray(entriesKey);

        // fastjson maps the array's JSON text onto AdAutoStrategyTree.Entry objects by their bean
        // properties.
        List<AdAutoStrategyTree.Entry> mappingItems = JSON.parseArray(entriesArray.toString(), AdAutoStrategyTree.Entry.class);
        dtoItems.addAll(mappingItems);

        String strategiesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONArray strategies = object.optJSONArray(strategiesKey);

        // Mappings from the store are appended after the directly parsed entries, so the delivered
        // list keeps direct entries first.
        strategyStore.parseStrategiesJson(strategies, mappings -> {
            long callbackStart = System.currentTimeMillis();
            dtoItems.addAll(mappings);
            if (callback != null)
                callback.onSuccess(dto);

            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1706686905158L) {
                System.out.println(callbackElapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905158L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
