/*
 * Holds the settings an app passes to the ad SDK; ConfigBuilder builds them once and getters read
 * them. The builder keeps every value in its own field, and for a fixed group of fields it also
 * keeps a has-flag recording whether that setter was called. build() fills each flagged field
 * whose setter was not called from a default* method and passes everything to the long
 * constructor. It then copies a further group of values (mode, package alias, entity class,
 * signature, WeChat app id and others) from a private holder instance that the builder writes them
 * into. The resolve* getters let a per-source entry in AdSourceConfigManager override the built
 * value; the plain getters return the stored field. Some setters change a built config in place,
 * so every holder of that instance sees the change.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances come from the long constructor, which build() calls, or from the private no-argument
 * constructor the builder uses for its holder.
 */
public class AdSdkConfig {
    /**
     * The fields from here to wxAppId are not constructor parameters. Those the builder has
     * setters for are written into its holder instance and copied over in build(). getMode returns
     * typeMode, and isTestMode is true only when it equals 2.
     */
    private int typeMode;
    private String bannerIdValue;
    private String splashName;
    /**
     * Set by ConfigBuilder.setAppName2 and read by getPackageAlias; it is a separate field from
     * appName.
     */
    private String packageAlias;
    private String versionName;
    private android.app.Application.ActivityLifecycleCallbacks activityTracker;
    /**
     * Set by ConfigBuilder.setSecondaryCount and returned by getChannelId.
     */
    private int secondaryCount;
    private String sceneValue;
    /**
     * Set by ConfigBuilder.setEntityClass and returned by getEntityClass; null unless set.
     */
    private Class<? extends AdEntity> entityClass;
    private String configJson;
    private String signature;
    private String wxAppId;

    /**
     * Leaves every field at its Java default. The builder's holder is the only instance made this
     * way, and only the fields the builder copies are read from it.
     */
    private AdSdkConfig() {
    }

    public int getMode() {
        return typeMode;
    }

    public boolean isTestMode() {
        return typeMode == 2;
    }

    /**
     * Returns secondaryCount. This is unrelated to getChannel, which returns the channel string,
     * and to getSdkChannel, which asks AppSdk.
     */
    public int getChannelId() {
        return secondaryCount;
    }

    /**
     * Returns the class the builder set through setEntityClass; build() copies the same reference
     * into every config that builder makes.
     */
    public Class<? extends AdEntity> getEntityClass() {
        return entityClass;
    }

    public String getPackageAlias() {
        return packageAlias;
    }

    public String getConfigJson() {
        return configJson;
    }

    /** The app's signing key, which the inner-buy account key ends with. */
    public String getSignature() {
        return signature;
    }

    /** The app's WeChat app id, which WeChat sign-in and pay open the WeChat API with. */
    public String getWxAppId() {
        return wxAppId;
    }

    /** Whether the user has accepted the app's privacy policy. */
    public boolean isPrivacyAccepted() {
        // Read live from SettingsManager on each call rather than stored, so it follows consent
        // changes made after the config was built.
        return SettingsManager.getInstance().isPrivacyAccepted();
    }

    /** The device location is read only once the user has accepted the privacy policy. */
    public boolean isLocationAllowed() {
        return isPrivacyAccepted();
    }

    /** Logs are recorded when the app names log channels to record (getLogConfigs). */
    public boolean isLogRecordEnabled() {
        // A null or empty array gives false. build() leaves logConfigs null unless setLogConfigs
        // was called, so log recording stays off by default.
        return logConfigs != null && logConfigs.length > 0;
    }

    public static final int TYPE_SPLASH = 1;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_REWARD = 2;
    /**
     * Every field from here on is set by the long constructor. Where the builder keeps a has-flag
     * for the field, build() substitutes a default when the setter was not called; every other
     * field arrives exactly as the builder held it.
     */
    private int timeoutMillis;
    private boolean enabled;
    private String appId;
    private String appKey;
    private String appSecret;
    private String splashId;
    private String bannerId;
    private String rewardId;
    private String interstitialId;
    private String feedId;
    private String expressId;
    private String testId;
    private String channel;
    private String extraValue;
    private String appName;
    private int bannerWidth;
    private int bannerHeight;
    private String placementId;
    private String groupName;
    private AppSdk.AdStyleProvider adStyle;
    private String rewardName;
    private String tipText;
    private String logoUrl;
    private String iconUrl;
    private String deepLinkUrl;
    private String packageName;
    private String adSpace;
    private String providerCode;
    private String slotId;
    private String unitId;
    /**
     * Defaults to true when the builder's setDebugMode was never called.
     */
    private boolean debugMode;
    private String adMarker;
    /**
     * Defaults to the decoded text from defaultSessionToken. setSessionToken can replace it on the
     * built config.
     */
    private String sessionToken;
    private List<String> keywords;
    private boolean autoPlay;
    private boolean preload;
    private String groupTag;
    private String thirdParty;
    private String scene;
    private String extendValue;
    private String bidToken;
    private String mediaCode;
    private String rewardRule;
    private boolean playable;
    /**
     * Defaults to false when setCacheAllowed was never called.
     */
    private boolean cacheAllowed;
    @Deprecated
    private boolean legacyFlag;
    private String fallbackUrl;
    private String secretCookie;
    private String deepLink;
    private String secondaryId;
    private String secondaryKey;
    private boolean hidden;
    private boolean vibrate;
    /**
     * Defaults to -1 when setRetryLimit was never called.
     */
    private int retryLimit;
    private boolean showAd;
    private boolean compliant;
    private String countryCode;
    private boolean forceLoad;
    private Class<? extends AdProvider> providerClass;
    private Class<? extends AdReceiver> receiverClass;
    private QueryIdListener listener;
    private AdRequestCallback callback;
    private Class<? extends Activity> activityClass;
    private LoginStatusListener tracker;
    private String imeiKey;
    private String oaid;
    private boolean splashOnly;
    /**
     * Defaults to null, which makes isLogRecordEnabled false.
     */
    private LogConfigE[] logConfigs;
    private boolean secure;
    private int maxCacheSize;
    private List<String> whitelist;
    private int priority;
    private ParamEncoder extras;
    /**
     * Defaults to true. debugMode is the only other defaulted boolean that starts as true.
     */
    private boolean gzip;
    private boolean silent;
    private boolean strictMode;
    /**
     * Unless setHeaderMap was called, build() gives each config its own new empty HashMap.
     */
    private Map<String, List<String>> headerMap;

