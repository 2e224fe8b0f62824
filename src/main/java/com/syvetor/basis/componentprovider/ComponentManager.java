/*
 * Hands out the app's service implementations behind many small interfaces from one process-wide
 * instance. Nine providers are created together with the instance. Several getters return the same
 * object: getAdProvider, getAdComponent, getAdService, getAdCodes and getAdGate all share the
 * consent and registry state of one AdProviderImpl. The main business service is the exception: it
 * is built and initialised on the first call to getMainService, getLifecycleService or
 * getDebugProvider. All three static entry points reach the same instance held by Holder.
 */
package com.syvetor.basis.componentprovider;

import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.basis.componentprovider.account.AccountProviderImpl;
import com.syvetor.basis.componentprovider.account.IAccountProvider;
import com.syvetor.basis.componentprovider.account.IAccountService;
import com.syvetor.basis.componentprovider.account.ILoginService;
import com.syvetor.basis.componentprovider.ad.AdProviderImpl;
import com.syvetor.basis.componentprovider.ad.IAdCodes;
import com.syvetor.basis.componentprovider.ad.IAdComponent;
import com.syvetor.basis.componentprovider.ad.IAdGate;
import com.syvetor.basis.componentprovider.ad.IAdProvider;
import com.syvetor.basis.componentprovider.ad.IAdService;
import com.syvetor.basis.componentprovider.app.AppProviderImpl;
import com.syvetor.basis.componentprovider.app.IAppInfoProvider;
import com.syvetor.basis.componentprovider.app.IComponentProvider;
import com.syvetor.basis.componentprovider.app.IStatProvider;
import com.syvetor.basis.componentprovider.app.IValueProvider;
import com.syvetor.basis.componentprovider.config.ConfigProviderImpl;
import com.syvetor.basis.componentprovider.config.IConfigProvider;
import com.syvetor.basis.componentprovider.config.ISettingsProvider;
import com.syvetor.basis.componentprovider.device.DeviceServiceImpl;
import com.syvetor.basis.componentprovider.device.IDeviceProvider;
import com.syvetor.basis.componentprovider.device.IDeviceService;
import com.syvetor.basis.componentprovider.device.IIdService;
import com.syvetor.basis.componentprovider.main.IDebugProvider;
import com.syvetor.basis.componentprovider.main.ILifecycleService;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService;
import com.syvetor.basis.componentprovider.module.IModuleProvider;
import com.syvetor.basis.componentprovider.module.ModuleProviderImpl;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.syvetor.basis.componentprovider.reward.IEventService;
import com.syvetor.basis.componentprovider.reward.IRewardService;
import com.syvetor.basis.componentprovider.reward.RewardServiceImpl;
import com.syvetor.basis.componentprovider.startup.IStartupProvider;
import com.syvetor.basis.componentprovider.startup.StartupProviderImpl;
import com.syvetor.basis.componentprovider.task.IPreloadProvider;
import com.syvetor.basis.componentprovider.task.ITaskProvider;
import com.syvetor.basis.componentprovider.task.TaskProviderImpl;
import com.syvetor.basis.componentprovider.user.IUserProvider;

import unnamed.AppHelper;

/**
 * Service locator of the app: each getter answers the project's implementation of that service.
 * Reached as {@code ComponentManager.Companion.getInstance()} (Java), {@code ComponentManager.getInstance()}
 * (Kotlin) and {@code ComponentManager.Holder.getInstance()}.
 */
public class ComponentManager {

    /**
     * This static field lets Java callers write ComponentManager.Companion.getInstance(); it
     * returns the same Holder instance as the other entry points.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ComponentManager getInstance() {
            return Holder.INSTANCE;
        }
    }

    /**
     * Holder idiom: the JVM creates INSTANCE the first time Holder is touched, and class
     * initialisation runs once even when callers arrive together, so the getters need no lock.
     */
    public static final class Holder {
        private static final ComponentManager INSTANCE = new ComponentManager();

        private Holder() {
        }

