/*
 * Builds one ad SDK configuration from a launch config, app constants, channel and device checks,
 * allowlist state and feature flags, then caches it in a process-wide singleton. During class
 * initialization the static instance is copied from the nested holder, so both getInstance methods
 * return the same object. getConfig builds the config only while the cached field is null, and
 * later calls return that same object. buildLogConfigs turns the launch config's feature flags
 * into the log categories passed to the builder. The lazy build has no synchronization.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class SdkConfigHolder {
    private static final SdkConfigHolder instance;
    /**
     * Cached result of getConfig. It is null until the first build and is never reset in this
     * class.
     */
    private AdSdkConfig config;

    /**
     * Adds one log category for each true flag, in the fixed order below. A null flags object
     * gives the default pair AD_LOAD, AD_SOURCE, while non-null flags with nothing set give an
     * empty array. With only muted and synced true, the result is [AD_LOAD, AD_SOURCE], the same
     * as the null default.
     */
    private LogConfigE[] buildLogConfigs(FeatureFlags flags) {
        if (flags == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }
        List<LogConfigE> list = new ArrayList<>();
        if (flags.getActive()) {
            list.add(LogConfigE.USER_TAG);
        }
        if (flags.getVisible()) {
            list.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (flags.getLocked()) {
            list.add(LogConfigE.AD_STATIST_LOG);
        }
        if (flags.getPinned()) {
            list.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (flags.getMuted()) {
            list.add(LogConfigE.AD_LOAD);
        }
        if (flags.getExpanded()) {
            list.add(LogConfigE.HIGH_ECPM);
        }
        if (flags.getSelected()) {
            list.add(LogConfigE.NET_REQUEST);
        }
        if (flags.getArchived()) {
            list.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (flags.getStarred()) {
            list.add(LogConfigE.WIND_CONTROL);
        }
        if (flags.getShared()) {
            list.add(LogConfigE.BEHAVIOR);
        }
        if (flags.getSynced()) {
            list.add(LogConfigE.AD_SOURCE);
        }
        if (flags.getQueued()) {
            list.add(LogConfigE.PUSH);
        }
        if (flags.getDeleted()) {
            list.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        return list.toArray(new LogConfigE[0]);
    }

    /**
     * Its static field creates the single instance when this class is first initialized; the
     * private constructor prevents other instances of the holder.
     */
    public static class SingletonHolder {
        private static final SdkConfigHolder instance = new SdkConfigHolder();

        private SingletonHolder() {
        }

        public static SdkConfigHolder getInstance() {
            return instance;
        }
    }

    public static SdkConfigHolder getInstance() {
        return instance;
    }

    /**
     * Only the first call's launchConfig is read (strict, typeMode inputs, activityTracker, cache,
     * featureFlags). Later calls return the earlier config even if a different launchConfig is
     * passed.
     */
    public AdSdkConfig getConfig(@NonNull LaunchConfig launchConfig) {
        if (this.config == null) {
            // Type mode is 0 for an overseas channel, else 2 for a test channel, else 1; the
            // overseas check wins when both are true.
            AdSdkConfig.ConfigBuilder builder = AdSdkConfig.newBuilder()
                    .setStrictMode(launchConfig.strict)
                    .setTypeMode(DeviceInfo.isOverseasChannel() ? 0 : DeviceInfo.isTestChannel() ? 2 : 1)
                    .setLogoUrl(AppConstants.logoName)
                    .setAdSpace(AppConstants.adSpace);
            // The same channel key is used both as the channel and as the banner id value.
            String str = AppConstants.channelKey;
            // All arguments are evaluated once, here. The exception is the ad style lambda, which
            // queries the component provider each time the SDK calls it. Priority is 1 when the
            // allowlist is enabled, else 0.
            this.config = builder.setChannel(str)
                    .setBannerIdValue(str)
                    .setAppSecret(StringDecoder.decode(new byte[0], new byte[0]))
                    .setFallbackUrl(AppConstants.fallbackUrl)
                    .setExpressId(ChannelUtils.getChannel(AppHelper.getContext()))
                    .setAppId(AppConstants.appId)
                    .setSlotId(AppConstants.adSlot)
                    .setBannerWidth(AppConstants.bannerWidth)
                    .setSplashName(AppHelper.getContext().getResources().getString(R.string.app_name))
                    .setAdStyle(() -> ComponentManager.Companion.getInstance().getProvider().getAdStyle())
                    .setAppName(AppConstants.appName)
                    .setThirdParty(AppConstants.thirdParty)
                    .setScene(AppConstants.scene)
                    .setUnitId(AppConstants.unitId)
                    .setPackageName(AppConstants.packageName)
                    .setIconUrl(AppConstants.iconUrl)
                    .setRewardName(AppConstants.rewardName)
                    .setBannerId(AppConstants.bannerId)
                    .setAppName2(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[0], new byte[0])))
                    .setImeiKey(AppConstants.imeiKey)
                    .setSignature(AppConstants.signKey)
                    .setWxAppId(AppConstants.wechatAppId)
                    .setVersionName(StringDecoder.decode(new byte[0], new byte[0]))
                    .setActivityTracker(launchConfig.activityTracker)
                    .setReceiverClass(DebugFlags.getSplashProviderClass())
                    .setSilent(true)
                    .setEntityClass(AllowListReporter.class)
                    .setCompliant(AllowlistUtils.isNotListed())
                    .setPriority(AllowlistUtils.isEnabled() ? 1 : 0)
                    .setSecondaryCount(0)
                    .setWhitelist(AllowlistUtils.getEntries())
                    .setTracker(new StartupChecker())
                    .setCacheAllowed(launchConfig.cache)
                    .setInterstitialId(RiskDetector.resolveAppTag(AppHelper.getContext()))
                    .setSceneValue(RiskDetector.getDeviceVendor())
                    .setLogConfigs(buildLogConfigs(launchConfig.featureFlags))
                    .build();
        }
        // Returns the cached object on every call after the first build.
        return this.config;
    }

    private SdkConfigHolder() {
    }

    static {
        // Reading the holder's instance initializes SingletonHolder, which runs the private
        // constructor exactly once.
        instance = SingletonHolder.getInstance();
    }
}
