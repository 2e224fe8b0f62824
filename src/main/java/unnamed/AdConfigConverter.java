/*
 * Converts two protobuf responses into the plain config objects the ad layer reads:
 * toPositionConfigBean turns one AdConfigResp into a PositionConfigBean, and toAdStrategyConfig
 * turns a GlobalConfigBeanPb.Resp into a GlobalAdStrategyConfig. Each public entry point fills
 * scalar fields itself and hands nested messages and repeated fields to private helpers, each of
 * which builds one matching nested type and returns null when given null. Many strings are copied
 * only when non-empty and some numbers only when non-zero or positive, so the target's own
 * defaults survive for values the message leaves unset. Every method is static and builds fresh
 * objects, so calls share no state and need no order.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static conversion methods, so callers use it without creating an instance.
 */
public class AdConfigConverter {

    /**
     * Copies the five per-platform parallel counts onto SlotCounters; the target names differ from
     * the source getters, so the pairing here (Csj to requestCount, Gdt to clickCount, Baidu to
     * impressionCount, Ks to showCount, else-platform to fillCount) is the only place that defines
     * which count lands where.
     */
    private static GlobalAdStrategyConfig.SlotCounters toWaterfallParallelConfig(GlobalConfigBeanPb.WaterfallParallel vo) {
        // Every method records its start time and, before each return or throw, computes the
        // elapsed milliseconds and prints a decoded message only when that exceeds the fixed
        // threshold; these blocks never change what the method returns.
        long start = System.currentTimeMillis();
        if (vo == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
        GlobalAdStrategyConfig.SlotCounters config = new GlobalAdStrategyConfig.SlotCounters();
        config.requestCount = vo.getCsjParallelNum();
        config.clickCount = vo.getGdtParallelNum();
        config.impressionCount = vo.getBaiduParallelNum();
        config.showCount = vo.getKsParallelNum();
        config.fillCount = vo.getElsePlatformParallelNum();
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905159L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return config;
    }

    /**
     * Builds one PositionConfigItem from a rule message; toPositionConfigBean calls it for every
     * entry of both the normal and the bid rule lists.
     */
    private static PositionConfigBean.PositionConfigItem toAdRuleItem(AdConfigProto.AdConfigResp.AdRuleConfig vo) {
        long start = System.currentTimeMillis();
        if (vo == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // Protobuf string getters return an empty string for unset fields, so empty values are
        // skipped to leave whatever the item holds by default instead of overwriting it with "".
        if (!TextUtils.isEmpty(vo.getAdId())) {
            item.setAdId(vo.getAdId());
        }
        if (!TextUtils.isEmpty(vo.getAdName())) {
            item.setAdName(vo.getAdName());
        }
        if (!TextUtils.isEmpty(vo.getAdPlatform())) {
            item.setAdPlatform(vo.getAdPlatform());
        }
        // An adStyle of 0 is treated as unset and left at the item's default; any other value,
        // including a negative one, is copied.
        if (vo.getAdStyle() != 0) {
            item.setAdStyle(vo.getAdStyle());
        }
        // From here on, values are copied unconditionally, so zero and false from the message do
        // overwrite the item's defaults.
        item.setAdType(vo.getAdType());
        if (!TextUtils.isEmpty(vo.getAdTypeName())) {
            item.setAdTypeName(vo.getAdTypeName());
        }
        item.setOpenShare(vo.getOpenShare());
        // Names change on the way across: outSort becomes priorityS, ecpm becomes thirdEcpm and
        // inSort becomes weightL, so sorting and pricing code reading the item sees these renamed
        // fields.
        item.setPriorityS(vo.getOutSort());
        item.setProperty(vo.getProperty());
        item.setRevealEcpm(vo.getRevealEcpm());
        item.setShakeStatus(vo.getShakeStatus());
        item.setThirdEcpm(vo.getEcpm());
        item.setUseIcon(vo.getUseIcon());
        item.setWeightL(vo.getInSort());
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905159L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return item;
    }

    /**
     * Builds a whole ad position from one response, converting both rule lists through
     * toAdRuleItem and copying the position's scalar and collection settings; returns null only
     * for a null response.
     */
    public static PositionConfigBean toPositionConfigBean(AdConfigProto.AdConfigResp resp) {
        long start = System.currentTimeMillis();
        if (resp == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
        PositionConfigBean position = new PositionConfigBean();
        // An empty configs list leaves adConfig unset rather than setting an empty list, so
        // readers of the bean may see no list at all when the response had no rules.
        if (resp.getConfigsList() != null && resp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> itemList = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig : resp.getConfigsList()) {
                itemList.add(AdConfigConverter.toAdRuleItem(ruleConfig));
            }
            position.setAdConfig(itemList);
        }
        position.setAdPositionType(resp.getAdPositionType());
        if (!TextUtils.isEmpty(resp.getAdPositionTypeName())) {
            position.setAdPositionTypeName(resp.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(resp.getAdPosName())) {
            position.setAdPosName(resp.getAdPosName());
        }
        // crowdId feeds two bean fields: it is stored here as audienceId and again below as
        // crowdId.
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            position.setAudienceId(resp.getCrowdId());
        }
        // The bid rules go through the same item converter as the normal rules, so both lists get
        // identical field mapping and empty-value skipping.
        if (resp.getBidConfigsList() != null && resp.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> itemList = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig : resp.getBidConfigsList()) {
                itemList.add(AdConfigConverter.toAdRuleItem(ruleConfig));
            }
            position.setBidConfigs(itemList);
        }
        // cacheAfterShow maps to cacheEmptyAutoPush and priceRatioStatus to
        // cacheNotEmptyAutoBidding; the names do not line up, so this pairing is defined only
        // here.
        position.setCacheEmptyAutoPush(resp.getCacheAfterShow());
        position.setCacheNotEmptyAutoBidding(resp.getPriceRatioStatus());
        if (!TextUtils.isEmpty(resp.getCpAdPosId())) {
            position.setCpAdPosId(resp.getCpAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            position.setCrowdId(resp.getCrowdId());
        }
        position.setEnableCache(resp.getSupportCacheStatus());
        position.setEnableCacheHighEcpmAdPool(resp.getHighStatus());
        // The long interval is narrowed to int, so values outside the int range wrap instead of
        // being clamped.
        position.setIntervalTime((int) resp.getIntervalTime());
        if (resp.getLimitAdIdList() != null && resp.getLimitAdIdList().size() > 0) {
            // Both limit lists are copied into new ArrayLists, so the bean holds its own mutable
            // lists rather than the message's lists.
            position.setLimitAdId(new ArrayList<>(resp.getLimitAdIdList()));
        }
        if (resp.getLimitPlatformList() != null && resp.getLimitPlatformList().size() > 0) {
            position.setLimitPlatform(new ArrayList<>(resp.getLimitPlatformList()));
        }
        if (!TextUtils.isEmpty(resp.getLimitStg())) {
            position.setLimitStg(resp.getLimitStg());
        }
        // A moduleId of 0 counts as absent; any other value is stored as its decimal string, for
        // example 1203 becomes "1203".
        if (resp.getModuleId() != 0) {
            position.setModuleId(String.valueOf(resp.getModuleId()));
        }
        if (!TextUtils.isEmpty(resp.getModuleName())) {
            position.setModuleName(resp.getModuleName());
        }
        position.setMuted(resp.getMuted());
        if (!TextUtils.isEmpty(resp.getStgId())) {
            position.setStgId(resp.getStgId());
        }
        if (!TextUtils.isEmpty(resp.getStgName())) {
            position.setStgName(resp.getStgName());
        }
        position.setUsePreStg(resp.getUsePreStg());
        if (!TextUtils.isEmpty(resp.getVrAdPosId())) {
            position.setVAdPosId(resp.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getVrAdPosName())) {
            position.setVadPosName(resp.getVrAdPosName());
        }
        position.setAlgStrategy(resp.getAlgStrategy());
        // The predicted-ecpm map is copied into a HashMap only when it has entries; with none, the
        // bean's map stays unset.
        if (resp.getPredictEcpmMapMap() != null && resp.getPredictEcpmMapCount() > 0) {
            position.setPredictEcpmMap(new HashMap<>(resp.getPredictEcpmMapMap()));
        }
        position.setPredictId(resp.getPredictId());
        // The fill target is forced to at least 1: a response value of 0 or -3 becomes 1, while 5
        // stays 5.
        position.setFillAdTargetNum(Math.max(1, resp.getFillAdTargetNum()));
        // The remaining settings are copied as-is under new names: bidShowTargetEcpm becomes
        // ecpmLimit, strategyAudienceType becomes autoStrategyType and realTimeBidType becomes
        // bidStrategyType.
        position.setEcpmLimit(resp.getBidShowTargetEcpm());
        position.setAutoStrategyType(resp.getStrategyAudienceType());
        position.setAutoStrategyId(resp.getAutoStrategyId());
        position.setIp(resp.getIp());
        position.setBidStrategyType(resp.getRealTimeBidType());
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905159L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return position;
    }

    /**
     * Maps each impression limit to its position type plus its platform limits, which
     * toPlatformLimitList converts; an empty input gives an empty list, not null.
     */
    private static List<GlobalAdStrategyConfig.ImpressionLimit> toImpressionLimitList(List<GlobalConfigBeanPb.ImpressionLimitVO> voList) {
        long start = System.currentTimeMillis();
        if (voList == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
        List<GlobalAdStrategyConfig.ImpressionLimit> list = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO vo : voList) {
            GlobalAdStrategyConfig.ImpressionLimit impressionLimit = new GlobalAdStrategyConfig.ImpressionLimit();
            impressionLimit.adPositionType = vo.getAdPositionType();
            impressionLimit.platformLimits = toPlatformLimitList(vo.getPlatformLimitsList());
            list.add(impressionLimit);
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905159L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return list;
    }

    /**
     * Wraps the single riskEcpm value in its own config object; null input gives a null
     * riskShowEcpm on the global config.
     */
    private static GlobalAdStrategyConfig.RiskEcpmConfig toRiskShowConfig(GlobalConfigBeanPb.RiskShowVo vo) {
        long start = System.currentTimeMillis();
        if (vo == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
        GlobalAdStrategyConfig.RiskEcpmConfig riskShowEcpm = new GlobalAdStrategyConfig.RiskEcpmConfig();
        riskShowEcpm.riskEcpm = vo.getRiskEcpm();
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905159L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return riskShowEcpm;
    }

    /**
     * Builds the global strategy config from the response, filling scalars directly and each
     * nested section through its helper; returns null only for a null response.
     */
    public static GlobalAdStrategyConfig toAdStrategyConfig(GlobalConfigBeanPb.Resp resp) {
        long start = System.currentTimeMillis();
        if (resp == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
        GlobalAdStrategyConfig config = new GlobalAdStrategyConfig();
        // Unlike toPositionConfigBean, strings here are copied without empty checks, so an unset
        // string arrives as "".
        config.appSourceConfig = resp.getAppSourceConfig();
        config.userMustang = resp.getUserMustang();
        config.projectId = resp.getProjectId();
        // Both prices are numeric in the message and stored as their String.valueOf text.
        config.wiPrice = String.valueOf(resp.getWiPrice());
        config.faPrice = String.valueOf(resp.getFaPrice());
        config.uploadRate = resp.getUploadRate();
        // These three lists are assigned as the message returns them rather than copied into new
        // ArrayLists.
        config.uploadMissPosition = resp.getUploadMissPositionList();
        config.closePositionList = resp.getClosePositionListList();
        config.filterEventList = resp.getFilterEventListList();
        config.bidCacheTime = resp.getBidCacheTime();
        // Each nested section is built by its helper; a failure in toPositionAdTypeConfigList
        // propagates out of this method before any later section is filled.
        config.positionAdTypeConfigs = toPositionAdTypeConfigList(resp.getPositionAdTypeConfigsList());
        config.impressionLimits = toImpressionLimitList(resp.getImpressionLimitsList());
        config.adReqFreqConfigDto = toAdReqFreqConfig(resp.getAdReqFreqConfigDto());
        // Base and high pools use the same converter, so both lists have the same shape and differ
        // only in source data.
        config.basePoolConfigList = toPoolConfigList(resp.getBasePoolConfigListList());
        config.highPoolConfigList = toPoolConfigList(resp.getHighPoolConfigListList());
        config.ip = resp.getIp();
        config.ksMediaId = resp.getKsMediaId();
        config.riskShowEcpm = toRiskShowConfig(resp.getRiskShowEcpm());
        // waterfallDropNum is stored as priority, and the parallel counts become slotCounters
        // through toWaterfallParallelConfig.
        config.priority = resp.getWaterfallDropNum();
        config.slotCounters = toWaterfallParallelConfig(resp.getWaterfallParallelNum());
        config.bidCacheLimit = resp.getBidCacheLimit();
        config.priority = resp.getWaterfallDropNum();
        config.slotCounters = toWaterfallParallelConfig(resp.getWaterfallParallelNum());
        // The JSON dump runs only when logging is enabled and on a background thread, so it
        // serializes config as it stands when the task runs, which can be after the caller has
        // received and changed it.
        if (Logger.isEnabled()) {
            BackgroundExecutor.executeInBackground(() -> {
                long taskStart = System.currentTimeMillis();
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(config));
                {
                    long elapsed = System.currentTimeMillis() - taskStart;
                    if (elapsed > 1706686905159L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905159L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return config;
    }

    /**
     * Copies the request-frequency settings, converting the high-price recycle entries through
     * toHighPriceRecycleFieldList.
     */
    private static GlobalAdStrategyConfig.AdReqFreqConfig toAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto vo) {
        long start = System.currentTimeMillis();
        if (vo == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
        GlobalAdStrategyConfig.AdReqFreqConfig config = new GlobalAdStrategyConfig.AdReqFreqConfig();
        config.fillSkipRate = vo.getFillSkipRate();
        // fillAudience is always copied into a new ArrayList, so it is an empty list rather than
        // null when the message has none.
        config.fillAudience = new ArrayList<>(vo.getFillAudienceList());
        config.freqTime = vo.getFreqTime();
        config.freqAdIdCeil = vo.getFreqAdIdCeil();
        config.shareEcpm = vo.getShareEcpm();
        config.shareStatus = vo.getShareStatus();
        config.mergeStatus = vo.getMergeStatus();
        config.firstUnshowRecycleStatus = vo.getFirstUnshowRecycleStatus();
        config.highPriceUnShowRecycleFields = toHighPriceRecycleFieldList(vo.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = vo.getHighPriceCacheTime();
        config.highPriceBackendNotify = vo.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = vo.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = vo.getBidCacheStatus();
        // The unused share-pool positions are set only when the message has at least one;
        // otherwise the field keeps whatever AdReqFreqConfig gives it by default.
        if (vo.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList = new ArrayList<>(vo.getUnusedSharePoolPositionListList());
        }
        config.clientBid = vo.getClientBid();
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905159L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return config;
    }

    /**
     * Builds one AdPositionConfig per entry, starting from createDefault so that only values
     * present in the message replace the defaults.
     */
    private static List<GlobalAdStrategyConfig.AdPositionConfig> toPositionAdTypeConfigList(List<GlobalConfigBeanPb.PositionAdTypeConfig> list) {
        long start = System.currentTimeMillis();
        if (list == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
        List<GlobalAdStrategyConfig.AdPositionConfig> config = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig vo : list) {
            GlobalAdStrategyConfig.AdPositionConfig positionConfig = GlobalAdStrategyConfig.AdPositionConfig.createDefault();
            try {
                // The ad type comes as text and must parse as an integer: "3" gives 3, while "" or
                // "abc" throws.
                positionConfig.adType = Integer.parseInt(vo.getAdType());
            }
            catch (NumberFormatException e) {
                // A parse failure is wrapped in a RuntimeException and rethrown, so one bad entry
                // aborts the whole list and the calling toAdStrategyConfig rather than skipping
                // that entry.
                RuntimeException exception = new RuntimeException(e);
                {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686905159L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                throw exception;
            }
            // Only positive expire and over times replace the defaults; 0 or a negative value
            // keeps the createDefault value.
            if (vo.getExpireTime() > 0) {
                positionConfig.expireTime = vo.getExpireTime();
            }
            if (vo.getOverTime() > 0) {
                positionConfig.overTime = vo.getOverTime();
            }
            config.add(positionConfig);
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905159L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return config;
    }

    /**
     * Copies each high-price recycle entry's ecpm and position type into an EcpmPositionConfig,
     * keeping the input order.
     */
    private static List<GlobalAdStrategyConfig.EcpmPositionConfig> toHighPriceRecycleFieldList(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> list) {
        long start = System.currentTimeMillis();
        if (list == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
        List<GlobalAdStrategyConfig.EcpmPositionConfig> retList = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField field : list) {
            GlobalAdStrategyConfig.EcpmPositionConfig PositionConfig = new GlobalAdStrategyConfig.EcpmPositionConfig();
            PositionConfig.ecpm = field.getEcpm();
            PositionConfig.positionType = field.getPositionType();
            retList.add(PositionConfig);
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905159L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return retList;
    }

    /**
     * Copies each platform limit's bidding flag, platform and time into a BiddingLimit, keeping
     * the input order; used once per impression limit.
     */
    private static List<GlobalAdStrategyConfig.BiddingLimit> toPlatformLimitList(List<GlobalConfigBeanPb.PlatformLimitVO> list) {
        long start = System.currentTimeMillis();
        if (list == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
        List<GlobalAdStrategyConfig.BiddingLimit> biddingLimitList = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO platformLimitVO : list) {
            GlobalAdStrategyConfig.BiddingLimit biddingLimit = new GlobalAdStrategyConfig.BiddingLimit();
            biddingLimit.limitedBidding = platformLimitVO.getLimitedBidding();
            biddingLimit.limitedPlatform = platformLimitVO.getLimitedPlatform();
            biddingLimit.limitedTime = platformLimitVO.getLimitedTime();
            biddingLimitList.add(biddingLimit);
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905159L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return biddingLimitList;
    }

    /**
     * Copies each pool's ad type, pool id and position ids; serves both the base and the high pool
     * lists.
     */
    private static List<GlobalAdStrategyConfig.PoolConfig> toPoolConfigList(List<GlobalConfigBeanPb.PoolConfig> voList) {
        long start = System.currentTimeMillis();
        if (voList == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686905159L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return null;
        }
        List<GlobalAdStrategyConfig.PoolConfig> list = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig vo : voList) {
            GlobalAdStrategyConfig.PoolConfig config = new GlobalAdStrategyConfig.PoolConfig();
            config.adType = vo.getAdType();
            config.poolId = vo.getPoolId();
            // The position id list is stored as returned by the message, not copied.
            config.positionId = vo.getPositionIdList();
            list.add(config);
        }
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905159L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return list;
    }
}
