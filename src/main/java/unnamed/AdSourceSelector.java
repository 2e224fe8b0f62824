/*
 * Maps an ad loader's type name to one of five ad channels and caches each one. A channel is built
 * the first time its type is asked for, by a source subclass whose load wraps the type in a
 * ChannelAdLoader. Its limit is taken from getPriority, and each subclass reads a different
 * counter from the global strategy config's slot counters. A subclass falls back to
 * DEFAULT_PRIORITY when the config or its counters are missing. Every method times its own body
 * and prints the elapsed milliseconds plus a decoded suffix when that exceeds its local threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告源加载配置类
 */
public class AdSourceSelector {
    /**
     * One cache per ad type, null until that type is first requested. After that the same channel
     * is returned for the life of this selector, so the limit stays at the priority read when the
     * channel was loaded.
     */
    private AdChannel splashCache, feedCache, bannerCache, interstitialCache, rewardCache;

    /**
     * 按广告类型返回对应的通道, 首次使用时创建并缓存
     */
    public AdChannel getChannel(AdLoader loader) {
        // Start of the timing wrapper. The elapsed time is checked against threshold just before
        // each return.
        long startTime = System.currentTimeMillis();
        long threshold = 1706686905342L;
        // If the type name is null, all four equals checks below are false and the request falls
        // through to the interstitial branch.
        String type = loader.positionConfigItem.getAdTypeName();
        // Types are tested in the order banner, feed, reward, splash, and the first match returns.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            if (bannerCache == null) {
                // The type string itself becomes the ChannelAdLoader argument and the getPriority
                // argument.
                bannerCache = new BannerSource().load(type);
            }
            AdChannel result = bannerCache;
            long elapsed = System.currentTimeMillis() - startTime;
            // Prints only when the measured time exceeds the threshold.
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        // Feed branch: same lazy create-then-reuse pattern as banner, with a FeedSource.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            if (feedCache == null) {
                feedCache = new FeedSource().load(type);
            }
            AdChannel result = feedCache;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        // Reward branch: lazily created through RewardSource.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            if (rewardCache == null) {
                rewardCache = new RewardSource().load(type);
            }
            AdChannel result = rewardCache;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        // Splash branch: lazily created through SplashSource.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            if (splashCache == null) {
                splashCache = new SplashSource().load(type);
            }
            AdChannel result = splashCache;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        // Fallback for any unmatched or null type. It loads with a decoded constant instead of the
        // type, and once cached, that one channel serves every unmatched type.
        if (interstitialCache == null) {
            interstitialCache = new InterstitialSource().load(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdChannel result = interstitialCache;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Shared loading logic for the five sources, leaving getPriority to each subclass.
     */
    public abstract static class AdSourceBase implements AdSource {
        public static final int DEFAULT_PRIORITY = 1;

        /**
         * The private constructor means only classes nested in AdSourceSelector can extend this.
         */
        private AdSourceBase() {}

        /**
         * Returns the slot counters of the stored global strategy config, or null when the config
         * or its counters are absent.
         */
        public GlobalAdStrategyConfig.SlotCounters getConfig() {
            long startTime = System.currentTimeMillis();
            long threshold = 1706686905341L;
            // Reloaded from the store on every call, with no caching here.
            GlobalAdStrategyConfig config = AdCacheStore.loadGlobalStrategyConfig();
            if (config != null && config.slotCounters != null) {
                GlobalAdStrategyConfig.SlotCounters counters = config.slotCounters;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return counters;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        @Override
        public AdChannel load(String s) {
            long startTime = System.currentTimeMillis();
            long threshold = 1706686905341L;
            // The channel is created for the given type string before its limit is set.
            AdChannel channel = new ChannelAdLoader(s);
            // A virtual call, so the subclass chooses which counter becomes the priority.
            int priority = getPriority(s);
            channel.setLimit(priority);
            // Debug log carrying the type string and the priority chosen.
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return channel;
        }


    }

    public static final class RewardSource extends AdSourceBase {
        @Override
        public int getPriority(String adSlotId) {
            long startTime = System.currentTimeMillis();
            long threshold = 1706686905342L;
            GlobalAdStrategyConfig.SlotCounters slotCounter = getConfig();
            // Reward uses showCount. For example, counters with showCount 3 give a limit of 3, and
            // a missing config gives 1. The adSlotId argument is not read.
            int result = slotCounter != null ? slotCounter.showCount : DEFAULT_PRIORITY;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        /**
         * Private, so only AdSourceSelector creates reward sources.
         */
        private RewardSource() {

        }
    }

    public static final class SplashSource extends AdSourceBase {
        @Override
        public int getPriority(String adSlotId) {
            long startTime = System.currentTimeMillis();
            long threshold = 1706686905341L;
            GlobalAdStrategyConfig.SlotCounters slotCounter = getConfig();
            // Splash uses impressionCount, or 1 when there are no counters.
            int result = slotCounter != null ? slotCounter.impressionCount : DEFAULT_PRIORITY;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        private SplashSource() {

        }
    }

    public static final class InterstitialSource extends AdSourceBase {
        @Override
        public int getPriority(String adSlotId) {
            long startTime = System.currentTimeMillis();
            long threshold = 1706686905341L;
            GlobalAdStrategyConfig.SlotCounters slotCounter = getConfig();
            // Interstitial uses fillCount, or 1 when there are no counters.
            int result = slotCounter != null ? slotCounter.fillCount : DEFAULT_PRIORITY;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        private InterstitialSource() {

        }
    }

    public static final class FeedSource extends AdSourceBase {
        @Override
        public int getPriority(String adSlotId) {
            long startTime = System.currentTimeMillis();
            long threshold = 1706686905342L;
            GlobalAdStrategyConfig.SlotCounters slotCounter = getConfig();
            // Feed uses clickCount, or 1 when there are no counters.
            int result = slotCounter != null ? slotCounter.clickCount : DEFAULT_PRIORITY;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        private FeedSource() {

        }
    }

    public static final class BannerSource extends AdSourceBase {
        @Override
        public int getPriority(String adSlotId) {
            long startTime = System.currentTimeMillis();
            long threshold = 1706686905341L;
            GlobalAdStrategyConfig.SlotCounters slotCounter = getConfig();
            // Banner uses requestCount, or 1 when there are no counters.
            int result = slotCounter != null ? slotCounter.requestCount : DEFAULT_PRIORITY;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        private BannerSource() {

        }
    }
}
