package unnamed;

/**
 * Constants read from the app configuration when the class is loaded.
 */
public class AppConstants {

    public static final String storageKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String settingsKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String recordKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String profileKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String configKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String stateKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String entryKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String markerKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String tagKey = StringDecoder.decode(new byte[]{},new byte[]{});

    public static final int sdkVersionCode = AppConfig2.getInstance().getConfig().getSdkVersionCode();

    public static class Defaults {

        public static final String defaultName = AppConfig2.getInstance().getConfig().getDefaultName();
        public static final int defaultCode = AppConfig2.getInstance().getConfig().getDefaultCode();

    }

    public static final String appName = AppConfig2.getInstance().getConfig().getAppName();
    public static final String appId = AppConfig2.getInstance().getConfig().getAppId();
    public static final String channelName = AppConfig2.getInstance().getConfig().getChannelName();
    public static final String buildType = AppConfig2.getInstance().getConfig().getBuildType();
    public static final String appVersion = AppConfig2.getInstance().getConfig().getAppVersion();
    public static final String apiBaseUrl = AppConfig2.getInstance().getConfig().getApiBaseUrl();
    public static final String apiSecret = AppConfig2.getInstance().getConfig().getApiSecret();
    public static final String userAgent = AppConfig2.getInstance().getConfig().getUserAgent();
    public static final String deviceId = AppConfig2.getInstance().getConfig().getDeviceId();
    public static final String imei = AppConfig2.getInstance().getConfig().getImei();
    public static final String oaid = AppConfig2.getInstance().getConfig().getOaid();
    public static final String privacyUrl = AppConfig2.getInstance().getConfig().getPrivacyUrl();
    public static final String userAgreementUrl = AppConfig2.getInstance().getConfig().getUserAgreementUrl();
    public static final String cacheDir = AppConfig2.getInstance().getConfig().getCacheDir();
    public static final String logDir = AppConfig2.getInstance().getConfig().getLogDir();
    public static final String tempDir = AppConfig2.getInstance().getConfig().getTempDir();
    public static final String sourceListUrl = AppConfig2.getInstance().getConfig().getSourceListUrl();
    public static final String reportUrl = AppConfig2.getInstance().getConfig().getReportUrl();
    public static final String statUrl = AppConfig2.getInstance().getConfig().getStatUrl();
    public static final String pushToken = AppConfig2.getInstance().getConfig().getPushToken();
    public static final String pushAlias = AppConfig2.getInstance().getConfig().getPushAlias();
    public static final String splashClass = AppConfig2.getInstance().getConfig().getSplashClass();
    public static final String firstLaunchKey = AppConfig2.getInstance().getConfig().getFirstLaunchKey();
    public static final String launchTag = AppConfig2.getInstance().getConfig().getLaunchTag();
    public static final String lastVersion = AppConfig2.getInstance().getConfig().getLastVersion();
    public static final String channelId = AppConfig2.getInstance().getConfig().getChannelId();
    public static final long installTime = AppConfig2.getInstance().getConfig().getInstallTime();
    public static final String installSource = AppConfig2.getInstance().getConfig().getInstallSource();
    public static final String updateUrl = AppConfig2.getInstance().getConfig().getUpdateUrl();
    public static final String updateVersion = AppConfig2.getInstance().getConfig().getUpdateVersion();
    public static final String updateNote = AppConfig2.getInstance().getConfig().getUpdateNote();
    public static final String upgradeToken = AppConfig2.getInstance().getConfig().getUpgradeToken();
    public static final String serverTime = AppConfig2.getInstance().getConfig().getServerTime();
    public static final String serverRegion = AppConfig2.getInstance().getConfig().getServerRegion();
    public static final int retryCount = AppConfig2.getInstance().getConfig().getRetryCount();
    public static final String sessionId = AppConfig2.getInstance().getConfig().getSessionId();
    public static final String dataDir = AppConfig2.getInstance().getConfig().getDataDir();
    public static final String cacheKey = AppConfig2.getInstance().getConfig().getCacheKey();
    public static final String cacheVersion = AppConfig2.getInstance().getConfig().getCacheVersion();
    public static final String dbName = AppConfig2.getInstance().getConfig().getDbName();
    public static final String dbPath = AppConfig2.getInstance().getConfig().getDbPath();
    public static final String fileProviderAuthority = AppConfig2.getInstance().getConfig().getFileProviderAuthority();
    public static final String shareUrl = AppConfig2.getInstance().getConfig().getShareUrl();
    public static final String helpUrl = AppConfig2.getInstance().getConfig().getHelpUrl();
    public static final String feedbackUrl = AppConfig2.getInstance().getConfig().getFeedbackUrl();
    public static final String contactEmail = AppConfig2.getInstance().getConfig().getContactEmail();
    public static final String wechatAppId = AppConfig2.getInstance().getConfig().getWechatAppId();
    public static final String qqAppId = AppConfig2.getInstance().getConfig().getQqAppId();
    public static final String weiboAppId = AppConfig2.getInstance().getConfig().getWeiboAppId();
    public static final String sharePlatform = AppConfig2.getInstance().getConfig().getSharePlatform();
    public static final String loginType = AppConfig2.getInstance().getConfig().getLoginType();
    public static final String loginToken = AppConfig2.getInstance().getConfig().getLoginToken();
    public static final String refreshToken = AppConfig2.getInstance().getConfig().getRefreshToken();
    public static final String expireTime = AppConfig2.getInstance().getConfig().getExpireTime();
    public static final String signKey = AppConfig2.getInstance().getConfig().getSignKey();
    public static final String encryptKey = AppConfig2.getInstance().getConfig().getEncryptKey();
    public static final String mergeMode = AppConfig2.getInstance().getConfig().getMergeMode();
    public static final String region = AppConfig2.getInstance().getConfig().getRegion();
    public static final int maxRetry = AppConfig2.getInstance().getConfig().getMaxRetry();
    public static final String timezone = AppConfig2.getInstance().getConfig().getTimezone();