        public static ComponentManager getInstance() {
            return INSTANCE;
        }
    }

    public static ComponentManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Each of these objects keeps its own state, so callers that reach it through different
     * interfaces see the same state.
     */
    private final AdProviderImpl adProvider = new AdProviderImpl();
    private final AccountProviderImpl accountProvider = new AccountProviderImpl();
    private final AppProviderImpl appProvider = new AppProviderImpl();
    private final ConfigProviderImpl configProvider = new ConfigProviderImpl();
    private final DeviceServiceImpl deviceService = new DeviceServiceImpl();
    private final StartupProviderImpl startupProvider = new StartupProviderImpl();
    private final ModuleProviderImpl moduleProvider = new ModuleProviderImpl();
    private final TaskProviderImpl taskProvider = new TaskProviderImpl();
    private final RewardServiceImpl rewardService = new RewardServiceImpl();
    /**
     * Stays null until mainBusiness first runs; it is read and written only under that method's
     * lock.
     */
    private SensorMainBusinessService mainService;

    private ComponentManager() {
    }

    /** The main business service (ARouter /main_business/service/main), initialised once like ARouter does. */
    private synchronized SensorMainBusinessService mainBusiness() {
        // Because the method is synchronized, callers that arrive together still build and init
        // only one AnswerMainBusinessService.
        if (mainService == null) {
            mainService = new AnswerMainBusinessService();
            // The service is initialised with the application context from AppHelper, not with a
            // caller's context.
            mainService.init(AppHelper.getContext());
        }
        return mainService;
    }

    public IAdProvider getAdProvider() {
        return adProvider;
    }

    public IAdComponent getAdComponent() {
        return adProvider;
    }

    public IAdService getAdService() {
        return adProvider;
    }

    public IAdCodes getAdCodes() {
        return adProvider;
    }

    /** The ad gate (RewardAd: is the unit refused). */
    public IAdGate getAdGate() {
        return adProvider;
    }

    public IStartupProvider getStartupProvider() {
        return startupProvider;
    }

    public IModuleProvider getModuleProvider() {
        return moduleProvider;
    }

    public IPreloadProvider getPreloadProvider() {
        return taskProvider;
    }

    public ITaskProvider getTaskProvider() {
        return taskProvider;
    }

    /**
     * The user, account, login and push getters all return the one AccountProviderImpl.
     */
    public IUserProvider getUserProvider() {
        return accountProvider;
    }

    public IAccountProvider getAccountProvider() {
        return accountProvider;
    }

    public IAccountService getAccountService() {
        return accountProvider;
    }

    public ILoginService getLoginService() {
        return accountProvider;
    }

    public IPushService getPushService() {
        return accountProvider;
    }

    public IConfigProvider getConfigProvider() {
        return configProvider;
    }

    public ISettingsProvider getSettingsProvider() {
        return configProvider;
    }

    /**
     * These three getters each force the lazy build of the main business service on first use;
     * ConfigProviderImpl's override reads also come through getMainService.
     */
    public IMainBusinessService getMainService() {
        return mainBusiness();
    }

    public ILifecycleService getLifecycleService() {
        return mainBusiness();
    }

    public IDebugProvider getDebugProvider() {
        return mainBusiness();
    }

    public IDeviceService getDeviceService() {
        return deviceService;
    }

    public IIdService getIdService() {
        return deviceService;
    }

    public IDeviceProvider getDeviceProvider() {
        return deviceService;
    }

    public IAppInfoProvider getAppInfoProvider() {
        return appProvider;
    }

    public IComponentProvider getComponentProvider() {
        return appProvider;
    }

    public IStatProvider getStatProvider() {
        return appProvider;
    }

    /**
     * getProvider returns the value provider, which is the same AppProviderImpl as the other app
     * getters.
     */
    public IValueProvider getProvider() {
        return appProvider;
    }

    public IEventService getEventService() {
        return rewardService;
    }

    public IRewardService getRewardService() {
        return rewardService;
    }
}
