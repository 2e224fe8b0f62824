/*
 * Holds the app's shared settings as static finals, filled during class initialization. Most of
 * them come from HostAppConfigHolder.getInstance().getConfig(), some from StringDecoder.decode,
 * and several copy fields declared above them. A few are literal compile-time constants. Values
 * are fixed once the class initializes, so the holder must have a config before the first access,
 * and later config changes are not seen.
 */
package unnamed;

/**
 * Constants read from the app configuration when the class is loaded.
 */
public class AppConstants {

    /**
     * These nine keys depend only on StringDecoder, not on the config holder. Even so, they belong
     * to the same class initialization as the config-backed fields, so one failing getter below
     * makes them unreachable too.
     */
    public static final String storageKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String settingsKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String recordKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String profileKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String configKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String stateKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String entryKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String markerKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String tagKey = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * This is set by a method call, so it is not a compile-time constant and is not copied into
     * callers at compile time. Callers read the value captured when the class initializes.
     */
    public static final int sdkVersionCode = HostAppConfigHolder.getInstance().getConfig().getSdkVersionCode();

    /**
     * This nested class initializes on its own first use, not when AppConstants loads. Its two
     * fields therefore read the config at that moment, which may be later than the outer fields.
     */
    public static class Defaults {

        public static final String defaultName = HostAppConfigHolder.getInstance().getConfig().getDefaultName();
        public static final int defaultCode = HostAppConfigHolder.getInstance().getConfig().getDefaultCode();

    }

