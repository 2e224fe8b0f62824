/*
 * Holds the server's global ad strategy as plain public fields filled by fastjson. Nested classes
 * carry request frequency, pools, impression and bidding limits, per-position settings and
 * counters. @JSONField pins the JSON key where present, and unannotated fields bind by their own
 * name. Unset primitives read as 0 or false, and unset boxed or object fields read as null. The
 * only logic is a default position config and a deprecated limit config that parses its
 * JSON-string fields lazily and caches the result.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GlobalAdStrategyConfig {
    /** 项目ID */
    public String projectId;
    public String faPrice;
    public String wiPrice;
    /** IP */
    public String ip;
    /** 应用源配置 */
    public String appSourceConfig;
    /**
     * The JSON key carries an is prefix that the field name lacks, and the annotation is what
     * binds the two.
     */
    @JSONField(name="isUserMustang")
    public boolean userMustang;
    /** 上报标记状态 */
    @JSONField(name="uploadMarkStatus")
    public int uploadMarkStatus;
    public String ksMediaId;
    /** 过滤事件列表 */
    public List<String> filterEventList;
    /** 广告位类型展示限制 */
    public List<ImpressionLimit> impressionLimits;
    public int priority;
    /** 广告位置关闭列表 */
    public List<String> closePositionList;
    /** 竞价缓存时间 */
    public int bidCacheTime;
    /** 竞价缓存上限 */
    public int bidCacheLimit;
    /** 需要上报的缺失广告位 */
    public List<String> uploadMissPosition;
    /** 请求频次配置 */
    public AdReqFreqConfig adReqFreqConfigDto;
    /** 上报率 */
    public Integer uploadRate;
    /** 基础池配置 */
    public List<PoolConfig> basePoolConfigList;
    /** 高价池配置 */
    public List<PoolConfig> highPoolConfigList;
    /** 风险展示价格配置 */
    public RiskEcpmConfig riskShowEcpm;
    /** 广告计数 */
    public SlotCounters slotCounters;
    /** 广告位设置 */
    public List<AdPositionConfig> positionAdTypeConfigs;

    /**
     * 广告请求频次配置
     */
    public static class AdReqFreqConfig {
        /** 高价缓存时间 */
        @JSONField(name="highPriceCacheTime")
        public int highPriceCacheTime;

        /** 首次未展示回收状态 */
        @JSONField(name="firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        /** 高价未展示回收状态 */
        @JSONField(name="highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        /** 填充受众列表 */
        @JSONField(name="fillAudience")
        public ArrayList<String> fillAudience;

        /** 高价未展示回收字段ECPM配置 */
        @JSONField(name="highPriceUnShowRecycleFields")
        public List<EcpmPositionConfig> highPriceUnShowRecycleFields;

        /** 竞价缓存状态 */
        @JSONField(name="bidCacheStatus")
        public boolean bidCacheStatus;

        /** 共享状态 */
        @JSONField(name="shareStatus")
        public boolean shareStatus;

        /** 合并状态 */
        @JSONField(name="mergeStatus")
        public boolean mergeStatus;

        /** 高价后台通知 */
        @JSONField(name="highPriceBackendNotify")
        public int highPriceBackendNotify;

        /** 共享ECPM */
        @JSONField(name="shareEcpm")
        public Double shareEcpm;

        /** 未使用的共享池位置列表 */
        @JSONField(name="unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

        /** 频率时间 */
        @JSONField(name="freqTime")
        public int freqTime;

        /** 客户端出价 */
        @JSONField(name="clientBid")
        public boolean clientBid;

        /** 填充跳过率 */
        @JSONField(name="fillSkipRate")
        public int fillSkipRate;

        /** 频控广告ID上限 */
        @JSONField(name="freqAdIdCeil")
        public int freqAdIdCeil;
    }

    /**
     * Numbers missing from the JSON stay 0, and createDefault builds one with non-zero values for
     * two of them.
     */
    public static class AdPositionConfig {
        /** 广告类型 */
        @JSONField(name="adType")
        public int adType;

        /** 过期时间 */
        @JSONField(name="expireTime")
        public int expireTime;

        /**
         * 已弃用
         */
        @Deprecated
        @JSONField(name="id")
        public int id;

        /** 超时时间 */
        @JSONField(name="overTime")
        public int overTime;

        /**
         * 创建缺省配置
         */
        public static AdPositionConfig createDefault() {long __s = System.currentTimeMillis();
            // Only expireTime and overTime are set, to 30 and 5000; adType and the deprecated id
            // stay 0.
            AdPositionConfig config = new AdPositionConfig();
            config.expireTime = 30;
             config.overTime = 5000;final long __d = System.currentTimeMillis() - __s; if (__d > 1706686905335L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));}return config;
        }
    }

    /**
     * 广告ECPM配置
     */
    public static class EcpmPositionConfig {
        /** 广告位类型 */
        @JSONField(name="positionType")
        public int positionType;

        /** 广告千次展示收益 */
        @JSONField(name="ecpm")
        public Double ecpm;
    }

    /**
     * 展示限制配置
     */
    public static final class ImpressionLimit {
        /** 各平台限制配置 */
        @JSONField(name="platformLimits")
        public List<BiddingLimit> platformLimits;

        /** 广告位类型 */
        @JSONField(name="adPositionType")
        public String adPositionType;
    }

    /**
     * 竞价限制配置
     */
    public static final class BiddingLimit {
        /** 限制平台 */
        @JSONField(name="limitedPlatform")
        public String limitedPlatform;

        /** 是否限制竞价 */
        @JSONField(name="limitedBidding")
        public boolean limitedBidding;

        /** 限制时间 */
        @JSONField(name="limitedTime")
        public int limitedTime;
    }

    /**
     * 池配置
     */
    public static class PoolConfig {
        /** 广告位ID列表 */
        @JSONField(name="positionId")
        public List<String> positionId;

        /** 池ID */
        @JSONField(name="poolId")
        public String poolId;

        /** 广告类型 */
        @JSONField(name="adType")
        public int adType;
    }

    /**
     * 风险展示 ECPM 配置
     */
    public static class RiskEcpmConfig {
        /** 风险 ECPM */
        @JSONField(name="riskEcpm")
        public double riskEcpm;
    }

    /**
     * 广告计数器
     */
    public static class SlotCounters {
        /**
         * No counter is annotated, so each binds to the key of the same name and stays 0 when that
         * key is absent.
         */
        public int requestCount;

        public int fillCount;

        public int showCount;

        public int impressionCount;

        public int clickCount;

    }

    // ---------------- 常量 ----------------

    public static final int STATUS_ENABLED = 1;    // 开启
    /**
     * isLimitEnabled compares only against this value, so any non-zero status enables limits, not
     * just STATUS_ENABLED.
     */
    public static final int STATUS_DISABLED = 0;   // 关闭状态
    /**
     * 渠道限制配置
     */
    @Deprecated
    public static class PositionLimitConfig {
        /** 广告位类型频次限制状态 */
        @JSONField(name="positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        /** 广告位类型频次限制值(JSON格式) */
        @JSONField(name="positionTypeLimit")
        public String positionTypeLimit;

        /** 平台上限(JSON格式 ChannelLimits) */
        @JSONField(name="platformLimit")
        public String platformLimit;

        // ---------- cached ----------
        private Map<Integer, Integer> cachedPositionTypes;
        /**
         * Parsed forms of the two JSON-string fields. Each is filled on the first successful
         * getter call and never cleared, so reassigning the string afterwards keeps returning the
         * old parse.
         */
        private ChannelLimits cachedPlatformLimit;

        /**
         * 频次限制是否开启
         */
        public boolean isLimitEnabled() {long __s = System.currentTimeMillis();
            // Status 0 gives false, 1 gives true, and 2 also gives true.
            final boolean __r = positionTypeLimitStatus != STATUS_DISABLED;final long __d = System.currentTimeMillis() - __s; if (__d > 1706686905335L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));}return __r;
        }

        /**
         * 广告位类型频次限制
         */
        public Map<Integer, Integer> getPositionTypeMap() {
            long __s = System.currentTimeMillis();
            // A null string returns null and leaves the cache untouched.
            if (positionTypeLimit == null) {
                final long __d = System.currentTimeMillis() - __s; if (__d > 1706686905335L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return null;
            }

            // The text is parsed only once: {"1":3,"2":5} becomes the Integer-keyed map {1=3,
            // 2=5}, because the TypeReference carries the Map<Integer, Integer> generic type into
            // fastjson.
            if (cachedPositionTypes == null) {
                // Malformed text makes fastjson throw out of the getter; the cache stays null, and
                // the next call parses again.
                cachedPositionTypes = JSON.parseObject(
                        positionTypeLimit,
                        new TypeReference<Map<Integer, Integer>>() {}.getType()
                );
            }
            final long __d = System.currentTimeMillis() - __s; if (__d > 1706686905335L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));}

            // Callers get the cached map itself, so changes one caller makes show up in later
            // calls.
            return cachedPositionTypes;
        }

        /**
         * 平台上限
         */
        public ChannelLimits getPlatformLimit() {
            long __s = System.currentTimeMillis();
            // Same rule as the map getter: a null string gives null and nothing is cached.
            if (platformLimit == null) {
                final long __d = System.currentTimeMillis() - __s; if (__d > 1706686905335L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return null;
            }

            // Parsed once into ChannelLimits; keys missing from the text leave the matching limit
            // at 0, so {"totalLimit":10} gives totalLimit 10 and every other limit 0.
            if (cachedPlatformLimit == null) {
                cachedPlatformLimit = JSON.parseObject(
                        platformLimit,
                        ChannelLimits.class
                );
            }
            final long __d = System.currentTimeMillis() - __s; if (__d > 1706686905335L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));}

            // The same cached object is returned each time, so edits by one caller are seen by the
            // next.
            return cachedPlatformLimit;
        }

        /**
         * Each limit binds through its annotation to the JSON key of the same name.
         */
        public static class ChannelLimits {
            @JSONField(name="csjLimit")
            public int csjLimit;

            @JSONField(name="gdtLimit")
            public int gdtLimit;

            @JSONField(name="bdLimit")
            public int bdLimit;

            @JSONField(name="totalLimit")
            public int totalLimit;

            @JSONField(name="ksLimit")
            public int ksLimit;
        }
    }

}
