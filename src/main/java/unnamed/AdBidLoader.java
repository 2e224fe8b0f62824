/*
 * Decides whether cached ad loaders should be reloaded because their ad platform is listed as
 * abnormal by a server config. startAdLoad first compares the caller's eCPM with a configured risk
 * threshold, then asks loadRiskPlatforms for the abnormal platform list with a POST request. When
 * the list arrives, toPlatformMap indexes it by lowercased platform name, and collectLoaders scans
 * the four BaseAdLoaderManager pools for loaders that match a platform entry and beat its eCPM.
 * startLoaders then filters those through isLoaderAvailable and starts a fresh slot load for each
 * survivor. The static isLoading flag is shared across the whole flow and blocks a second run
 * until the first has finished or bailed out.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 按异常平台配置筛选已缓存的广告并重新加载对应广告位
 */
public class AdBidLoader {
    /**
     * Set to true when startAdLoad begins a run, and set back to false on every path that ends the
     * run: the low eCPM exit, the empty list callback and the end of the normal callback.
     */
    private static final AtomicBoolean isLoading = new AtomicBoolean(false);

    /**
     * Fetches the abnormal platform list and hands it to callback, or hands it null if the
     * response is missing, cannot be turned into a bean, or the request fails. The callback
     * therefore sees null for every kind of failure and must treat null and empty the same way.
     */
    private static void loadRiskPlatforms(final Observer<List<AbnormalParamResp.AbnormalParam>> callback) {
        long startTime = System.currentTimeMillis();
        String requestUrl;
        // The endpoint is chosen by the SDK mode. MODE_DEFAULT takes the first branch and any
        // other mode takes the second.
        if (ModuleRegistry.getModule(SdkInfo.class).getMode() == DeviceInfoHelper.MODE_DEFAULT) {
            requestUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            requestUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The value returned by buildSignature, not requestUrl itself, is what is passed to
        // withUrl below. So the signed form is the address actually requested.
        String authToken = DeviceInfoHelper.buildSignature(requestUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The success handler parses the raw response with fastjson into AbnormalParamResp. It
        // keeps only getRiskPlatforms(), which may itself be null. The request is sent as POST
        // with a RetryPolicy built from 15000, 3 and 1.0f.
        JsonApiRequest request = JsonApiRequest.builder(AppSdk.getApplication()).withUrl(authToken).withCallback(data -> {
            long loadStartTime = System.currentTimeMillis();
            List<AbnormalParamResp.AbnormalParam> abnormalParamList = null;
            if (data != null) {
                if (AppSdk.isDebug()) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
                }
                // parseObject works on data.toString(), so any response object whose string form
                // is JSON is accepted.
                AbnormalParamResp responseBean = JSON.parseObject(data.toString(), AbnormalParamResp.class);
                if (responseBean != null) {
                    abnormalParamList = responseBean.getRiskPlatforms();
                }
            }
            // The callback is optional. With a null callback the request still runs and its result
            // is dropped.
            if (callback != null) {
                callback.onChanged(abnormalParamList);
            }
            long loadEndTime = System.currentTimeMillis();
            long costTime = loadEndTime - loadStartTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).withHandler(error -> {
            // On error the callback receives null, the same value as an empty or unparsable
            // response. In startAdLoad this leads to the empty-list branch, which clears
            // isLoading.
            long errorStartTime = System.currentTimeMillis();
            if (callback != null) {
                callback.onChanged(null);
            }
            long errorEndTime = System.currentTimeMillis();
            long errorCostTime = errorEndTime - errorStartTime;
            if (errorCostTime > 1706686905320L) {
                System.out.println(errorCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).withMethod(Request.Method.POST).withConfig(new RetryPolicy(15000, 3, 1.0f)).buildRequest();
        // send() only queues the request. The callback runs later, so loadRiskPlatforms returns
        // before any result is known.
        request.send();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1706686905320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 启动广告加载分析与加载流程。
     */
    public static void startAdLoad(final Context context, final double currentEcpm) {
        // Entry point for the reload check. It only does work when currentEcpm is at least the
        // risk threshold. The threshold is 500 by default, or riskEcpm when a strategy config
        // exists. Example: with no config, currentEcpm 300 returns at once, while 650 goes on to
        // fetch the platform list.
        long startTime = System.currentTimeMillis();
        // If a previous run has not finished, this call is dropped without touching the flag. get
        // followed by set is two separate steps rather than one compareAndSet.
        if (isLoading.get()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The flag is raised before the network call, so it stays true until the asynchronous
        // callback below clears it.
        isLoading.set(true);
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 500 is the fallback threshold. A non-null config always replaces it, even with a lower
        // value.
        double configEcpm = 500D;
        final GlobalAdStrategyConfig.RiskEcpmConfig riskEcpmConfig = AdStrategyConfigManager.getInstance().getStrategyConfig();
        if (riskEcpmConfig != null) {
            configEcpm = riskEcpmConfig.riskEcpm;
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + configEcpm);
        }
        // This is a strict less-than test, so currentEcpm equal to the threshold continues. For
        // example, 500 against 500 proceeds.
        if (currentEcpm < configEcpm) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + configEcpm);
            // The flag must be reset on this early exit, or every later call would be dropped as
            // already loading.
            isLoading.set(false);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Everything after the fetch happens inside this callback. The code after this call runs
        // before the list is known.
        loadRiskPlatforms(abnormalParamList -> {
            long callbackStartTime = System.currentTimeMillis();
            // A null list covers request errors and unparsable responses as well as a genuinely
            // empty list. In all of these cases the run ends here.
            if (abnormalParamList == null || abnormalParamList.size() < 1) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                isLoading.set(false);
                long callbackEndTime = System.currentTimeMillis();
                long callbackCostTime = callbackEndTime - callbackStartTime;
                if (callbackCostTime > 1706686905320L) {
                    System.out.println(callbackCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Keys are lowercased platform names. collectLoaders lowercases loader source names
            // the same way, so the two match regardless of case.
            final ArrayMap<String, AbnormalParamResp.AbnormalParam> abnormalParamMap = toPlatformMap(abnormalParamList);

            if (AppSdk.isDebug()) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(abnormalParamMap));
            }
            // Shared output of the four collectLoaders calls, keyed by position id. It merges
            // candidates from all pools into one set of loads.
            final ArrayMap<String, AdLoader> adLoaderMap = new ArrayMap<>();
            // Pools are scanned in a fixed order: request tag, high eCPM, preload, then backup.
            // When two pools hold loaders with the same position id, the loader from the later
            // pool overwrites the earlier one in adLoaderMap.
            collectLoaders(BaseAdLoaderManager.getRequestTagPool().getAllSets(), abnormalParamMap, adLoaderMap,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            collectLoaders(BaseAdLoaderManager.getHighEcpmPool().getAllLoaderSets(), abnormalParamMap, adLoaderMap,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            collectLoaders(BaseAdLoaderManager.getPreloadPool().getAllLoaderSets(), abnormalParamMap, adLoaderMap,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            collectLoaders(BaseAdLoaderManager.getBackupPool().getAllLoaderSets(), abnormalParamMap, adLoaderMap,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            // startLoaders runs synchronously here, so isLoading is cleared only after every
            // chosen slot has been started.
            startLoaders(context, adLoaderMap);
            isLoading.set(false);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long callbackEndTime = System.currentTimeMillis();
            long callbackCostTime = callbackEndTime - callbackStartTime;
            if (callbackCostTime > 1706686905320L) {
                System.out.println(callbackCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1706686905320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds to adLoaderMap each loader in the pool sets that passes all of these filters in order.
     * Its platform must be in abnormalParamMap. Its position id must be in adIds, or adIds must
     * hold the decoded constant. Its position type must be in adPosTypes, or adPosTypes must hold
     * -99. Its eCPM must be strictly above the entry's eCPM. Bidding loaders pass only if the
     * entry includes bidding. typeName is only used in log text.
     */
    private static void collectLoaders(final Collection<? extends SortedSet<AdCacheEntry>> map,
                                       final ArrayMap<String, AbnormalParamResp.AbnormalParam> abnormalParamMap,
                                       final ArrayMap<String, AdLoader> adLoaderMap,
                                       final String typeName) {
        long startTime = System.currentTimeMillis();
        // A null or empty collection only logs and returns without changing adLoaderMap.
        if (map != null && !map.isEmpty()) {
            for (final SortedSet<AdCacheEntry> set : map) {
                if (set == null) {
                    continue;
                }
                Iterator<AdCacheEntry> iterator = set.iterator();
                AdCacheEntry entry;
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    if (entry == null) {
                        continue;
                    }
                    // Null sets, null entries and entries with no loader are skipped, so one bad
                    // element does not stop the scan.
                    final AdLoader adLoader = entry.loader;
                    if (adLoader == null) {
                        continue;
                    }
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + typeName + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.toString());
                    String advPlatform;
                    // A loader without an ad source uses a decoded constant as its platform name
                    // instead of calling getSourceName().
                    if (adLoader.getAdSource() != null) {
                        advPlatform = adLoader.getSourceName();
                    } else {
                        advPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // Lookup uses the lowercased name, matching the keys built by toPlatformMap. A
                    // loader named "ABC" matches a config entry "abc".
                    if (!abnormalParamMap.containsKey(advPlatform.toLowerCase())) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + typeName + StringDecoder.decode(new byte[]{}, new byte[]{}) + advPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}) + abnormalParamMap.keySet().toString());
                        continue;
                    }
                    final AbnormalParamResp.AbnormalParam abnormalParam = abnormalParamMap.get(advPlatform.toLowerCase());
                    if(abnormalParam == null){
                        continue;
                    }
                    // The position id filter passes if adIds contains the decoded constant, or
                    // contains the loader's own position id.
                    if (!abnormalParam.getAdIds().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !abnormalParam.getAdIds().contains(adLoader.getPositionId())) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + typeName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
                        continue;
                    }
                    // The type filter passes if adPosTypes contains -99, or contains the loader's
                    // position type. So an entry holding -99 lets every position type through.
                    if (!abnormalParam.getAdPosTypes().contains(-99) && !abnormalParam.getAdPosTypes().contains(adLoader.getAdPositionType())) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + typeName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType());
                        continue;
                    }
                    // Loaders at or below the platform threshold are skipped. With an entry eCPM
                    // of 400, a loader at 400 is skipped and a loader at 600 is kept.
                    if (abnormalParam.getEcpm() >= adLoader.getEcpm()) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + typeName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + abnormalParam.getEcpm());
                        continue;
                    }
                    // When the entry excludes bidding, both client bidding and server bidding
                    // loaders are dropped. When it includes bidding, this check is skipped
                    // entirely.
                    if (!abnormalParam.isIncludeBid()) {
                        if (adLoader.isBidding() || adLoader.isServerBidding()) {
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + typeName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            continue;
                        }
                    }
                    String uniqueKey;
                    if (TextUtils.isEmpty(adLoader.getPositionId())) {
                        uniqueKey = adLoader.getPositionId();
                    } else {
                        uniqueKey = adLoader.getPositionId();
                    }
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + typeName + StringDecoder.decode(new byte[]{}, new byte[]{}) + uniqueKey);
                    // The flag is set on the loader itself as soon as it matches. It stays set
                    // even if a later pool's loader with the same key replaces it in adLoaderMap.
                    adLoader.setRiskReload(true);
                    // A later loader with the same position id overwrites this one, so each
                    // position id is started at most once.
                    adLoaderMap.put(uniqueKey, adLoader);
                }
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // This runs only when the pool collection was null or empty.
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + typeName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1706686905320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true only when the loader's slot controller exists and is not failed, blocked or
     * capped. The request tag pool must not already hold its effective slot id. No other pool may
     * be able to serve the slot. Any single condition returns false, and the checks run in a fixed
     * order.
     */
    private static boolean isLoaderAvailable(final AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // A loader with no slot controller cannot be checked further and is treated as
        // unavailable.
        if (adLoader == null || adLoader.getSlotController() == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdSlotController slotAgent = adLoader.getSlotController();
        // The failed, blocked and capped states each stop the reload on their own, and each logs
        // the position id.
        if(slotAgent.isFailed()){
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if(slotAgent.isBlocked()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (slotAgent.isCapped()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // If the request tag pool already contains this effective slot id, it is not started
        // again.
        if(BaseAdLoaderManager.getRequestTagPool().containsLoader(slotAgent.getEffectiveSlotId())){
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // isExpiredStatus becomes true only when getAdState() is non-null and isEnabled(). In that
        // case the high eCPM pool check below is skipped.
        boolean isExpiredStatus = false;
        if(slotAgent.getAdState() != null && slotAgent.getAdState().isEnabled()){
            isExpiredStatus = true;
        }

        if(!isExpiredStatus) {
            // When isExpiredStatus is false, any loader that getLoaderCount reports in the high
            // eCPM pool for this slot's eCPM value blocks the reload.
            if (BaseAdLoaderManager.getHighEcpmPool().getLoaderCount(slotAgent.getEcpmValue(), true) > 0) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1706686905320L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        // An available preload loader for the same pool id, position id and tag means the slot can
        // already be served, so no reload is started.
        if (BaseAdLoaderManager.getPreloadPool().isLoaderAvailable(slotAgent.getPoolId(), slotAgent.getPositionId(), slotAgent.getPositionTag())) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Last check: an enabled backup pool entry under the slot's backup key also blocks the
        // reload.
        if(BaseAdLoaderManager.getBackupPool().isLoaderEnabled(slotAgent.getBackupPoolKey(), true)){
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1706686905320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Starts a new load for the loader's position. A null context or a null loader does nothing.
     */
    private static void startLoader(final Context context, final AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (context == null || adLoader == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the position id is taken from the loader. A new AdToken and a new AdSlotController
        // are built, rather than reusing the controller that isLoaderAvailable inspected.
        AdToken token = new AdToken(adLoader.getPositionId());
        AdSlotController agent = new AdSlotController(context, token);
        agent.startLoad();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1706686905320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts every loader in the map that is non-null and passes isLoaderAvailable. A null or
     * empty map returns without starting anything.
     */
    private static void startLoaders(final Context context, final ArrayMap<String, AdLoader> adLoaders) {
        long startTime = System.currentTimeMillis();
        if (adLoaders == null || adLoaders.isEmpty()) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905320L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader adLoader;
        // Each position id key is handled once, and loaders that fail the availability check are
        // skipped without stopping the loop.
        for (final String key : adLoaders.keySet()) {
            adLoader = adLoaders.get(key);
            if (adLoader == null) {
                continue;
            }
            if (!isLoaderAvailable(adLoader)) {
                continue;
            }
            startLoader(context, adLoader);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1706686905320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the lookup used by collectLoaders from the non-empty list checked in startAdLoad.
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> toPlatformMap(final List<AbnormalParamResp.AbnormalParam> abnormalParamList) {
        long startTime = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam abnormalParam : abnormalParamList) {
            // getPlatform() must be non-null, since toLowerCase is called on it. If two entries
            // share a platform name ignoring case, the later entry replaces the earlier one.
            map.put(abnormalParam.getPlatform().toLowerCase(), abnormalParam);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1706686905320L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

}