    /**
     * From here on, each field calls getInstance().getConfig() again. If a getter throws, or
     * getConfig returns null, class initialization fails: the first access raises
     * ExceptionInInitializerError and every later access raises NoClassDefFoundError.
     */
    public static final String appName = HostAppConfigHolder.getInstance().getConfig().getAppName();
    public static final String appId = HostAppConfigHolder.getInstance().getConfig().getAppId();
    public static final String channelName = HostAppConfigHolder.getInstance().getConfig().getChannelName();
    public static final String buildType = HostAppConfigHolder.getInstance().getConfig().getBuildType();
    public static final String appVersion = HostAppConfigHolder.getInstance().getConfig().getAppVersion();
    public static final String apiBaseUrl = HostAppConfigHolder.getInstance().getConfig().getApiBaseUrl();
    public static final String apiSecret = HostAppConfigHolder.getInstance().getConfig().getApiSecret();
    public static final String userAgent = HostAppConfigHolder.getInstance().getConfig().getUserAgent();
    public static final String deviceId = HostAppConfigHolder.getInstance().getConfig().getDeviceId();
    public static final String imei = HostAppConfigHolder.getInstance().getConfig().getImei();
    public static final String oaid = HostAppConfigHolder.getInstance().getConfig().getOaid();
    public static final String privacyUrl = HostAppConfigHolder.getInstance().getConfig().getPrivacyUrl();
    public static final String userAgreementUrl = HostAppConfigHolder.getInstance().getConfig().getUserAgreementUrl();
    public static final String cacheDir = HostAppConfigHolder.getInstance().getConfig().getCacheDir();
    public static final String logDir = HostAppConfigHolder.getInstance().getConfig().getLogDir();
    public static final String tempDir = HostAppConfigHolder.getInstance().getConfig().getTempDir();
    public static final String sourceListUrl = HostAppConfigHolder.getInstance().getConfig().getSourceListUrl();
    public static final String reportUrl = HostAppConfigHolder.getInstance().getConfig().getReportUrl();
    public static final String statUrl = HostAppConfigHolder.getInstance().getConfig().getStatUrl();
    public static final String pushToken = HostAppConfigHolder.getInstance().getConfig().getPushToken();
    public static final String pushAlias = HostAppConfigHolder.getInstance().getConfig().getPushAlias();
    public static final String splashClass = HostAppConfigHolder.getInstance().getConfig().getSplashClass();
    public static final String firstLaunchKey = HostAppConfigHolder.getInstance().getConfig().getFirstLaunchKey();
    public static final String launchTag = HostAppConfigHolder.getInstance().getConfig().getLaunchTag();
    public static final String lastVersion = HostAppConfigHolder.getInstance().getConfig().getLastVersion();
    public static final String channelId = HostAppConfigHolder.getInstance().getConfig().getChannelId();
    public static final long installTime = HostAppConfigHolder.getInstance().getConfig().getInstallTime();
    public static final String installSource = HostAppConfigHolder.getInstance().getConfig().getInstallSource();
    public static final String updateUrl = HostAppConfigHolder.getInstance().getConfig().getUpdateUrl();
    public static final String updateVersion = HostAppConfigHolder.getInstance().getConfig().getUpdateVersion();
    public static final String updateNote = HostAppConfigHolder.getInstance().getConfig().getUpdateNote();
    public static final String upgradeToken = HostAppConfigHolder.getInstance().getConfig().getUpgradeToken();
    public static final String serverTime = HostAppConfigHolder.getInstance().getConfig().getServerTime();
    public static final String serverRegion = HostAppConfigHolder.getInstance().getConfig().getServerRegion();
    /**
     * retryCount and maxRetry come from two separate getters, getRetryCount and getMaxRetry, so
     * they can differ.
     */
    public static final int retryCount = HostAppConfigHolder.getInstance().getConfig().getRetryCount();
    public static final String sessionId = HostAppConfigHolder.getInstance().getConfig().getSessionId();
    public static final String dataDir = HostAppConfigHolder.getInstance().getConfig().getDataDir();
    public static final String cacheKey = HostAppConfigHolder.getInstance().getConfig().getCacheKey();
    public static final String cacheVersion = HostAppConfigHolder.getInstance().getConfig().getCacheVersion();
    public static final String dbName = HostAppConfigHolder.getInstance().getConfig().getDbName();
    public static final String dbPath = HostAppConfigHolder.getInstance().getConfig().getDbPath();
    public static final String fileProviderAuthority = HostAppConfigHolder.getInstance().getConfig().getFileProviderAuthority();
    public static final String shareUrl = HostAppConfigHolder.getInstance().getConfig().getShareUrl();
    public static final String helpUrl = HostAppConfigHolder.getInstance().getConfig().getHelpUrl();
    public static final String feedbackUrl = HostAppConfigHolder.getInstance().getConfig().getFeedbackUrl();
    public static final String contactEmail = HostAppConfigHolder.getInstance().getConfig().getContactEmail();
    public static final String wechatAppId = HostAppConfigHolder.getInstance().getConfig().getWechatAppId();
    public static final String qqAppId = HostAppConfigHolder.getInstance().getConfig().getQqAppId();
    public static final String weiboAppId = HostAppConfigHolder.getInstance().getConfig().getWeiboAppId();
    public static final String sharePlatform = HostAppConfigHolder.getInstance().getConfig().getSharePlatform();
    public static final String loginType = HostAppConfigHolder.getInstance().getConfig().getLoginType();
    public static final String loginToken = HostAppConfigHolder.getInstance().getConfig().getLoginToken();
    public static final String refreshToken = HostAppConfigHolder.getInstance().getConfig().getRefreshToken();
    public static final String expireTime = HostAppConfigHolder.getInstance().getConfig().getExpireTime();
    public static final String signKey = HostAppConfigHolder.getInstance().getConfig().getSignKey();
    public static final String encryptKey = HostAppConfigHolder.getInstance().getConfig().getEncryptKey();
    public static final String mergeMode = HostAppConfigHolder.getInstance().getConfig().getMergeMode();
    public static final String region = HostAppConfigHolder.getInstance().getConfig().getRegion();
    public static final int maxRetry = HostAppConfigHolder.getInstance().getConfig().getMaxRetry();
    public static final String timezone = HostAppConfigHolder.getInstance().getConfig().getTimezone();

