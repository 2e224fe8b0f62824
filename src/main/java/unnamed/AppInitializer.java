/*
 * Runs app startup in stages on one shared singleton. onAppCreate sets up crash handling, storage,
 * Umeng pre-init, a debug-only log interceptor and foreground callbacks. start(LaunchConfig)
 * stores the config, registers the ad and startup components and sets SensorsData super
 * properties. It then runs the core services at once if privacy was already accepted, otherwise
 * leaves them to onPrivacyConfirmed. The static initialized flag lets the core services (launch
 * tracking, Umeng crash init, login, config, identity, preload) run only once. start must come
 * before anything that reaches registerComponents or trackLaunch, because both write into
 * launchConfig.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitializer {
    /**
     * Taken from InstanceHolder, so both getInstance methods return the same object.
     */
    private static final AppInitializer instance = InstanceHolder.getInstance();
    /**
     * Read once in the constructor, so AppHelper must already hold the Application when this class
     * first loads.
     */
    private final Application app = AppHelper.getApplication();
    /**
     * Static and set before initCoreServices runs, so start and onPrivacyConfirmed together start
     * the core services at most once.
     */
    private static boolean initialized = false;  // 防止重复初始化
    /**
     * Null until start assigns it; registerComponents and trackLaunch both dereference it.
     */
    private LaunchConfig launchConfig;

    private AppInitializer() {}

    /**
     * Only pre-initializes Umeng; the full UMConfigure.init happens later in initUmengCrash, after
     * privacy is accepted.
     */
    private void initUmengAnalytics() {
        UMConfigure.setLogEnabled(DebugFlags.isDebug());

        String key = MetaDataUtils.getMetaDataInApp(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // String.valueOf turns a null channel into the text "null" rather than passing null on.
        String channel = String.valueOf(ChannelUtils.getChannel(app));

        UMConfigure.preInit(app, key, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static AppInitializer getInstance() {
        return instance;
    }

    /**
     * The ad provider gets initComponent with true and preInit here; trackLaunch later makes the
     * second call with false and the full init.
     */
    private void registerComponents() {
        // 立即注册核心组件
        ComponentManager.Companion.getInstance()
                .getAdProvider()
                .initComponent(app, true);
        (launchConfig.featureFlags = new FeatureFlags()).enableDefaults();
        // 注册服务配置
        launchConfig.launchActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider().preInit(app, launchConfig);
        if(DebugFlags.isDebug()) {
            // The test device id is set only in debug builds.
            ComponentManager.Companion.getInstance().getAdProvider().setTestDeviceId(DeviceUtils.getDeviceId(app));
        }
        ComponentManager.Companion.getInstance().getStartupProvider().init(app);
    }

    // 初始化核心服务
    private void initCoreServices() {
        // trackLaunch finishes the ad and module init and calls notifyReady, so the startup
        // provider hears of completion before the Umeng crash setup and login steps below.
        trackLaunch();
        // 初始化友盟
        initUmengCrash();

        // Auto-login runs only when an access token exists and auto-login has not already been
        // marked done; openApp runs in every case.
        if(!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserProvider().getAccessToken())){
            if(!SettingsManager.getInstance().isAutoLoginDone()){
                ComponentManager.Companion.getInstance().getAccountProvider().autoLogin();
            }
        }
        ComponentManager.Companion.getInstance().getAccountProvider().openApp();
        ComponentManager.Companion.getInstance().getConfigProvider().loadConfig();

        String distinctId = DeviceUtils.getDeviceId(AppHelper.getApplication());
        // Identity is the ID prefix, a decoded segment and the device id; onPrivacyConfirmed
        // repeats this same identify after it enables collection.
        SensorsDataAPI.sharedInstance().identify(AppConstants.ID_PREFIX + StringDecoder.decode(new byte[]{}, new byte[]{}) + distinctId);

        try {
            JSONObject obj = new JSONObject();
            if (!TextUtils.isEmpty(distinctId)) {
                // For a device id ending in 'F' the last char becomes 'f', which is stored below
                // as 102.
                char last = Character.toLowerCase(distinctId.charAt(distinctId.length() - 1));
                int flag = CodeChecker.charCode(last);
                int len = CodeChecker.stringCode(distinctId);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) last);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), len);
            }
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            AnalyticsHelper.reportProfile(obj, true);
        } catch (Exception exception) {}

        ComponentManager.Companion.getInstance().getPreloadProvider().preload(app);
    }

    // 初始化日志拦截器
    private void initLogInterceptor() {
        RequestBuilder reqBuilder = RequestBuilder.newBuilder()
                .showDetails(false)
                .setCount(0)
                .setOffset(7)
                .setTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();

        // Log output is enabled only in debug builds, whatever the code and message.
        ConfigLoader.register(new ConfigCallback(reqBuilder) {
            @Override
            public boolean isEnabled(int code, @Nullable String msg) {
                return DebugFlags.isDebug();
            }
        });
    }

    private void initPostTasks() {
        ComponentManager.Companion.getInstance().getTaskProvider().start();
    }

    /**
     * Fully initializes Umeng with the push secret and wires up crash reporting.
     */
    private void initUmengCrash() {
        String key = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String channel = String.valueOf(ChannelUtils.getChannel(AppHelper.getApplication()));
        String versionCode = Integer.toString(AppUtils3.getVersionCode(AppHelper.getApplication(),AppHelper.getApplication().getPackageName()));
        String versionName = AppUtils3.getVersionName(AppHelper.getApplication(),AppHelper.getApplication().getPackageName());
        // Debug builds use the debug version code from settings, release builds use SUB_VERSION;
        // the same string goes to UMCrash, the crash callback and the file log.
        String crashChannel = Integer.toString(DebugFlags.isDebug() ? SettingsManager.getInstance().getDebugVersionCode() : AppConstants.SUB_VERSION);
        UMConfigure.init(AppHelper.getApplication(), key, channel, UMConfigure.DEVICE_TYPE_PHONE,AppConstants.UMENG_PUSH_SECRET);
        UMCrash.setAppVersion(versionName, crashChannel, versionCode);
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + crashChannel;
            }
        });
        FileLogger.getInstance().reportLog(channel,versionName,crashChannel);
    }

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, which happens while AppInitializer's own
         * static field initializes.
         */
        private static final AppInitializer instance = new AppInitializer();

        private InstanceHolder() {}

        public static AppInitializer getInstance() {
            return instance;
        }
    }

    /**
     * Sends a launch event keyed by user id, then completes the ad and module init and signals
     * readiness.
     */
    private void trackLaunch() {
        // 基于用户标识跟踪启动
        String userId = ComponentManager.Companion.getInstance().getUserProvider().getUserId();
        if(TextUtils.isEmpty(userId)){
            // With no user id, the channel is used in its place.
            userId = ChannelUtils.getChannel(AppHelper.getApplication());
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
        } catch (Exception e) {
            // A tracking failure is only printed; ad init and notifyReady still run.
            e.printStackTrace();
        }
        ComponentManager.Companion.getInstance().getAdProvider()
                .initComponent(app, false);

        launchConfig.launchActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider()
                .init(app, launchConfig);

        ComponentManager.Companion.getInstance().getModuleProvider().init(AppHelper.getApplication());

        // 通知初始化完成
        notifyReady();
    }

    // 启动初始化
    public void start(LaunchConfig launchConfig) {
        ComponentManager.Companion.getInstance().getAccountProvider().openApp();
        DisplayUtils.initDisplayMetrics(app);
        AnalyticsHelper.initSensorsAnalytics(app);
        // Must be assigned before registerComponents below, which writes into it.
        this.launchConfig = launchConfig;
        TaskSchedulerFacade.submit(() -> {
            // Fetching user info is posted from inside the submitted task, together with the
            // SharedPrefs preload.
            TaskSchedulerFacade.post(() -> ComponentManager.Companion.getInstance().getUserProvider().fetchUserInfo());
            SharedPrefs.preload();
        });
        registerComponents();
        // 注册 SensorsData 公共属性
        try {
            JSONObject sensorsProps = new JSONObject();
            sensorsProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}),ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionCode());
            sensorsProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}),ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(sensorsProps);
        } catch (JSONException ex) {
        }
        // Without accepted privacy the core services wait for onPrivacyConfirmed; initPostTasks
        // runs either way.
        if(SettingsManager.getInstance().isPrivacyAccepted()){
            initialized = true;
            initCoreServices();
        }
        initPostTasks();
    }

    /**
     * 隐私协议确认 —— 只执行一次
     */
    public void onPrivacyConfirmed() {
        // Returns at once if start or an earlier call already ran the core services.
        if (initialized) return;
        initialized = true;
        // Persists acceptance so a later start or init runs the core services directly.
        SettingsManager.getInstance().setPrivacyFlag(true);

        initCoreServices();

        // -------- 正式采集开关 --------
        SensorsDataAPI.sharedInstance().enableDataCollect();

        // Repeats the identify from initCoreServices now that data collection has been enabled.
        String distinctId = DeviceUtils.getDeviceId(AppHelper.getApplication());
        SensorsDataAPI.sharedInstance().identify(AppConstants.ID_PREFIX + StringDecoder.decode(new byte[]{}, new byte[]{}) + distinctId);
    }


    /** Whether the core services run (privacy agreed and initCoreServices done). */
    public static boolean isInitialized() {
        return initialized;
    }

    /** Brings the core services up when privacy is agreed but they are not running yet. */
    public void init() {
        // Does nothing if privacy is not accepted, and onPrivacyConfirmed's guard stops a second
        // run.
        if (SettingsManager.getInstance().isPrivacyAccepted()) {
            onPrivacyConfirmed();
        }
    }

    // 通知初始化完成
    public void notifyReady() {
        ComponentManager.Companion.getInstance().getStartupProvider().onInitComplete();
    }

    /**
     * Does not touch launchConfig, so it can run before start.
     */
    public void onAppCreate() {
        CrashHandler.getInstance().init(app);
        StorageProvider.getInstance().init();
        initUmengAnalytics();
        // 初始化日志拦截器
        initLogInterceptor();

        ForegroundMonitor.getInstance().registerCallbacks(app);
    }

}
