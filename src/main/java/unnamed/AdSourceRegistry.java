/*
 * Keeps one process-wide registry of ad platform controllers. The constructor, reached once
 * through initialize, builds a controller for each fixed platform name whose configuration values
 * are all present, records the real ones (not StubCallbackPolicy) as active, and may start them
 * all at once. loadConfigs later adds platforms listed by AdSourceConfigManager that are not
 * active yet, either from a class in adapterClasses or through the same factory path. loadAd and
 * startPlatform look up a controller by key and start it only if it is not running, checking again
 * under a lock. A separate static map caches AdInfoSource objects by sourceId, independent of the
 * instance.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceRegistry {

    private final String[] sourceIds = {};

    /**
     * 适配器类映射表
     */
    private static final Map<String, Class<? extends BaseController>> adapterClasses = new HashMap<>();

    /**
     * 实例缓存池，key: sourceId
     */
    private static final Map<String, AdInfoSource> sourceCache = new HashMap<>();

    private AdSdkConfig configProvider;
    /**
     * Keys are the name given to registerPlatform, or the adapter's getUnitId() for controllers
     * added by loadAdapter or addPlatform, so the key getPlatform needs depends on which path
     * added the controller.
     */
    private Map<String, BaseController> platforms;
    /**
     * Holds upper-cased names; loadConfigs compares configuration keys against it unchanged, so a
     * key matches only if it is itself upper case.
     */
    private Set<String> activeNames;

    /**
     * Set after the first initPlatforms pass, so later calls return at once even if platforms were
     * added since.
     */
    private boolean loaded = false;

    private AdSourceRegistry(AdSdkConfig config) {
        configProvider = config;
        activeNames = new HashSet<>();
        registerAllPlatforms();
    }

    private static AdSourceRegistry instance;

    /**
     * Throws until initialize has run, so initialize must come first.
     */
    public static AdSourceRegistry getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    @Nullable
    public static AdInfoSource getCachedSource(String sourceId) {
        return sourceCache.get(sourceId);
    }

    /**
     * Null sources and sources with an empty sourceId are ignored; a later source with the same id
     * replaces the earlier one.
     */
    public static void addCachedSource(AdInfoSource source) {
        if (source != null && !TextUtils.isEmpty(source.sourceId)) {
            sourceCache.put(source.sourceId, source);
        }
    }

    public List<BaseController> getAllPlatforms() {
        // A new list on each call, so callers may change it without touching the map, though the
        // controllers themselves are shared.
        return new ArrayList<BaseController>(platforms.values());
    }

    public Set<String> getActiveNames() {
        // A read-only view that still shows names added later.
        return Collections.unmodifiableSet(activeNames);
    }

    private void runCallback(final LoadCallback cb, boolean success, String msg) {
        // A null callback is allowed and simply skipped.
        if (cb == null) return;
        cb.onResult(success, msg);
    }

    public static AdSourceRegistry initialize(AdSdkConfig config) {
        // Double-checked locking creates the instance once; the config passed to any later call is
        // ignored.
        if (instance == null) {
            synchronized (AdSourceRegistry.class) {
                if (instance == null) {
                    instance = new AdSourceRegistry(config);
                }
            }
        }
        return instance;
    }

    /**
     * 将状态下发给各广告平台
     *
     * @param consent 下发的状态值
     */
    public void applyConsent(boolean consent) {
        if (platforms == null) {
            Logger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // Every registered controller receives the value, stub controllers included.
        for (BaseController ctrl : platforms.values()) {
            ctrl.reportStatus(consent);
        }
    }

    private boolean canLoadAds() {
        if (AppSdk.getConfig() == null) return false;
        // Starting all platforms at construction happens only when AppSdk has a config and the
        // user session is not logged in.
        if (UserSessionManager.getInstance().isLoggedIn()) return false;
        return true;
    }

    private boolean registerPlatform(String name) {
        BaseController ctrl = createPlatform(name);
        // Replaces any controller already stored under the same name; the result is false when the
        // factory fell back to a stub.
        platforms.put(name, ctrl);
        boolean isActive = !(ctrl instanceof StubCallbackPolicy);
        return isActive;
    }

    private boolean loadPlatform(String platformName, String... keys) {
        // A platform with keys ("id", "") is skipped and never enters platforms; one with no keys
        // at all goes ahead.
        if (anyBlank(keys)) return false;

        boolean isActive = registerPlatform(platformName);

        // debug 模式下校验 AAR 版本
        if (isActive && verifyVersion(platformName)) {
            // Only real controllers whose version check passes are recorded, upper-cased.
            activeNames.add(platformName.toUpperCase());
        }

        return isActive;
    }

    private boolean verifyVersion(String platformName) {
        // In debug mode, throws when the loaded platform's target code is lower than the required
        // one; missing load info passes the check. Outside debug mode the result is always true.
        if (AppSdk.isDebug()) {
            AdVersionRegistry.TargetInfo loadInfo = AdVersionRegistry.loadInfo(platformName);
            AdVersionRegistry.TargetInfo targetInfo = AdVersionRegistry.infoForVersion(platformName);
            if (loadInfo != null && loadInfo.getTargetCode() < targetInfo.getTargetCode()) {
                throw new RuntimeException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + platformName
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + targetInfo.getTargetName());
            }
        }
        return true;
    }

    // 无参数时视为不缺失，否则任一为空即视为缺失
    private boolean anyBlank(String... vals) {
        // Examples: no arguments or a null array give false, ("a", "") gives true, ("a", "b")
        // gives false.
        return vals != null && vals.length != 0 && Arrays.stream(vals).anyMatch(TextUtils::isEmpty);
    }

    /**
     * 注册（实例化）各个广告平台适配器，条件允许时初始化。
     */
    private void registerAllPlatforms() {
        if (platforms == null) {
            platforms = new HashMap<>();
        } else {
            // Clearing keeps a rerun from keeping controllers left over from an earlier pass.
            platforms.clear();
        }

        // Each call pairs a platform name with the configuration values it needs; a platform is
        // registered only if all of its values are non-empty.
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveAppKey());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getAppId());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveSplashId());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveRewardName(), configProvider.resolveTipText());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveIconUrl());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getExpressId(), configProvider.getInterstitialId());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveBannerId());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveMediaCode());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveLogoUrl());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveSlotId(), configProvider.resolveUnitId());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveScene());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveExtendValue());
        // This platform's value comes from StringDecryptor rather than from configProvider.
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveSecondaryKey());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.resolveRewardRule());
        loadPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getFallbackUrl(), configProvider.getRewardId());

        if (canLoadAds()) {
            // Runs after every platform has been registered, so it starts the whole set in one
            // pass.
            initPlatforms();
        }
    }

    /**
     * 加载指定的广告平台适配器。
     *
     * @param platformKey 平台标识
     * @param keys        敏感键集合，用于验证配置
     */
    private void loadAdapter(String platformKey, String... keys) {
        Class<? extends BaseController> adapterClass = adapterClasses.get(platformKey);
        if (adapterClass == null) {
            // An unknown key throws, while blank keys below only log and return.
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (anyBlank(keys)) {
            Logger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adapterClass.getSimpleName()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        BaseController adapter = null;
        try {
            // newInstance needs an accessible no-argument constructor; any failure is logged and
            // the adapter skipped.
            adapter = adapterClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.warn(null, adapterClass.getSimpleName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (adapter != null) {
            // Stored by unit id, not by platformKey, so getPlatform must be given that id to find
            // it.
            platforms.put(adapter.getUnitId(), adapter);
            activeNames.add(platformKey.toUpperCase());
            Logger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adapter.getClass().getSimpleName());
        }
    }

    /**
     * Same as the tail of loadAdapter but without key checks; a failed construction is only
     * printed.
     */
    private void addPlatform(String platformKey, Class<? extends BaseController> adapterClass) {
        BaseController adapter = null;
        try {
            adapter = adapterClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null) {
            platforms.put(adapter.getUnitId(), adapter);
            activeNames.add(platformKey.toUpperCase());
        }
    }

    /**
     * 初始化所有广告平台。
     */
    public void initPlatforms() {
        if (loaded) return;
        // Null controllers and running controllers are skipped before taking the lock.
        for (String key : platforms.keySet()) {
            BaseController ctrl = getPlatform(key);
            if (ctrl != null && !ctrl.isRunning()) {
                synchronized (key) {
                    // 如果已经运行中，则不需要init了
                    if (ctrl.isRunning() || ctrl.isValid()) {
                        continue;
                    }
                    ctrl.doLoad(AppSdk.getApplication(), AppSdk.getConfig());
                }
            }
        }
        // Set even if some doLoad calls failed, so those controllers are not retried here.
        loaded = true;
    }

    /**
     * 根据源 ID 获取对应的平台控制器
     *
     * @param sourceId 注册时使用的 ID 字符串
     * @return 对应的 BaseController，可能为 null
     */
    public BaseController getPlatform(String sourceId) {
        return platforms.get(sourceId);
    }

    public void loadConfigs() {
        // 检查 AdSourceConfig
        Map<String, AdSourceIDConfig> configs = AdSourceConfigManager.getInstance().getConfigs();
        for (String key : configs.keySet()) {
            AdSourceIDConfig value = configs.get(key);
            // 过滤已加载的
            if (activeNames.contains(key) || value == null) {
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                continue;
            }
            // Collects non-empty appId, appKey and appSecret in that order. Empty ones are
            // dropped, so anyBlank never sees a blank here: a config with only appId set yields
            // one value, and one with all three empty yields zero values, which still loads.
            List<String> valueList = new ArrayList<>();
            if (!TextUtils.isEmpty(value.appId)) {
                valueList.add(value.appId);
            }
            if (!TextUtils.isEmpty(value.appKey)) {
                valueList.add(value.appKey);
            }
            if (!TextUtils.isEmpty(value.appSecret)) {
                valueList.add(value.appSecret);
            }
            String[] values = valueList.toArray(new String[0]);
            if (AppSdk.isDebug()) {
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key + " " + value.toString());
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key + " " + values.length);
            }
            // The branch is chosen by the map key, while the platform name passed on is
            // value.platform.
            if (adapterClasses.containsKey(key)) {
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                loadAdapter(value.platform, values);
            } else {
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                loadPlatform(value.platform, values);
            }
        }
    }

    public void loadAd(String platformKey, LoadCallback cb) {
        BaseController platform = getPlatform(platformKey);
        // An unregistered key reports failure to the callback.
        if (platform == null) {
            runCallback(cb, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (!platform.isRunning()) {
            synchronized (platformKey) {
                // Checked again under the lock; if another thread started it meanwhile, success is
                // reported with an empty message instead of loading twice.
                if (!platform.isRunning()) {
                    platform.load(AppSdk.getApplication(), AppSdk.getConfig(), new BaseController.ResultCallback() {
                        @Override
                        public void onResult(boolean success, String msg) {
                            // The load result is passed through unchanged.
                            runCallback(cb, success, msg);
                        }
                    });
                } else {
                    runCallback(cb, true, "");
                }
            }
        } else {
            // A running platform reports success at once with an empty message.
            runCallback(cb, true, "");
        }
    }

    /**
     * 只初始化SDK
     *
     * @param platformKey 平台标识
     */
    public void startPlatform(String platformKey) {
        BaseController platform = getPlatform(platformKey);
        // Like loadAd but calls doLoad without a callback; an unknown or running platform is
        // ignored.
        if (platform != null && !platform.isRunning()) {
            synchronized (platformKey) {
                if (!platform.isRunning()) {
                    platform.doLoad(AppSdk.getApplication(), AppSdk.getConfig());
                }
            }
        }
    }

    public BaseController createPlatform(String name) {
        BaseController adapter = AdSourceInstanceFactory.createPlugin(name);
        // When the factory returns null, a StubCallbackPolicy with the same name is returned
        // instead, so callers never get null, and registerPlatform treats it as inactive.
        if (adapter != null) {
            Logger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name);
        } else {
            Logger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adapter = new StubCallbackPolicy(name);
        }
        return adapter;
    }
}
