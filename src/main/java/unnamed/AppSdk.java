/*
 * Holds the Application and AdSdkConfig that init stores, plus a three-step init state (none,
 * pending, ready) that init and setInitComplete move forward. Static lookups serve the ad code
 * from these. Most config getters return null or false until init has run. The others pass through
 * to app-wide holders such as HostAppConfigHolder, ModuleRegistry, PrivacyManager and the user
 * session. ChannelConfig and AppInfo are single shared instances whose getters read live values on
 * each call.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

/**
 * The ad SDK's view of the app: the Application and the SDK configuration (AdSdkConfig) that the
 * ComponentManager ad provider sets at start, the init state, and the ids and switches the SDK reads
 * (each worked out through the project's own classes).
 */
public final class AppSdk {

    /** Supplies the ad style of the app (AdSdkConfig.getAdStyle). */
    public interface AdStyleProvider {
        int getAdStyle();
    }

    /** The channel values found at run time (query id from QueryIdManager). */
    public static final class ChannelConfig {
        /**
         * Set only through setChannelConfig; null until then.
         */
        private String queryId;

        public String getQueryId() {
            return queryId;
        }

        public String getOaid() {
            // Reads the current config on each call, so a later init is picked up.
            AdSdkConfig config = getConfig();
            return config != null ? config.getOaid() : null;
        }
    }

    /** App values the SDK reports. */
    public static final class AppInfo {
        public String getServerUrl() {
            return HostAppConfigHolder.getInstance().getConfig().getServerUrl();
        }

        public String getTrackId() {
            return HostAppConfigHolder.getInstance().getConfig().getTrackerUrl();
        }

        public String getPublisherId() {
            // Same value as getAppId, so null before init.
            return getAppId();
        }

        public String getVersionName() {
            return AppUtils.getAppVersionName();
        }
    }

    public static final int STATE_NONE = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_READY = 2;

    private static final AppSdk instance = new AppSdk();
    private static final ChannelConfig channelConfig = new ChannelConfig();
    private static final AppInfo appInfo = new AppInfo();

    private static Application application;
    private static AdSdkConfig config;
    /**
     * init moves it from NONE to PENDING only, and setInitComplete sets READY.
     */
    private static int initState = STATE_NONE;

    private AppSdk() {
    }

    /** Called by the ad provider's preInit: the SDK is configured, its start not finished. */
    public static void init(Application app, AdSdkConfig adConfig) {
        application = app;
        config = adConfig;
        // The image loader is set up on every init call, not only the first.
        ImageCacheInitializer.initImageLoader(app);
        // This guard keeps a repeated init from moving a READY state back to PENDING.
        if (initState == STATE_NONE) {
            initState = STATE_PENDING;
        }
    }

    /** Called when the start has finished (startup provider's onInitComplete). */
    public static void setInitComplete() {
        // Sets READY whatever the prior state, so a completion reported before init still makes
        // isInitialized true.
        initState = STATE_READY;
    }

    public static AppSdk getInstance() {
        return instance;
    }

    public static AppSdk getManager() {
        return instance;
    }

    public static Application getApplication() {
        // Before init, falls back to the Application that AppHelper holds.
        return application != null ? application : AppHelper.getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication().getApplicationContext();
    }

    public static AdSdkConfig getConfig() {
        return config;
    }

    public static ChannelConfig getConfigs() {
        return channelConfig;
    }

    public static void setChannelConfig(String queryId) {
        channelConfig.queryId = queryId;
    }

    public static AppInfo getAppInfo() {
        return appInfo;
    }

    public static int getInitState() {
        return initState;
    }

    public static boolean isInitialized() {
        // PENDING counts as not initialized; only setInitComplete makes this true.
        return initState == STATE_READY;
    }

    public static boolean isPendingInit() {
        return initState == STATE_PENDING;
    }

    public static boolean isDebug() {
        return DebugFlags.isDebug();
    }

    public static boolean isMainProcess() {
        return ProcessUtils.isMainProcess();
    }

    public static String getAppId() {
        return config != null ? config.getAppId() : null;
    }

    public static String getChannel() {
        return config != null ? config.getChannel() : null;
    }

    public static String getChannelNameForApp() {
        // Comes from ChannelUtils for the Application rather than from config, unlike getChannel.
        return ChannelUtils.getChannel(getApplication());
    }

    public static String getBaiduAppSid() {
        // The Baidu app sid is the config's resolved banner id; getSdkAppSid returns the same
        // value.
        return config != null ? config.resolveBannerId() : null;
    }

    public static String getSdkAppSid() {
        return getBaiduAppSid();
    }

    public static boolean isEnabled() {
        return config != null && config.isEnabled();
    }

    public static boolean isAdEnabled() {
        return config != null && config.isShowAd();
    }

    public static String getSdkToken() {
        return config != null ? config.getSessionToken() : null;
    }

    public static int getSdkVersion() {
        return ModuleRegistry.getModule(SdkInfo.class).getSDKVersionCode();
    }

    public static String getRegion() {
        return HostAppConfigHolder.getInstance().getConfig().getRegion();
    }

    public static String getPlatform() {
        return HostAppConfigHolder.getInstance().getConfig().getEnvironment();
    }

    /** Whether the device routes traffic through a proxy. */
    @SuppressWarnings("deprecation")
    public static boolean isProxyEnabled() {
        // Proxy.getDefaultHost gives null or empty when no proxy host is set, which reads as no
        // proxy.
        return !TextUtils.isEmpty(android.net.Proxy.getDefaultHost());
    }

    public static JSONObject getExtraJson() {
        String extra = HostAppConfigHolder.getInstance().getConfig().getExtraConfig();
        try {
            // An empty extra string gives an empty object, and JSON that fails to parse is caught
            // to give one too, so these inputs yield an object rather than null.
            return TextUtils.isEmpty(extra) ? new JSONObject() : new JSONObject(extra);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }

    /**
     * The context is not used; the id comes from PrivacyManager, unlike getDeviceId, which asks
     * DeviceUtils.
     */
    public static String getUniqueId(Context context) {
        return PrivacyManager.getInstance().getDeviceId();
    }

    public static String getUserId() {
        // The user id comes from the ComponentManager user provider, while getUserToken reads
        // UserSessionManager.
        return ComponentManager.Companion.getInstance().getUserProvider().getUserId();
    }

    public static String getUserToken() {
        return UserSessionManager.getInstance().getToken();
    }

    public static Activity getTopActivity() {
        return OpenActivityRegistry.getInstance().getTopActivity();
    }

    public static InnerBuyFunction getInnerBuyFunction() {
        return ModuleRegistry.getModule(InnerBuyFunction.class);
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        AnalyticsHelper.trackEvent(eventName, properties);
    }
}