    /**
     * Stores each argument by reference, with no checks and no copies. The lists, the array, the
     * map and the listener objects stay shared with the caller, so later changes to them show
     * through the getters. build() calls this with defaults already applied to the flagged fields.
     */
    public AdSdkConfig(int timeoutMillis, boolean enabled, String appId, String appKey, String appSecret,
                     String splashId, String bannerId, String rewardId, String interstitialId, String feedId,
                     String expressId, String testId, String channel, String extraValue, String appName,
                     int bannerWidth, int bannerHeight, String placementId, String groupName,
                     AppSdk.AdStyleProvider adStyle, String rewardName, String tipText, String logoUrl,
                     String iconUrl, String deepLinkUrl, String packageName, String adSpace,
                     String providerCode, String slotId, String unitId, boolean debugMode, String adMarker,
                     String sessionToken, List<String> keywords, boolean autoPlay, boolean preload,
                     String groupTag, String thirdParty, String scene, String extendValue,
                     String bidToken, String mediaCode, String rewardRule, boolean playable,
                     boolean cacheAllowed, boolean legacyFlag, String fallbackUrl,
                     String secretCookie, String deepLink, String secondaryId, String secondaryKey,
                     boolean hidden, boolean vibrate, int retryLimit, boolean showAd,
                     boolean compliant, String countryCode, boolean forceLoad,
                     Class<? extends AdProvider> providerClass, Class<? extends AdReceiver> receiverClass,
                     QueryIdListener listener, AdRequestCallback callback,
                     Class<? extends Activity> activityClass, LoginStatusListener tracker, String imeiKey,
                     String oaid,
                     boolean splashOnly,
                     LogConfigE[] logConfigs, boolean secure,
                     int maxCacheSize, List<String> whitelist, int priority, ParamEncoder extras, boolean gzip, boolean silent, boolean strictMode, Map<String, List<String>> headerMap) {
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.splashId = splashId;
        this.bannerId = bannerId;
        this.rewardId = rewardId;
        this.interstitialId = interstitialId;
        this.feedId = feedId;
        this.expressId = expressId;
        this.testId = testId;
        this.channel = channel;
        this.extraValue = extraValue;
        this.appName = appName;
        this.bannerWidth = bannerWidth;
        this.bannerHeight = bannerHeight;
        this.placementId = placementId;
        this.groupName = groupName;
        this.adStyle = adStyle;
        this.rewardName = rewardName;
        this.tipText = tipText;
        this.logoUrl = logoUrl;
        this.iconUrl = iconUrl;
        this.deepLinkUrl = deepLinkUrl;
        this.packageName = packageName;
        this.adSpace = adSpace;
        this.providerCode = providerCode;
        this.slotId = slotId;
        this.unitId = unitId;
        this.debugMode = debugMode;
        this.adMarker = adMarker;
        this.sessionToken = sessionToken;
        this.keywords = keywords;
        this.autoPlay = autoPlay;
        this.preload = preload;
        this.groupTag = groupTag;
        this.thirdParty = thirdParty;
        this.scene = scene;
        this.extendValue = extendValue;
        this.bidToken = bidToken;
        this.mediaCode = mediaCode;
        this.rewardRule = rewardRule;
        this.playable = playable;
        this.cacheAllowed = cacheAllowed;
        this.legacyFlag = legacyFlag;
        this.fallbackUrl = fallbackUrl;
        this.secretCookie = secretCookie;
        this.deepLink = deepLink;
        this.secondaryId = secondaryId;
        this.secondaryKey = secondaryKey;
        this.hidden = hidden;
        this.vibrate = vibrate;
        this.retryLimit = retryLimit;
        this.showAd = showAd;
        this.compliant = compliant;
        this.countryCode = countryCode;
        this.forceLoad = forceLoad;
        this.providerClass = providerClass;
        this.receiverClass = receiverClass;
        this.listener = listener;
        this.callback = callback;
        this.activityClass = activityClass;
        this.tracker = tracker;
        this.imeiKey = imeiKey;
        this.oaid = oaid;
        this.splashOnly = splashOnly;
        this.logConfigs = logConfigs;
        this.secure = secure;
        this.maxCacheSize = maxCacheSize;
        this.whitelist = whitelist;
        this.priority = priority;
        this.extras = extras;
        this.gzip = gzip;
        this.silent = silent;
        this.strictMode = strictMode;
        this.headerMap = headerMap;
    }

