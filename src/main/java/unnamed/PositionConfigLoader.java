/*
 * Fetches ad position configuration and related remote configs through AdConfigRequester, enriches
 * the parsed beans, and hands them to caller callbacks. For a position request, requestPosition
 * sends success to loadConfig and errors to handleRequestError, and both finish in dispatchResult.
 * dispatchResult copies position-level fields onto each ad and bid item before reporting success.
 * Fresh configs are then either persisted or kept in memory through AdCacheStore. When the request
 * fails, a stored config can be served instead. The shared instance comes from getInstance and
 * holds only the application context, the requester and a BottomAdConfigLoader, so callers must
 * obtain it there before making any request.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PositionConfigLoader {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed loader
     * to other threads.
     */
    private static volatile PositionConfigLoader instance;
    private final Context appContext;
    private final AdConfigRequester requestClient;
    private final BottomAdConfigLoader strategyHelper;

    private PositionConfigLoader(Context context) {
        // Keeps the application context rather than the caller's context, so the long-lived
        // singleton does not hold on to a shorter-lived context such as an Activity.
        appContext = context.getApplicationContext();
        requestClient = new AdConfigRequester(appContext);
        strategyHelper = new BottomAdConfigLoader();
    }

    /**
     * Handles a successful position response, which may be null. When the server flags usePreStg,
     * a previously stored config for the position replaces the response, if one exists. Either way
     * the result goes through dispatchResult. Its callback then persists or memory-caches the
     * config before forwarding to the request's own callback.
     */
    private void loadConfig(PositionConfigRequest snapshot, PositionConfigBean response) {
        long startTime = System.currentTimeMillis();
        // Recorded before any null check, so the position is registered even when the response is
        // null.
        AdCacheStore.addShownPosition(snapshot.getPositionId());
        PositionConfigBean bean = null;
        if (response != null) {
            // Marks the response as a live server result; handleRequestError sets the same flag to
            // true for cache fallbacks.
            response.setLocalCacheConfig(false);
            if (response.isUsePreStg()) {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + snapshot.getPositionId());
                // A null result here leaves bean null, and the ternary at the dispatch call then
                // falls back to the server response itself.
                bean = AdCacheStore.loadPositionConfig(snapshot.getPositionId());
                if (bean != null) {
                    if (AppSdk.isDebug()) {
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bean));
                    }
                    bean.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        dispatchResult(snapshot, new AdCallback() {

            // This parameter shadows the outer local bean; it is the already-enriched bean that
            // dispatchResult passes to onSuccess.
            @Override
            public void onSuccess(PositionConfigBean bean) {
                long innerStart = System.currentTimeMillis();
                if (bean != null) {
                    // A true result (not a pre-strategy config, and not a bid strategy with empty
                    // max bid eCPMs) writes the config to the persistent store. Any other config
                    // is kept only in memory, so a later failure or pre-strategy load cannot pick
                    // it up from the store.
                    if (PositionConfigLoader.isUsableConfig(PositionConfigLoader.this, snapshot, bean)) {
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + snapshot.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdCacheStore.savePositionConfigToStore(snapshot.getPositionId(), bean);
                    } else {
                        AdCacheStore.putPositionMemory(snapshot.getPositionId(), bean);
                    }
                }
                if (snapshot.getCallback() != null) {
                    snapshot.getCallback().onSuccess(bean);
                }
                long innerElapsed = System.currentTimeMillis() - innerStart;
                // Each timing block like this prints the elapsed milliseconds only when they
                // exceed the fixed constant; the block has no other effect on the result.
                if (innerElapsed > 1706686905161L) {
                    System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int errorCode, String err) {
                long innerStart = System.currentTimeMillis();
                if (snapshot.getCallback() != null) {
                    snapshot.getCallback().onError(errorCode, err);
                }
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1706686905161L) {
                    System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, bean == null ? response : bean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905162L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the position-level identity, strategy, limit and IP fields from resultBean onto every
     * item in items. A null list is a no-op. The items are changed in place, so these values must
     * already be final on resultBean when this runs.
     */
    private void applyBeanToItems(String adProdID, String adPosID, PositionConfigBean resultBean, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        long startTime = System.currentTimeMillis();
        if (items == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905161L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(resultBean.getVAdPosId());
            item.setVadPosName(resultBean.getVadPosName());

            // Deal ProductID
            item.setAdProductID(adProdID);
            // Deal PositionID
            item.setAdPositionID(adPosID);

            // Strategy ID
            item.setStgId(resultBean.getStgId());
            item.setStgName(resultBean.getStgName());
            item.setCrowdId(resultBean.getCrowdId());
            item.setModuleId(resultBean.getModuleId());
            item.setModuleName(resultBean.getModuleName());
            // CP ID
            item.setCpAdPosId(resultBean.getCpAdPosId());
            item.setAdPosName(resultBean.getAdPosName());
            item.setAdPositionType(resultBean.getAdPositionType());
            item.setAdPositionTypeName(resultBean.getAdPositionTypeName());

            // Limit Max Show count
            item.setMaxShowCount(resultBean.getShowLimit());
            item.setEcpmLimit(resultBean.getEcpmLimit());
            item.setMuted(resultBean.getMuted());
            item.setIp(resultBean.getIp());
            item.setAutoStrategyId(resultBean.getAutoStrategyId());
            item.setAutoStrategyType(resultBean.getAutoStrategyType());
            item.setBidStrategyType(resultBean.getBidStrategyType());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Central success path shared by fresh and cached configs. It may trigger a sync request, then
     * reports an error for a null or empty bean. Otherwise it fills in a missing IP and propagates
     * fields to both item lists before calling onSuccess.
     */
    private void dispatchResult(PositionConfigRequest snapshot, AdCallback adCallback, PositionConfigBean resultBean) {
        long startTime = System.currentTimeMillis();
        // Algorithm strategies need the sync config to be requested
        if (resultBean != null && resultBean.isAlgStrategy()) {
            SyncStore.getInstance().requestSync();
        }

        if (adCallback == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905161L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // An empty config is treated as a failure with code -1, even when it was served from the
        // cache fallback.
        if (resultBean == null || resultBean.isEmpty()) {
            adCallback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else {
            // If the server returned no IP, fill one in from AdStrategyConfigManager
            if (TextUtils.isEmpty(resultBean.getIp())) {
                // Done before applyBeanToItems so that every item receives the filled-in IP rather
                // than an empty one.
                resultBean.setIp(AdStrategyConfigManager.getInstance().getConfigKey());
            }

            applyBeanToItems(snapshot.getAdProductId(), snapshot.getPositionId(), resultBean, resultBean.getAdConfig());
            applyBeanToItems(snapshot.getAdProductId(), snapshot.getPositionId(), resultBean, resultBean.getBidConfigs());

            adCallback.onSuccess(resultBean);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps a Volley error to a code and message. The default is -1 with the error's class name and
     * message. A YGServerError gets a prefix and keeps its own code. A ParseError gets -500 with
     * its stack trace frames appended. A TimeoutError gets 500 with a fixed message. The
     * instanceof checks run in order, so the first matching type wins.
     */
    private Pair<Integer, String> buildErrorPair(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        int errorCode = -1;
        String errorMessage = volleyError.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage();
        if (volleyError instanceof YGServerError) {
            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
            errorCode = ((YGServerError) volleyError).getErrorCode();
        } else if (volleyError instanceof ParseError) {
            StringBuilder sb = new StringBuilder();
            // Each frame is prefixed with the same decoded separator, so frame text is appended
            // one after another to the message.
            for (StackTraceElement element : volleyError.getStackTrace()) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(element.toString());
            }
            errorCode = -500;
            errorMessage += sb.toString();

        } else if (volleyError instanceof TimeoutError) {
            errorCode = 500;
            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Pair<Integer, String> ret = new Pair<>(errorCode, errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905162L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Prepares pool-based configs, where a pool stands in for a position. The pool id becomes both
     * cpAdPosId and vAdPosId, and the pool name becomes adPosName. Each item then inherits these
     * values with a null product id. The setters must run before applyBeanToItems, which reads
     * them back from the bean.
     */
    private void fillPoolConfigs(List<? extends PositionConfigBean> list) {
        long startTime = System.currentTimeMillis();
        if (list != null) {
            for (PositionConfigBean bean : list) {
                bean.setCpAdPosId(bean.getAdPoolId());
                bean.setVAdPosId(bean.getAdPoolId());
                bean.setAdPosName(bean.getAdPoolName());
                applyBeanToItems(null, bean.getAdPoolId(), bean, bean.getAdConfig());
                applyBeanToItems(null, bean.getAdPoolId(), bean, bean.getBidConfigs());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905162L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the response into a HighEcpmPositionConfigBean and prepares its normal, error and
     * bottom-ad pool lists alike. A null parse result is still passed to onSuccess; it is not
     * reported as an error.
     */
    private void parseHighEcpmConfig(AsyncRequestCallback<HighEcpmPositionConfigBean> callback, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean bean = JSON.parseObject(jsonObject.toString(), HighEcpmPositionConfigBean.class);
        if (bean != null) {
            fillPoolConfigs(bean.poolConfigs);
            fillPoolConfigs(bean.errorPoolConfigs);
            fillPoolConfigs(bean.bottomAdPoolConfigs);
            fillPoolConfigs(bean.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(bean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905162L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static wrapper that delegates to the instance's shouldFetchRemote; loadConfig's callback
     * uses its result to choose between store and memory caching.
     */
    public static boolean isUsableConfig(PositionConfigLoader instance,PositionConfigRequest snapshot, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        boolean ret = instance.shouldFetchRemote(snapshot, config);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905162L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    private boolean shouldFetchRemote(PositionConfigRequest snapshot, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        // Counts as empty only for bid strategies. Example: a bid strategy with a null or
        // zero-size max bid eCPM list gives true, while a non-bid strategy gives false whatever
        // the list holds.
        boolean dataEmpty = config.isBidStrategy() && (snapshot.getMaxBidEcpms() == null || snapshot.getMaxBidEcpms().size() == 0);
        boolean usePreStrategy = config.isUsePreStg();
        // True only when both conditions are false; the logging that follows is purely diagnostic
        // and only runs for the false case.
        boolean written = !usePreStrategy && !dataEmpty;
        if (Logger.isEnabled() && !written) {
            if (usePreStrategy) {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + snapshot.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (dataEmpty) {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + snapshot.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905162L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return written;
    }

    /**
     * Error path for position requests. If the request snapshot reports no values, the stored
     * config for the position is loaded. That config is marked as a local cache and its reason set
     * to the mapped error code and message. It is then dispatched directly to the request's
     * callback, bypassing loadConfig's store/memory caching. Otherwise, or when nothing is stored,
     * the mapped error goes to the callback.
     */
    private void handleRequestError(PositionConfigRequest snapshot, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean bean;
        if (!snapshot.hasValues()) {
            bean = AdCacheStore.loadPositionConfig(snapshot.getPositionId());
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError);
            bean = null;
        }
        if (bean != null) {
            bean.setLocalCacheConfig(true);
            Pair<Integer, String> pair = buildErrorPair(volleyError);
            // The reason string is the code, a decoded separator and the message; for example a
            // timeout yields 500 followed by the fixed timeout message.
            bean.setUseLocalStgReason(pair.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + pair.second);
            dispatchResult(snapshot, snapshot.getCallback(), bean);
        } else {
            Pair<Integer, String> pair = buildErrorPair(volleyError);
            if (snapshot.getCallback() != null) {
                snapshot.getCallback().onError(pair.first, pair.second);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905162L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lazily creates the single loader with double-checked locking on the class. The context of
     * the first caller is the one used, and later calls ignore their argument.
     */
    public static PositionConfigLoader getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (PositionConfigLoader.class) {
                    if (instance == null) {
                        instance = new PositionConfigLoader(context);
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905161L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        PositionConfigLoader result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Requests the default config and parses it as a PreLoadBean. A parse that yields null is
     * reported through onError. Network errors pass only their message, which may be null.
     */
    public void preLoad(AsyncRequestCallback<PreLoadBean> callback) {
        long startTime = System.currentTimeMillis();
        requestClient.requestDefaultConfig(response -> {
            long innerStart = System.currentTimeMillis();
            PreLoadBean bean = JSON.parseObject(response.toString(), PreLoadBean.class);
            if (bean != null) {
                callback.onSuccess(bean);
            } else {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1706686905162L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long innerStart = System.currentTimeMillis();
            callback.onError(error.getMessage());
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1706686905162L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905162L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestPosition(PositionConfigRequest snapshot) {
        long startTime = System.currentTimeMillis();
        // The snapshot is captured by both lambdas, so the same request object drives both the
        // success and the error handling.
        requestClient.requestAdConfig(snapshot, bean -> loadConfig(snapshot, bean), volleyError -> handleRequestError(snapshot, volleyError));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches the product-id to position mapping from a named array in the response. A missing
     * array and a network failure both report onError(null), so callers cannot tell the two apart.
     */
    public void fetchProdIdMapping(AsyncRequestCallback<List<AdProdID2PosAdIDBean>> callback) {
        long startTime = System.currentTimeMillis();
        requestClient.requestConfig(json -> {
            long innerStart = System.currentTimeMillis();
            JSONArray jsonArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonArray == null) {
                callback.onError(null);
            } else {
                callback.onSuccess(JSON.parseArray(jsonArray.toString(), AdProdID2PosAdIDBean.class));
            }
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1706686905162L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, e -> {
            long innerStart = System.currentTimeMillis();
            callback.onError(null);
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1706686905162L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905162L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchHighEcpmConfig(AsyncRequestCallback<HighEcpmPositionConfigBean> callback) {
        long startTime = System.currentTimeMillis();
        // Success is parsed and prepared by parseHighEcpmConfig; failures pass only the
        // exception's message to the callback.
        requestClient.requestWithOperationCount(jsonObject -> parseHighEcpmConfig(callback, jsonObject), e -> {
            long innerStart = System.currentTimeMillis();
            callback.onError(e.getMessage());
            long innerElapsed = System.currentTimeMillis() - innerStart;
            if (innerElapsed > 1706686905162L) {
                System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905162L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