    // ---- constants read across the app ----
    public static final String APP_ID = appId;
    /**
     * Static fields initialize in the order they are written. APP_TAG can copy appName only
     * because appName is declared above it; referring by simple name to a field declared lower
     * down would not compile.
     */
    public static final String APP_TAG = appName;
    /**
     * DEFAULT_CHANNEL comes from its own getter, getDefaultChannel, and is separate from
     * channelName and channelId.
     */
    public static final String DEFAULT_CHANNEL = HostAppConfigHolder.getInstance().getConfig().getDefaultChannel();
    /**
     * These literal ints are compile-time constants, so javac copies their value 0 into every
     * caller. Changing them has no effect until those callers are recompiled.
     */
    public static final int DEFAULT_CHANNEL_ID = 0;
    public static final int DEFAULT_SWITCH_STATE = 0;
    /**
     * DEFAULT_CONFIG_INT is a constant expression that follows DEFAULT_SWITCH_STATE, so both are 0
     * and both are inlined.
     */
    public static final int DEFAULT_CONFIG_INT = DEFAULT_SWITCH_STATE;
    /**
     * The L suffix makes the product long arithmetic: 30 * 1000L = 30000 milliseconds. It is also
     * a constant expression.
     */
    public static final long DEFAULT_SPLASH_INTERVAL_MS = 30 * 1000L;
    public static final String DEFAULT_BRAND = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String FILE_TAG = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String FOLDER_NAME = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String ROOT_DIR = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String ID_PREFIX = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String LOCK_SCREEN_ACTIVITY_KEYWORD = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String LOCK_SCREEN_HELPER_CLASS = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String NETWORK_OTHER = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String SDK_VERSION = HostAppConfigHolder.getInstance().getConfig().getSdkVersion();
    /**
     * SUB_VERSION comes from BuildConfig.VERSION_CODE, not from the host config, unlike
     * SDK_VERSION above.
     */
    public static final int SUB_VERSION = BuildConfig.VERSION_CODE;
    /**
     * Reads getSecretKey, a getter separate from getApiSecret, getSignKey and getEncryptKey.
     */
    public static final String UMENG_PUSH_SECRET = HostAppConfigHolder.getInstance().getConfig().getSecretKey();
    /**
     * channel and channelKey both copy channelId, not channelName, so the three always hold the
     * same value.
     */
    public static final String channel = channelId;
    public static final String channelKey = channelId;
    public static final String debugChannel = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * The config must already hold an Application here. If getApplication returns null,
     * getPackageName throws and class initialization fails for every field.
     */
    public static final String packageName = HostAppConfigHolder.getInstance().getConfig().getApplication().getPackageName();
    public static final String currentRoute = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * appMode copies buildType. appTag, two lines down, copies appName just as APP_TAG does.
     */
    public static final String appMode = buildType;
    /**
     * appVariant reads getEnvironment, which is separate from buildType.
     */
    public static final String appVariant = HostAppConfigHolder.getInstance().getConfig().getEnvironment();
    public static final String appTag = appName;
    public static final String appPrefix = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String adSlot = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String adSpace = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String bannerId = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * bannerWidth is a literal compile-time constant 0, inlined into callers like the other
     * literal ints.
     */
    public static final int bannerWidth = 0;
    /**
     * fallbackUrl reads getServerUrl, not apiBaseUrl.
     */
    public static final String fallbackUrl = HostAppConfigHolder.getInstance().getConfig().getServerUrl();
    public static final String iconUrl = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * imeiKey reads getDeviceKey and is separate from the imei value read by getImei.
     */
    public static final String imeiKey = HostAppConfigHolder.getInstance().getConfig().getDeviceKey();
    public static final String logoName = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String rewardName = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String scene = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String thirdParty = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String unitId = StringDecoder.decode(new byte[]{},new byte[]{});

}