    /**
     * Used by build() when setSessionToken was never called; it returns the text that
     * initialSessionToken decodes.
     */
    public static String defaultSessionToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String sessionToken = initialSessionToken();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionToken;
    }

    /**
     * Default priority: 0.
     */
    private static int initialPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Default strict mode: false.
     */
    private static boolean initialStrictMode() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Used by build() when setVibrate was never called; it returns false from initialVibrate.
     */
    public static boolean defaultVibrate() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean vibrate = initialVibrate();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vibrate;
    }

    /**
     * Default silent flag: false.
     */
    private static boolean initialSilent() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Default maximum cache size: 0.
     */
    private static int initialMaxCacheSize() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Used by build() when setStrictMode was never called; it returns false.
     */
    public static boolean defaultStrictMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean strictMode = initialStrictMode();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strictMode;
    }

    /**
     * Used by build() when setTimeoutMillis was never called; it returns 1 from
     * initialTimeoutMillis.
     */
    public static int defaultTimeoutMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        int timeoutMillis = initialTimeoutMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timeoutMillis;
    }

    /**
     * Used by build() when setLogConfigs was never called; it returns null, so log recording is
     * off.
     */
    public static LogConfigE[] defaultLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] logConfigs = initialLogConfigs();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logConfigs;
    }

    /**
     * Default force-load flag: false.
     */
    private static boolean initialForceLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Used by build() when setSilent was never called; it returns false.
     */
    public static boolean defaultSilent() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean silent = initialSilent();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return silent;
    }

    /**
     * Default splash-only flag: false.
     */
    private static boolean initialSplashOnly() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Default log channels: none (null, not an empty array).
     */
    private static LogConfigE[] initialLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Used by build() when setDebugMode was never called; it returns true, so debug mode is on
     * unless turned off explicitly.
     */
    public static boolean defaultDebugMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean debugMode = initialDebugMode();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugMode;
    }

    /**
     * Default timeout value: 1.
     */
    private static int initialTimeoutMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Used by build() when setAdMarker was never called; it returns the text that initialAdMarker
     * decodes.
     */
    public static String defaultAdMarker() {
        long currentTimeMillis = System.currentTimeMillis();
        String adMarker = initialAdMarker();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adMarker;
    }

    /**
     * Used by build() when setCacheAllowed was never called; it returns false.
     */
    public static boolean defaultCacheAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean cacheAllowed = initialCacheAllowed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheAllowed;
    }

    /**
     * Used by build() when setGzip was never called; it returns true.
     */
    public static boolean defaultGzip() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean gzip = initialGzip();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gzip;
    }

    /**
     * Default vibrate flag: false.
     */
    private static boolean initialVibrate() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Default gzip flag: true.
     */
    private static boolean initialGzip() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Default cache-allowed flag: false.
     */
    private static boolean initialCacheAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Used by build() when setForceLoad was never called; it returns false.
     */
    public static boolean defaultForceLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean forceLoad = initialForceLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return forceLoad;
    }

    /**
     * Default retry limit: -1.
     */
    private static int initialRetryLimit() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Used by build() when setMaxCacheSize was never called; it returns 0. That equals the value
     * of an explicit setMaxCacheSize(0), so the two cases cannot be told apart later.
     */
    public static int defaultMaxCacheSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int maxCacheSize = initialMaxCacheSize();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return maxCacheSize;
    }

    /**
     * Default legacy flag: false.
     */
    private static boolean initialLegacyFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Used by build() when setSplashOnly was never called; it returns false.
     */
    public static boolean defaultSplashOnly() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean splashOnly = initialSplashOnly();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashOnly;
    }

    /**
     * Default show-ad flag: false.
     */
    private static boolean initialShowAd() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    // field: 0 = app id, 1 = app key, 2 = app secret, -1 = keep the default
    private String resolveAppField(String defaultValue, String key, int field) {
        long currentTimeMillis = System.currentTimeMillis();
        // Code -1 returns before the key is touched, so a null key is harmless only with that
        // code.
        if (field == -1) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905373L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultValue;
        }
        // The map is queried only with the upper-case form of the key, so an entry stored under a
        // key with lower-case letters is never found. Example: key "ab" looks up "AB". A null key
        // throws NullPointerException at toUpperCase.
        Map<String, AdSourceIDConfig> configMap = AdSourceConfigManager.getInstance().getConfigs();
        String upperCase = key.toUpperCase();
        if (configMap.containsKey(upperCase)) {
            AdSourceIDConfig config = configMap.get(upperCase);
            // A key that maps to null passes containsKey but fails this check, and falls through
            // to the default.
            if (config != null) {
                String value = null;
                // A code outside 0 to 2 leaves value null and so also ends in the default.
                // Example: code 2 with an entry whose appSecret is empty returns defaultValue.
                if (field == 0) {
                    value = config.appId;
                } else if (field == 1) {
                    value = config.appKey;
                } else if (field == 2) {
                    value = config.appSecret;
                }
                // TextUtils.isEmpty treats null and zero-length strings alike, so an entry
                // overrides the default only with a value that has characters in it.
                if (!TextUtils.isEmpty(value)) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + value);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706686905373L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return value;
                }
            }
        }
        // Reached when there is no entry, the entry is null, or the chosen field is empty. The
        // built value is returned unchanged, even when it is null itself.
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultValue);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultValue;
    }

    /**
     * Makes a new empty HashMap on each call, so configs built without setHeaderMap do not share
     * one map.
     */
    private static Map<String, List<String>> initialHeaderMap() {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, List<String>> headers = new HashMap<>();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    /**
     * Used by build() when setLegacyFlag was never called; it returns false.
     */
    public static boolean defaultLegacyFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean legacyFlag = initialLegacyFlag();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return legacyFlag;
    }

    /**
     * Default ad marker: the text StringDecoder.decode returns for its fixed input.
     */
    private static String initialAdMarker() {
        long currentTimeMillis = System.currentTimeMillis();
        String adMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adMarker;
    }

    /**
     * Used by build() when setPriority was never called; it returns 0.
     */
    public static int defaultPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int priority = initialPriority();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    /**
     * Used by build() when setRetryLimit was never called; it returns -1 from initialRetryLimit.
     */
    public static int defaultRetryLimit() {
        long currentTimeMillis = System.currentTimeMillis();
        int retryLimit = initialRetryLimit();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryLimit;
    }

    /**
     * Each call returns an independent builder with nothing set, including its own empty holder
     * instance.
     */
    public static ConfigBuilder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigBuilder builder = new ConfigBuilder();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Used by build() when setHeaderMap was never called. Its raw Map type lets build() assign the
     * result without generic checks.
     */
    public static Map defaultHeaderMap() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, List<String>> headers = initialHeaderMap();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    /**
     * Used by build() when setCompliant was never called; it returns false.
     */
    public static boolean defaultCompliant() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean compliant = initialCompliant();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return compliant;
    }

    /**
     * Used by build() when setShowAd was never called; it returns false.
     */
    public static boolean defaultShowAd() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean showAd = initialShowAd();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showAd;
    }

    /**
     * Default session token: the text StringDecoder.decode returns for its fixed input.
     */
    private static String initialSessionToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String sessionToken = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionToken;
    }

    /**
     * Default debug mode: true.
     */
    private static boolean initialDebugMode() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Default compliant flag: false.
     */
    private static boolean initialCompliant() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * The value from the builder's setOaid, as given; null if never set. No per-source override
     * applies.
     */
    public String getOaid() {
        long currentTimeMillis = System.currentTimeMillis();
        String oaid = this.oaid;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return oaid;
    }

    /**
     * The builder's setDeepLink value. It is kept apart from deepLinkUrl, which has its own
     * resolve method.
     */
    public String getDeepLink() {
        long currentTimeMillis = System.currentTimeMillis();
        String deepLink = this.deepLink;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deepLink;
    }

    /**
     * The builder's setThirdParty value; null when unset.
     */
    public String getThirdParty() {
        long currentTimeMillis = System.currentTimeMillis();
        String thirdParty = this.thirdParty;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return thirdParty;
    }

    /**
     * Returns the built bannerId unless the source entry under the decoded key has a non-empty
     * value in field code 0 (the entry's appId), which then wins.
     */
    public String resolveBannerId() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(bannerId,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the stored map itself. That is the builder's map when setHeaderMap ran, even if it
     * was null, and otherwise the empty map made in build(). Changes to it show in
     * getHeaderValues.
     */
    public Map<String, List<String>> getHeaderMap() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, List<String>> headerMap = this.headerMap;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headerMap;
    }

    /**
     * Returns the built secondaryKey unless the source entry under the decoded key has a non-empty
     * field code 1 (the entry's appKey).
     */
    public String resolveSecondaryKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(secondaryKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the built providerCode unless the source entry under the decoded key has a non-empty
     * field code 1 (the entry's appKey).
     */
    public String resolveProviderCode() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(providerCode,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 0 when setBannerHeight was never called; no default or range check applies.
     */
    public int getBannerHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        int bannerHeight = this.bannerHeight;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerHeight;
    }

    /**
     * Returns the built appKey unless the source entry under the decoded key has a non-empty field
     * code 0, which is the entry's appId.
     */
    public String resolveAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(appKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 0 when setBannerWidth was never called; no default or range check applies.
     */
    public int getBannerWidth() {
        long currentTimeMillis = System.currentTimeMillis();
        int bannerWidth = this.bannerWidth;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerWidth;
    }

    /**
     * The builder's setCountryCode value, unchanged; null when unset.
     */
    public String getCountryCode() {
        long currentTimeMillis = System.currentTimeMillis();
        String countryCode = this.countryCode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countryCode;
    }

    /**
     * Returns the built extendValue unless the source entry under the decoded key has a non-empty
     * field code 0 (the entry's appId).
     */
    public String resolveExtendValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(extendValue,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * false unless the builder called setCompliant(true), since defaultCompliant also gives false.
     */
    public boolean isCompliant() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean compliant = this.compliant;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return compliant;
    }

    /**
     * The builder's setGroupName value; it has no resolve step and no default.
     */
    public String getGroupName() {
        long currentTimeMillis = System.currentTimeMillis();
        String groupName = this.groupName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return groupName;
    }

    /**
     * The builder's setBidToken value; null when unset.
     */
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String bidToken = this.bidToken;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidToken;
    }

    /**
     * Changes this built config in place. It has no effect on the builder, and every holder of
     * this instance sees the new value.
     */
    public void setSilent(boolean silent) {
        long currentTimeMillis = System.currentTimeMillis();
        this.silent = silent;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes this built config in place. The builder's testId is unaffected, so toBuilder from
     * here carries the new value.
     */
    public void setTestId(String testId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.testId = testId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The builder's setInterstitialId value; null when unset.
     */
    public String getInterstitialId() {
        long currentTimeMillis = System.currentTimeMillis();
        String interstitialId = this.interstitialId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interstitialId;
    }

    /**
     * 0 both by default and when explicitly set to 0. No range check is applied.
     */
    public int getMaxCacheSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int maxCacheSize = this.maxCacheSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return maxCacheSize;
    }

    /**
     * true unless the builder called setGzip(false); the built config has no setter for it.
     */
    public boolean isGzip() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean gzip = this.gzip;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gzip;
    }

    /**
     * Returns the built rewardRule unless the source entry under the decoded key has a non-empty
     * field code 0 (the entry's appId).
     */
    public String resolveRewardRule() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(rewardRule,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * An unflagged boolean: false unless the builder called setPreload(true).
     */
    public boolean isPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean preload = this.preload;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preload;
    }

    /**
     * The class the builder set through setReceiverClass, unchanged; null when unset.
     */
    public Class<? extends AdReceiver> getReceiverClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends AdReceiver> receiverClass = this.receiverClass;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return receiverClass;
    }

    /**
     * Returns the built slotId unless the source entry under the decoded key has a non-empty field
     * code 0 (the entry's appId).
     */
    public String resolveSlotId() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(slotId,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Copies every constructor field back into a new builder. Because each flagged setter raises
     * its has-flag, build() keeps these values, including nulls, instead of applying defaults; a
     * null logConfigs stays null, for example. The values stored through the holder (mode, package
     * alias, entity class, signature, WeChat app id and the rest) are not copied, so build() on
     * the result leaves them at Java defaults.
     */
    public ConfigBuilder toBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigBuilder builder = new ConfigBuilder()
                .setTimeoutMillis(timeoutMillis)
                .setEnabled(enabled)
                .setAppId(appId)
                .setAppKey(appKey)
                .setAppSecret(appSecret)
                .setSplashId(splashId)
                .setBannerId(bannerId)
                .setRewardId(rewardId)
                .setInterstitialId(interstitialId)
                .setFeedId(feedId)
                .setExpressId(expressId)
                .setTestId(testId)
                .setChannel(channel)
                .setExtraValue(extraValue)
                .setAppName(appName)
                .setBannerWidth(bannerWidth)
                .setBannerHeight(bannerHeight)
                .setPlacementId(placementId)
                .setGroupName(groupName)
                .setAdStyle(adStyle)
                .setRewardName(rewardName)
                .setTipText(tipText)
                .setLogoUrl(logoUrl)
                .setIconUrl(iconUrl)
                .setDeepLinkUrl(deepLinkUrl)
                .setPackageName(packageName)
                .setAdSpace(adSpace)
                .setProviderCode(providerCode)
                .setSlotId(slotId)
                .setUnitId(unitId)
                .setDebugMode(debugMode)
                .setAdMarker(adMarker)
                .setSessionToken(sessionToken)
                .setKeywords(keywords)
                .setAutoPlay(autoPlay)
                .setPreload(preload)
                .setGroupTag(groupTag)
                .setThirdParty(thirdParty)
                .setScene(scene)
                .setExtendValue(extendValue)
                .setBidToken(bidToken)
                .setMediaCode(mediaCode)
                .setRewardRule(rewardRule)
                .setPlayable(playable)
                .setCacheAllowed(cacheAllowed)
                .setLegacyFlag(legacyFlag)
                .setFallbackUrl(fallbackUrl)
                .setSecretCookie(secretCookie)
                .setDeepLink(deepLink)
                .setSecondaryId(secondaryId)
                .setSecondaryKey(secondaryKey)
                .setHidden(hidden)
                .setVibrate(vibrate)
                .setRetryLimit(retryLimit)
                .setShowAd(showAd)
                .setCompliant(compliant)
                .setCountryCode(countryCode)
                .setForceLoad(forceLoad)
                .setProviderClass(providerClass)
                .setReceiverClass(receiverClass)
                .setListener(listener)
                .setCallback(callback)
                .setActivityClass(activityClass)
                .setTracker(tracker)
                .setImeiKey(imeiKey)
                .setOaid(oaid)
                .setSplashOnly(splashOnly)
                .setLogConfigs(logConfigs)
                .setSecure(secure)
                .setMaxCacheSize(maxCacheSize)
                .setWhitelist(whitelist)
                .setPriority(priority)
                .setExtras(extras)
                .setGzip(gzip)
                .setSilent(silent)
                .setStrictMode(strictMode)
                .setHeaderMap(headerMap);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * true by default: the builder has to call setDebugMode(false) to turn it off.
     */
    public boolean isDebugMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean debugMode = this.debugMode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugMode;
    }

    /**
     * Replaces the listener on this built config in place; the builder and configs built earlier
     * keep theirs.
     */
    public void setListener(QueryIdListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the built rewardName unless the source entry under the decoded key has a non-empty
     * field code 0 (the entry's appId).
     */
    public String resolveRewardName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(rewardName,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The builder's setFeedId value; null when unset.
     */
    public String getFeedId() {
        long currentTimeMillis = System.currentTimeMillis();
        String feedId = this.feedId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return feedId;
    }

    /**
     * The class the builder set through setActivityClass; null when unset.
     */
    public Class<? extends Activity> getActivityClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends Activity> activityClass = this.activityClass;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activityClass;
    }

    /**
     * Returns the built unitId unless the source entry under the decoded key has a non-empty field
     * code 1 (the entry's appKey).
     */
    public String resolveUnitId() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(unitId,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Either the decoded default from defaultSessionToken, when the builder never set one, or
     * whatever setSessionToken last stored on this config.
     */
    public String getSessionToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String sessionToken = this.sessionToken;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionToken;
    }

    /**
     * Changes the built config in place. Any code holding this instance sees the new token at its
     * next getSessionToken call.
     */
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * The class the builder set through setProviderClass; null when unset.
     */
    public Class<? extends AdProvider> getProviderClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends AdProvider> providerClass = this.providerClass;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return providerClass;
    }

    /**
     * 0 when unset (defaultPriority). Set values pass through without any range check.
     */
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int priority = this.priority;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    /**
     * Returns the built tipText unless the source entry under the decoded key has a non-empty
     * field code 1 (the entry's appKey).
     */
    public String resolveTipText() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(tipText,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The builder's setImeiKey value; null when unset.
     */
    public String getImeiKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String imeiKey = this.imeiKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imeiKey;
    }

    /**
     * The list handed to setKeywords, not a copy, so edits to it through either reference show in
     * both; null when unset.
     */
    public List<String> getKeywords() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> keywords = this.keywords;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return keywords;
    }

    /**
     * An unflagged boolean: false unless the builder called setEnabled(true).
     */
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * An unflagged boolean: false unless the builder called setHidden(true).
     */
    public boolean isHidden() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hidden = this.hidden;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hidden;
    }

    /**
     * Returns the built mediaCode unless the source entry under the decoded key has a non-empty
     * field code 0 (the entry's appId).
     */
    public String resolveMediaCode() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(mediaCode,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The builder's setAppName value. setAppName2 stores into packageAlias instead, and
     * getPackageAlias reads it.
     */
    public String getAppName() {
        long currentTimeMillis = System.currentTimeMillis();
        String appName = this.appName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    /**
     * Returns the built secondaryId unless the source entry under the decoded key has a non-empty
     * field code 0 (the entry's appId).
     */
    public String resolveSecondaryId() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(secondaryId,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The builder's setPackageName value, unrelated to packageAlias.
     */
    public String getPackageName() {
        long currentTimeMillis = System.currentTimeMillis();
        String packageName = this.packageName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return packageName;
    }

    /**
     * false unless the builder called setStrictMode(true); defaultStrictMode also gives false.
     */
    public boolean isStrictMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean strictMode = this.strictMode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strictMode;
    }

    /**
     * false unless the builder called setVibrate(true); defaultVibrate also gives false.
     */
    public boolean isVibrate() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean vibrate = this.vibrate;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vibrate;
    }

    /**
     * Changes this built config in place; getExpressId shows the new value at once.
     */
    public void setExpressId(String expressId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.expressId = expressId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the built iconUrl unless the source entry under the decoded key has a non-empty
     * field code 0 (the entry's appId).
     */
    public String resolveIconUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(iconUrl,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * A null or zero-length fallbackUrl is replaced by a decoded constant, so this never returns
     * the empty stored value; any other value is returned as set.
     */
    public String getFallbackUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = TextUtils.isEmpty(fallbackUrl)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : fallbackUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The builder's setPlacementId value; null when unset.
     */
    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = this.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns the built splashId unless the source entry under the decoded key has a non-empty
     * field code 0 (the entry's appId).
     */
    public String resolveSplashId() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(splashId,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The encoder object handed to setExtras, unchanged; null when unset.
     */
    public ParamEncoder getExtras() {
        long currentTimeMillis = System.currentTimeMillis();
        ParamEncoder extras = this.extras;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extras;
    }

    /**
     * The stored rewardId. Unlike rewardName and rewardRule, it has no per-source override.
     */
    public String getRewardId() {
        long currentTimeMillis = System.currentTimeMillis();
        String rewardId = this.rewardId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardId;
    }

    /**
     * The stored appId. The code-0 resolve methods read the source entry's appId field instead, so
     * an override there does not change this value.
     */
    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String appId = this.appId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    /**
     * An unflagged boolean: false unless the builder called setAutoPlay(true).
     */
    public boolean isAutoPlay() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean autoPlay = this.autoPlay;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoPlay;
    }

    /**
     * The privacy-revoke hook from the builder's setCallback, or whatever setCallback on this
     * config last stored.
     */
    public AdRequestCallback getCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        AdRequestCallback callback = this.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * false by default; it changes through the builder's setSilent or through setSilent on this
     * config.
     */
    public boolean isSilent() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean silent = this.silent;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return silent;
    }

    /**
     * false by default; only the builder's setCacheAllowed(true) turns it on.
     */
    public boolean isCacheAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean cacheAllowed = this.cacheAllowed;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheAllowed;
    }

    /**
     * The builder's channel string. It differs from getSdkChannel, which asks AppSdk, and from
     * getChannelId, which returns a number.
     */
    public String getChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        String channel = this.channel;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * The decoded default from defaultAdMarker unless the builder called setAdMarker, in which
     * case that value, even null, is kept.
     */
    public String getAdMarker() {
        long currentTimeMillis = System.currentTimeMillis();
        String adMarker = this.adMarker;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adMarker;
    }

    public List<String> getHeaderValues(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Looks the key up in headerMap. With the default empty map, every key gives null; if the
        // builder stored a null map through setHeaderMap, this call throws NullPointerException.
        List<String> values = headerMap.get(key);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return values;
    }

    /**
     * 1 when the builder never set it. No conversion or range check is applied.
     */
    public int getTimeoutMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        int timeoutMillis = this.timeoutMillis;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timeoutMillis;
    }

    /**
     * The list handed to setWhitelist, as given; null when unset.
     */
    public List<String> getWhitelist() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> whitelist = this.whitelist;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return whitelist;
    }

    /**
     * An unflagged boolean: false unless the builder called setPlayable(true).
     */
    public boolean isPlayable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean playable = this.playable;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return playable;
    }

    public String getSdkChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads AppSdk's channel on every call instead of a stored field, so the builder has no
        // setter for this value.
        String sdkChannel = AppSdk.getChannel();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sdkChannel;
    }

    /**
     * The builder's testId, or the value most recently given to setTestId on this config.
     */
    public String getTestId() {
        long currentTimeMillis = System.currentTimeMillis();
        String testId = this.testId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return testId;
    }

    /**
     * Returns the built logoUrl unless the source entry under the decoded key has a non-empty
     * field code 0 (the entry's appId).
     */
    public String resolveLogoUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(logoUrl,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * false unless the builder called setShowAd(true); defaultShowAd also gives false.
     */
    public boolean isShowAd() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean showAd = this.showAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showAd;
    }

    /**
     * Returns the built deepLinkUrl unless the source entry under the decoded key has a non-empty
     * field code 1 (the entry's appKey).
     */
    public String resolveDeepLinkUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(deepLinkUrl,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The listener the builder set through setTracker; null when unset.
     */
    public LoginStatusListener getTracker() {
        long currentTimeMillis = System.currentTimeMillis();
        LoginStatusListener tracker = this.tracker;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    /**
     * Deprecated; false unless the builder called setLegacyFlag(true).
     */
    @Deprecated
    public boolean isLegacyFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean legacyFlag = this.legacyFlag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return legacyFlag;
    }

    /**
     * The stored array itself, null by default; isLogRecordEnabled tests the same field.
     */
    public LogConfigE[] getLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] logConfigs = this.logConfigs;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logConfigs;
    }

    /**
     * The provider the builder set through setAdStyle; null when unset.
     */
    public AppSdk.AdStyleProvider getAdStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        AppSdk.AdStyleProvider adStyle = this.adStyle;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStyle;
    }

    /**
     * false unless the builder called setForceLoad(true).
     */
    public boolean isForceLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean forceLoad = this.forceLoad;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return forceLoad;
    }

    /**
     * The builder's listener, or whatever setListener on this config last stored.
     */
    public QueryIdListener getListener() {
        long currentTimeMillis = System.currentTimeMillis();
        QueryIdListener listener = this.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * -1 when the builder never set it; any other value passes through unchecked.
     */
    public int getRetryLimit() {
        long currentTimeMillis = System.currentTimeMillis();
        int retryLimit = this.retryLimit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryLimit;
    }

    /**
     * Stored as given, with no fallback; null when unset.
     */
    public String getSecretCookie() {
        long currentTimeMillis = System.currentTimeMillis();
        String secretCookie = this.secretCookie;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return secretCookie;
    }

    /**
     * The builder's setExtraValue value; null when unset.
     */
    public String getExtraValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String extraValue = this.extraValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraValue;
    }

    /**
     * Returns the built adSpace unless the source entry under the decoded key has a non-empty
     * field code 0 (the entry's appId).
     */
    public String resolveAdSpace() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(adSpace,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The only resolve method that uses code 2: it returns the source entry's non-empty appSecret
     * when there is one, and the built appSecret otherwise.
     */
    public String resolveAppSecret() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(appSecret,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Replaces the privacy-revoke hook on this built config in place; the builder keeps its own.
     */
    public void setCallback(AdRequestCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.callback = callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An unflagged boolean: false unless the builder called setSecure(true).
     */
    public boolean isSecure() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean secure = this.secure;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return secure;
    }

    /**
     * false unless the builder called setSplashOnly(true); defaultSplashOnly also gives false.
     */
    public boolean isSplashOnly() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean splashOnly = this.splashOnly;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashOnly;
    }

    /**
     * The builder's setGroupTag value; null when unset.
     */
    public String getGroupTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String groupTag = this.groupTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return groupTag;
    }

    /**
     * Returns the built scene unless the source entry under the decoded key has a non-empty field
     * code 0 (the entry's appId).
     */
    public String resolveScene() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppField(scene,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The builder's expressId, or the value most recently given to setExpressId on this config.
     */
    public String getExpressId() {
        long currentTimeMillis = System.currentTimeMillis();
        String expressId = this.expressId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905373L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expressId;
    }

    /**
     * Collects values for build(); every setter returns the builder for chaining. Setters for
     * defaulted fields also raise a has-flag, and build() decides on the flag, not on the value.
     * Calling such a setter with false, 0 or null therefore still replaces the default.
     */
    public static class ConfigBuilder {
        /**
         * Holder for the values the long constructor does not take. It is shared by every build()
         * of this builder, so the configs it makes get the same values and references, such as the
         * same activityTracker object.
         */
        private final AdSdkConfig extra = new AdSdkConfig();

        /**
         * Written into the holder and copied by build(). A value of 2 makes isTestMode true.
         */
        public ConfigBuilder setTypeMode(int typeMode) {
            extra.typeMode = typeMode;
            return this;
        }

        /**
         * Written into the holder and copied into every config this builder builds.
         */
        public ConfigBuilder setBannerIdValue(String bannerIdValue) {
            extra.bannerIdValue = bannerIdValue;
            return this;
        }

        /**
         * Written into the holder and copied into every config this builder builds.
         */
        public ConfigBuilder setSplashName(String splashName) {
            extra.splashName = splashName;
            return this;
        }

        /**
         * Despite its name, stores into packageAlias, which getPackageAlias reads; setAppName sets
         * appName.
         */
        public ConfigBuilder setAppName2(String packageAlias) {
            extra.packageAlias = packageAlias;
            return this;
        }

        /**
         * Written into the holder and copied into every config this builder builds.
         */
        public ConfigBuilder setVersionName(String versionName) {
            extra.versionName = versionName;
            return this;
        }

        /**
         * Written into the holder; each config built afterwards receives this same callbacks
         * object.
         */
        public ConfigBuilder setActivityTracker(android.app.Application.ActivityLifecycleCallbacks activityTracker) {
            extra.activityTracker = activityTracker;
            return this;
        }

        /**
         * Written into the holder; it becomes the value of getChannelId on built configs.
         */
        public ConfigBuilder setSecondaryCount(int secondaryCount) {
            extra.secondaryCount = secondaryCount;
            return this;
        }

        /**
         * Written into the holder; getEntityClass on built configs returns this class.
         */
        public ConfigBuilder setEntityClass(Class<? extends AdEntity> entityClass) {
            extra.entityClass = entityClass;
            return this;
        }

        /**
         * Written into the holder and copied into every config this builder builds.
         */
        public ConfigBuilder setSceneValue(String sceneValue) {
            extra.sceneValue = sceneValue;
            return this;
        }

        /**
         * Written into the holder; getSignature on built configs returns it.
         */
        public ConfigBuilder setSignature(String signature) {
            extra.signature = signature;
            return this;
        }

        /**
         * Written into the holder; getWxAppId on built configs returns it.
         */
        public ConfigBuilder setWxAppId(String wxAppId) {
            extra.wxAppId = wxAppId;
            return this;
        }

        /**
         * The builder's own fields start at Java defaults (false, 0, null). The fields without a
         * has-flag reach the config unchanged when no setter ran; only the flagged ones are
         * replaced by AdSdkConfig defaults.
         */
        private boolean splashOnly;
        private String secondaryId;
        private AdRequestCallback callback;
        private boolean hasDebugMode;
        private boolean playable;
        private String expressId;
        private String channel;
        private boolean compliant;
        private boolean gzip;
        private String adMarker;
        private int priority;
        private String bidToken;
        private boolean vibrate;
        private boolean enabled;
        private String testId;
        private String providerCode;
        private String rewardRule;
        private boolean showAd;
        private String groupName;
        private boolean strictMode;
        private Map<String, List<String>> headerMap;
        private ParamEncoder extras;
        private String logoUrl;
        private String imeiKey;
        private boolean secure;
        private int timeoutMillis;
        private String adSpace;
        private boolean hasCacheAllowed;
        private String extraValue;
        private boolean silent;
        private String splashId;
        private AppSdk.AdStyleProvider adStyle;
        private boolean forceLoad;
        private String thirdParty;
        private String countryCode;
        private boolean hasStrictMode;
        private String feedId;
        private String unitId;
        private boolean debugMode;
        private boolean hasSilent;
        private LogConfigE[] logConfigs;
        private Class<? extends AdProvider> providerClass;
        private String fallbackUrl;
        private boolean hasLogConfigs;
        private String packageName;
        private boolean cacheAllowed;
        private boolean hasTimeoutMillis;
        private String mediaCode;
        private boolean hasGzip;
        private String appKey;
        private String appSecret;
        private String rewardName;
        private String rewardId;
        private boolean hasShowAd;
        private int maxCacheSize;
        private String iconUrl;
        private boolean hasHeaderMap;
        private String secondaryKey;
        private boolean hasVibrate;
        private String oaid;
        private boolean hasMaxCacheSize;
        private String scene;
        private int retryLimit;
        private int bannerWidth;
        private String tipText;
        private Class<? extends Activity> activityClass;
        private boolean hasSplashOnly;
        private String appName;
        private Class<? extends AdReceiver> receiverClass;
        private String groupTag;
        private boolean hasLegacyFlag;
        private boolean hidden;
        private boolean preload;
        private String bannerId;
        private boolean hasAdMarker;
        private boolean hasCompliant;
        private String placementId;
        private boolean hasRetryLimit;
        private String deepLinkUrl;
        private boolean hasSessionToken;
        private boolean autoPlay;
        private List<String> whitelist;
        private boolean hasForceLoad;
        private String slotId;
        private List<String> keywords;
        private String deepLink;
        private String sessionToken;
        private String extendValue;
        private int bannerHeight;
        private boolean hasPriority;
        private String interstitialId;
        private String appId;
        private String secretCookie;
        private QueryIdListener listener;
        private LoginStatusListener tracker;
        private boolean legacyFlag;

        /**
         * Also marks the value as set, so a 0 given here is kept; when unset, build() uses
         * defaultMaxCacheSize, which is 0 as well.
         */
        public ConfigBuilder setMaxCacheSize(int maxCacheSize) {
            long currentTimeMillis = System.currentTimeMillis();
            this.maxCacheSize = maxCacheSize;
            hasMaxCacheSize = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field: build() passes it through as given, or as null if never set.
         */
        public ConfigBuilder setPlacementId(String placementId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.placementId = placementId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field: build() passes it through as given, or as null if never set.
         */
        public ConfigBuilder setAdStyle(AppSdk.AdStyleProvider adStyle) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adStyle = adStyle;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set. When unset, build() falls back to 1 from
         * defaultTimeoutMillis; no range check is made, so 0 or a negative value passes through.
         */
        public ConfigBuilder setTimeoutMillis(int timeoutMillis) {
            long currentTimeMillis = System.currentTimeMillis();
            this.timeoutMillis = timeoutMillis;
            hasTimeoutMillis = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveLogoUrl, which may still prefer a per-source value.
         */
        public ConfigBuilder setLogoUrl(String logoUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.logoUrl = logoUrl;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set, so setVibrate(false) and never calling it both end as
         * false, the latter through defaultVibrate.
         */
        public ConfigBuilder setVibrate(boolean vibrate) {
            long currentTimeMillis = System.currentTimeMillis();
            this.vibrate = vibrate;
            hasVibrate = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveSecondaryKey, which may prefer the source entry's appKey field.
         */
        public ConfigBuilder setSecondaryKey(String secondaryKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.secondaryKey = secondaryKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveDeepLinkUrl, which may prefer the source entry's appKey field.
         */
        public ConfigBuilder setDeepLinkUrl(String deepLinkUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.deepLinkUrl = deepLinkUrl;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getThirdParty as given.
         */
        public ConfigBuilder setThirdParty(String thirdParty) {
            long currentTimeMillis = System.currentTimeMillis();
            this.thirdParty = thirdParty;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored as given; a null or empty value makes getFallbackUrl return its decoded default
         * instead.
         */
        public ConfigBuilder setFallbackUrl(String fallbackUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.fallbackUrl = fallbackUrl;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getFeedId as given.
         */
        public ConfigBuilder setFeedId(String feedId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.feedId = feedId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdSdkConfig build() {
            long currentTimeMillis = System.currentTimeMillis();
            // Each flagged field resolves the same way: the stored value if its setter ran,
            // otherwise its default. Example: with nothing set, timeoutMillis is 1, debugMode
            // true, retryLimit -1, gzip true, logConfigs null and headerMap a new empty map, while
            // setDebugMode(false) gives false.
            int timeoutMillis = this.timeoutMillis;
            int resolvedTimeoutMillis = !hasTimeoutMillis ? AdSdkConfig.defaultTimeoutMillis() : timeoutMillis;
            boolean debugMode = this.debugMode;
            boolean resolvedDebugMode = !hasDebugMode ? AdSdkConfig.defaultDebugMode() : debugMode;
            String adMarker = this.adMarker;
            String resolvedAdMarker = !hasAdMarker ? AdSdkConfig.defaultAdMarker() : adMarker;
            String sessionToken = this.sessionToken;
            String resolvedSessionToken = !hasSessionToken ? AdSdkConfig.defaultSessionToken() : sessionToken;
            boolean cacheAllowed = this.cacheAllowed;
            boolean resolvedCacheAllowed = !hasCacheAllowed ? AdSdkConfig.defaultCacheAllowed() : cacheAllowed;
            boolean legacyFlag = this.legacyFlag;
            boolean resolvedLegacyFlag = !hasLegacyFlag ? AdSdkConfig.defaultLegacyFlag() : legacyFlag;
            boolean vibrate = this.vibrate;
            boolean resolvedVibrate = !hasVibrate ? AdSdkConfig.defaultVibrate() : vibrate;
            int retryLimit = this.retryLimit;
            int resolvedRetryLimit = !hasRetryLimit ? AdSdkConfig.defaultRetryLimit() : retryLimit;
            boolean showAd = this.showAd;
            boolean resolvedShowAd = !hasShowAd ? AdSdkConfig.defaultShowAd() : showAd;
            boolean compliant = this.compliant;
            boolean resolvedCompliant = !hasCompliant ? AdSdkConfig.defaultCompliant() : compliant;
            boolean forceLoad = this.forceLoad;
            boolean resolvedForceLoad = !hasForceLoad ? AdSdkConfig.defaultForceLoad() : forceLoad;
            boolean splashOnly = this.splashOnly;
            boolean resolvedSplashOnly = !hasSplashOnly ? AdSdkConfig.defaultSplashOnly() : splashOnly;
            LogConfigE[] logConfigs = this.logConfigs;
            LogConfigE[] resolvedLogConfigs = !hasLogConfigs ? AdSdkConfig.defaultLogConfigs() : logConfigs;
            int maxCacheSize = this.maxCacheSize;
            int resolvedMaxCacheSize = !hasMaxCacheSize ? AdSdkConfig.defaultMaxCacheSize() : maxCacheSize;
            int priority = this.priority;
            int resolvedPriority = !hasPriority ? AdSdkConfig.defaultPriority() : priority;
            boolean gzip = this.gzip;
            boolean resolvedGzip = !hasGzip ? AdSdkConfig.defaultGzip() : gzip;
            boolean silent = this.silent;
            boolean resolvedSilent = !hasSilent ? AdSdkConfig.defaultSilent() : silent;
            boolean strictMode = this.strictMode;
            boolean resolvedStrictMode = !hasStrictMode ? AdSdkConfig.defaultStrictMode() : strictMode;
            Map<String, List<String>> headerMap = this.headerMap;
            Map resolvedHeaderMap = !hasHeaderMap ? AdSdkConfig.defaultHeaderMap() : headerMap;
            // Unflagged fields go straight through, so an unset enabled is false and an unset
            // appId is null. Every call creates a new config, and the builder is not reset, so it
            // can build again.
            AdSdkConfig config = new AdSdkConfig(resolvedTimeoutMillis, enabled, appId, appKey, appSecret, splashId,
                    bannerId, rewardId, interstitialId, feedId, expressId, testId, channel, extraValue, appName,
                    bannerWidth, bannerHeight, placementId, groupName, adStyle, rewardName, tipText, logoUrl,
                    iconUrl, deepLinkUrl, packageName, adSpace, providerCode, slotId, unitId, resolvedDebugMode,
                    resolvedAdMarker, resolvedSessionToken, keywords, autoPlay, preload, groupTag, thirdParty, scene,
                    extendValue, bidToken, mediaCode, rewardRule, playable, resolvedCacheAllowed, resolvedLegacyFlag,
                    fallbackUrl, secretCookie, deepLink, secondaryId, secondaryKey, hidden, resolvedVibrate,
                    resolvedRetryLimit, resolvedShowAd, resolvedCompliant, countryCode, resolvedForceLoad,
                    providerClass, receiverClass, listener, callback, activityClass, tracker, imeiKey, oaid,
                    resolvedSplashOnly, resolvedLogConfigs, secure, resolvedMaxCacheSize, whitelist, resolvedPriority,
                    extras, resolvedGzip, resolvedSilent, resolvedStrictMode, resolvedHeaderMap);
            // The holder values are copied last. Configs built afterwards from the same builder
            // get the same values, and later holder changes do not reach configs already built.
            config.typeMode = extra.typeMode;
            config.bannerIdValue = extra.bannerIdValue;
            config.splashName = extra.splashName;
            config.packageAlias = extra.packageAlias;
            config.versionName = extra.versionName;
            config.activityTracker = extra.activityTracker;
            config.secondaryCount = extra.secondaryCount;
            config.sceneValue = extra.sceneValue;
            config.entityClass = extra.entityClass;
            config.signature = extra.signature;
            config.wxAppId = extra.wxAppId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }

        /**
         * An unflagged field; the encoder object is shared with every config built from here on.
         */
        public ConfigBuilder setExtras(ParamEncoder extras) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extras = extras;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged boolean, false unless set here.
         */
        public ConfigBuilder setAutoPlay(boolean autoPlay) {
            long currentTimeMillis = System.currentTimeMillis();
            this.autoPlay = autoPlay;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set; when unset, build() uses false from defaultShowAd.
         */
        public ConfigBuilder setShowAd(boolean showAd) {
            long currentTimeMillis = System.currentTimeMillis();
            this.showAd = showAd;
            hasShowAd = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveSplashId, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setSplashId(String splashId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.splashId = splashId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged boolean, false unless set here; read by isPreload.
         */
        public ConfigBuilder setPreload(boolean preload) {
            long currentTimeMillis = System.currentTimeMillis();
            this.preload = preload;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set, so even a null token here replaces the decoded default.
         */
        public ConfigBuilder setSessionToken(String sessionToken) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sessionToken = sessionToken;
            hasSessionToken = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; the built config can still change it with its own setTestId.
         */
        public ConfigBuilder setTestId(String testId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.testId = testId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set; this is the only way to get false, since the default is
         * true.
         */
        public ConfigBuilder setGzip(boolean gzip) {
            long currentTimeMillis = System.currentTimeMillis();
            this.gzip = gzip;
            hasGzip = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveScene, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setScene(String scene) {
            long currentTimeMillis = System.currentTimeMillis();
            this.scene = scene;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; the built config can still change it with setExpressId.
         */
        public ConfigBuilder setExpressId(String expressId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.expressId = expressId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets appName, which getAppName reads; it does not touch packageAlias.
         */
        public ConfigBuilder setAppName(String appName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appName = appName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; the listener object is passed through to getTracker.
         */
        public ConfigBuilder setTracker(LoginStatusListener tracker) {
            long currentTimeMillis = System.currentTimeMillis();
            this.tracker = tracker;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveUnitId, which may prefer the source entry's appKey field.
         */
        public ConfigBuilder setUnitId(String unitId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.unitId = unitId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveRewardName, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setRewardName(String rewardName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.rewardName = rewardName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; the class is passed through to getProviderClass.
         */
        public ConfigBuilder setProviderClass(Class<? extends AdProvider> providerClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.providerClass = providerClass;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveMediaCode, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setMediaCode(String mediaCode) {
            long currentTimeMillis = System.currentTimeMillis();
            this.mediaCode = mediaCode;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveAppKey, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setAppKey(String appKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appKey = appKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged boolean, false unless set here.
         */
        public ConfigBuilder setEnabled(boolean enabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.enabled = enabled;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged boolean, false unless set here.
         */
        public ConfigBuilder setHidden(boolean hidden) {
            long currentTimeMillis = System.currentTimeMillis();
            this.hidden = hidden;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getOaid as given.
         */
        public ConfigBuilder setOaid(String oaid) {
            long currentTimeMillis = System.currentTimeMillis();
            this.oaid = oaid;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set; when unset, build() uses false from defaultCompliant.
         */
        public ConfigBuilder setCompliant(boolean compliant) {
            long currentTimeMillis = System.currentTimeMillis();
            this.compliant = compliant;
            hasCompliant = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getInterstitialId as given.
         */
        public ConfigBuilder setInterstitialId(String interstitialId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.interstitialId = interstitialId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getBidToken as given.
         */
        public ConfigBuilder setBidToken(String bidToken) {
            long currentTimeMillis = System.currentTimeMillis();
            this.bidToken = bidToken;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set; only setDebugMode(false) turns debug mode off, because the
         * default is true.
         */
        public ConfigBuilder setDebugMode(boolean debugMode) {
            long currentTimeMillis = System.currentTimeMillis();
            this.debugMode = debugMode;
            hasDebugMode = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getExtraValue as given.
         */
        public ConfigBuilder setExtraValue(String extraValue) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraValue = extraValue;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged int; 0 unless set, and no range check is made.
         */
        public ConfigBuilder setBannerHeight(int bannerHeight) {
            long currentTimeMillis = System.currentTimeMillis();
            this.bannerHeight = bannerHeight;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged boolean, false unless set here.
         */
        public ConfigBuilder setSecure(boolean secure) {
            long currentTimeMillis = System.currentTimeMillis();
            this.secure = secure;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveBannerId, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setBannerId(String bannerId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.bannerId = bannerId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveProviderCode, which may prefer the source entry's appKey field.
         */
        public ConfigBuilder setProviderCode(String providerCode) {
            long currentTimeMillis = System.currentTimeMillis();
            this.providerCode = providerCode;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged boolean, false unless set here.
         */
        public ConfigBuilder setPlayable(boolean playable) {
            long currentTimeMillis = System.currentTimeMillis();
            this.playable = playable;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; the built config can replace it with its own setCallback.
         */
        public ConfigBuilder setCallback(AdRequestCallback callback) {
            long currentTimeMillis = System.currentTimeMillis();
            this.callback = callback;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set; when unset, build() uses false from defaultSplashOnly.
         */
        public ConfigBuilder setSplashOnly(boolean splashOnly) {
            long currentTimeMillis = System.currentTimeMillis();
            this.splashOnly = splashOnly;
            hasSplashOnly = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set, so a null given here replaces the decoded default marker.
         */
        public ConfigBuilder setAdMarker(String adMarker) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adMarker = adMarker;
            hasAdMarker = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveTipText, which may prefer the source entry's appKey field.
         */
        public ConfigBuilder setTipText(String tipText) {
            long currentTimeMillis = System.currentTimeMillis();
            this.tipText = tipText;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveAdSpace, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setAdSpace(String adSpace) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adSpace = adSpace;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveAppSecret, which may prefer the source entry's appSecret field.
         */
        public ConfigBuilder setAppSecret(String appSecret) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appSecret = appSecret;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set; when unset, build() uses false from defaultForceLoad.
         */
        public ConfigBuilder setForceLoad(boolean forceLoad) {
            long currentTimeMillis = System.currentTimeMillis();
            this.forceLoad = forceLoad;
            hasForceLoad = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getGroupName as given.
         */
        public ConfigBuilder setGroupName(String groupName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.groupName = groupName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveRewardRule, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setRewardRule(String rewardRule) {
            long currentTimeMillis = System.currentTimeMillis();
            this.rewardRule = rewardRule;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getImeiKey as given.
         */
        public ConfigBuilder setImeiKey(String imeiKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.imeiKey = imeiKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Deprecated
        public ConfigBuilder setLegacyFlag(boolean legacyFlag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.legacyFlag = legacyFlag;
            hasLegacyFlag = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set, so 0 here is kept; when unset, build() uses -1 from
         * defaultRetryLimit.
         */
        public ConfigBuilder setRetryLimit(int retryLimit) {
            long currentTimeMillis = System.currentTimeMillis();
            this.retryLimit = retryLimit;
            hasRetryLimit = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getRewardId with no per-source override.
         */
        public ConfigBuilder setRewardId(String rewardId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.rewardId = rewardId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set; when unset, build() uses false from defaultStrictMode.
         */
        public ConfigBuilder setStrictMode(boolean strictMode) {
            long currentTimeMillis = System.currentTimeMillis();
            this.strictMode = strictMode;
            hasStrictMode = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; the class is passed through to getActivityClass.
         */
        public ConfigBuilder setActivityClass(Class<? extends Activity> activityClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.activityClass = activityClass;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged int; 0 unless set, and no range check is made.
         */
        public ConfigBuilder setBannerWidth(int bannerWidth) {
            long currentTimeMillis = System.currentTimeMillis();
            this.bannerWidth = bannerWidth;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveIconUrl, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setIconUrl(String iconUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.iconUrl = iconUrl;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveSecondaryId, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setSecondaryId(String secondaryId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.secondaryId = secondaryId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, kept apart from deepLinkUrl and passed through to getDeepLink.
         */
        public ConfigBuilder setDeepLink(String deepLink) {
            long currentTimeMillis = System.currentTimeMillis();
            this.deepLink = deepLink;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; the built config can replace it with its own setListener.
         */
        public ConfigBuilder setListener(QueryIdListener listener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.listener = listener;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set; when unset, build() uses false from defaultSilent.
         */
        public ConfigBuilder setSilent(boolean silent) {
            long currentTimeMillis = System.currentTimeMillis();
            this.silent = silent;
            hasSilent = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getPackageName as given.
         */
        public ConfigBuilder setPackageName(String packageName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.packageName = packageName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set, so the given map is used as it is, null included, instead
         * of a new empty one; it is shared with every config built afterwards.
         */
        public ConfigBuilder setHeaderMap(Map<String, List<String>> headerMap) {
            long currentTimeMillis = System.currentTimeMillis();
            this.headerMap = headerMap;
            hasHeaderMap = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveSlotId, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setSlotId(String slotId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.slotId = slotId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set; when unset, build() uses false from defaultCacheAllowed.
         */
        public ConfigBuilder setCacheAllowed(boolean cacheAllowed) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheAllowed = cacheAllowed;
            hasCacheAllowed = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set, so even a null array here is kept; an empty or null array
         * leaves isLogRecordEnabled false.
         */
        public ConfigBuilder setLogConfigs(LogConfigE[] logConfigs) {
            long currentTimeMillis = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            hasLogConfigs = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Also marks the value as set; when unset, build() uses 0 from defaultPriority.
         */
        public ConfigBuilder setPriority(int priority) {
            long currentTimeMillis = System.currentTimeMillis();
            this.priority = priority;
            hasPriority = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getCountryCode as given.
         */
        public ConfigBuilder setCountryCode(String countryCode) {
            long currentTimeMillis = System.currentTimeMillis();
            this.countryCode = countryCode;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getGroupTag as given.
         */
        public ConfigBuilder setGroupTag(String groupTag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.groupTag = groupTag;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field, passed through to getSecretCookie as given.
         */
        public ConfigBuilder setSecretCookie(String secretCookie) {
            long currentTimeMillis = System.currentTimeMillis();
            this.secretCookie = secretCookie;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; the class is passed through to getReceiverClass.
         */
        public ConfigBuilder setReceiverClass(Class<? extends AdReceiver> receiverClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.receiverClass = receiverClass;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; getChannel returns it, while getSdkChannel ignores it.
         */
        public ConfigBuilder setChannel(String channel) {
            long currentTimeMillis = System.currentTimeMillis();
            this.channel = channel;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; the list itself is shared with every config built afterwards.
         */
        public ConfigBuilder setKeywords(List<String> keywords) {
            long currentTimeMillis = System.currentTimeMillis();
            this.keywords = keywords;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for resolveExtendValue, which may prefer the source entry's appId field.
         */
        public ConfigBuilder setExtendValue(String extendValue) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extendValue = extendValue;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; getAppId returns it as set, while the code-0 resolve methods may use
         * a per-source appId instead.
         */
        public ConfigBuilder setAppId(String appId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appId = appId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * An unflagged field; the list itself is shared with every config built afterwards.
         */
        public ConfigBuilder setWhitelist(List<String> whitelist) {
            long currentTimeMillis = System.currentTimeMillis();
            this.whitelist = whitelist;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            // Shows only the builder's own fields, as they stand before defaults. The holder
            // values and the has-flags are left out, so a setter called with a default value
            // prints the same as no call at all. logConfigs goes through Arrays.deepToString so
            // its elements print, and a null array prints as null.
            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMillis
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appSecret
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + interstitialId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + feedId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + expressId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + testId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerWidth
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerHeight
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + groupName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adStyle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tipText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + logoUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + iconUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + deepLinkUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSpace
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + providerCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + debugMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adMarker
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionToken
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + keywords
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoPlay
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + preload
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + groupTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdParty
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + scene
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extendValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidToken
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardRule
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + playable
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheAllowed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + legacyFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secretCookie
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + deepLink
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondaryId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondaryKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + hidden
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + vibrate
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryLimit
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showAd
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + compliant
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + countryCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + forceLoad
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + providerClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + receiverClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + listener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tracker
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + imeiKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashOnly
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCacheSize
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + whitelist
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extras
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + gzip
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + silent
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + strictMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + headerMap
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905372L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return text;
        }
    }
}