    // ---- constants read across the app ----
    public static final String APP_ID = appId;
    public static final String APP_TAG = appName;
    public static final String DEFAULT_CHANNEL = AppConfig2.getInstance().getConfig().getDefaultChannel();
    public static final int DEFAULT_CHANNEL_ID = 0;
    public static final int DEFAULT_SWITCH_STATE = 0;
    public static final int DEFAULT_CONFIG_INT = DEFAULT_SWITCH_STATE;
    public static final long DEFAULT_SPLASH_INTERVAL_MS = 30 * 1000L;
    public static final String DEFAULT_BRAND = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String FILE_TAG = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String FOLDER_NAME = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String ROOT_DIR = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String ID_PREFIX = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String LOCK_SCREEN_ACTIVITY_KEYWORD = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String LOCK_SCREEN_HELPER_CLASS = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String NETWORK_OTHER = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String SDK_VERSION = AppConfig2.getInstance().getConfig().getSdkVersion();
    public static final int SUB_VERSION = BuildConfig.VERSION_CODE;
    public static final String UMENG_PUSH_SECRET = AppConfig2.getInstance().getConfig().getSecretKey();
    public static final String channel = channelId;
    public static final String channelKey = channelId;
    public static final String debugChannel = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String packageName = AppConfig2.getInstance().getConfig().getApplication().getPackageName();
    public static final String currentRoute = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String appMode = buildType;
    public static final String appVariant = AppConfig2.getInstance().getConfig().getEnvironment();
    public static final String appTag = appName;
    public static final String appPrefix = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String adSlot = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String adSpace = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String bannerId = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final int bannerWidth = 0;
    public static final String fallbackUrl = AppConfig2.getInstance().getConfig().getServerUrl();
    public static final String iconUrl = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String imeiKey = AppConfig2.getInstance().getConfig().getDeviceKey();
    public static final String logoName = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String rewardName = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String scene = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String thirdParty = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String unitId = StringDecoder.decode(new byte[]{},new byte[]{});

}
