/*
 * Tracks whether the app is in the foreground by counting started activities through Application
 * lifecycle callbacks, which registerCallbacks installs on a single shared instance. The first
 * start after a background stop may open a splash route if the time away exceeds a configured
 * interval and settings allow it. It then cancels pending background tasks and notifies the
 * lifecycle service. The last stop records the stop time, stops the usage timer, may schedule a
 * delayed empty task and a repeating ten-second tick on the worker, and notifies the lifecycle
 * service. activityCount, startTime and lastStopTime are shared across all callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * App生命周期监控
 */
public class ForegroundMonitor {


    /**
     * The value comes from InstanceHolder, whose own field is built when that class loads, so both
     * getInstance methods return the same object.
     */
    private static final ForegroundMonitor instance = InstanceHolder.getInstance();


    /**
     * 需要忽略的
     */
    private static final List<String> excludedActivities = new ArrayList<>();

    static {
        // Fills the exclusion list once, at class load, with strings returned by l1iil1l.iIiil1;
        // isExcludedActivity compares each entry with an activity's local class name.
        excludedActivities.add(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        excludedActivities.add(l1iil1l.iIiil1(new byte[]{},
                new byte[]{}));
        excludedActivities.add(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        excludedActivities.add(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        excludedActivities.add(l1iil1l.iIiil1(new byte[]{},
                new byte[]{}));
        excludedActivities.add(l1iil1l.iIiil1(new byte[]{},
                new byte[]{}));
        excludedActivities.add(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true when the local class name is in the exclusion list. Otherwise, only for class
     * names containing the lock-screen keyword, it asks a helper class by reflection and returns
     * that boolean. Any failure to find, invoke or unbox that result is caught and yields false.
     */
    private boolean isExcludedActivity(Activity activity) {
        // 先按简单类名匹配
        if (excludedActivities.contains(activity.getLocalClassName())) {
            return true;
        }
        if (activity.getClass().getName().contains(AppConstants.LOCK_SCREEN_ACTIVITY_KEYWORD)) {
            try {
                Class<?> lockScreenAdsHelperClz = Class.forName(AppConstants.LOCK_SCREEN_HELPER_CLASS);
                Method method = lockScreenAdsHelperClz.getMethod(l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}), Activity.class);
                // The helper method is static, so invoke receives null as its target; a null or
                // non-boolean result throws during the cast and is caught below.
                return (boolean) method.invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private ForegroundMonitor() {
        // Exists only to defeat instantiation.
    }

    public static class InstanceHolder {
        private static final ForegroundMonitor instance = new ForegroundMonitor();

        private InstanceHolder() {
        }

        public static ForegroundMonitor getInstance() {
            return instance;
        }
    }

    public static ForegroundMonitor getInstance() {
        return instance;
    }

    /**
     * activity实例数量
     */
    private int activityCount;

    /**
     * 进入前台的开始时间
     */
    private long startTime = System.currentTimeMillis();

    /**
     * 上次退出前台的停止时间
     */
    private long lastStopTime = -1;


    /**
     * 注册Activity生命周期回调
     */
    public void registerCallbacks(Application application) {
        // Registers one anonymous callback; every counter and timestamp it updates lives on this
        // singleton.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
                l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                String name = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + activity.getLocalClassName();

                String className = activity.getLocalClassName();
                // Only activities whose local class name contains one of the two strings are added
                // to OpenActivityRegistry. The one matching the main service's main activity name
                // returns early, which also skips the MainActivity check below.
                if (className.contains(l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}))
                        || className.contains(l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}))) {
                    if (TextUtils.equals(ComponentManager.Companion.getInstance().getMainService().getMainActivityName(), className)) {
                        return;
                    }
                    OpenActivityRegistry.getInstance().addActivity(activity);
                }

                // Creating MainActivity clears lastStopTime, so the next first start is not
                // treated as a return from background. It also runs initialization if settings are
                // not yet initialized.
                if (activity instanceof MainActivity) {
                    lastStopTime = -1;
                    if (!SettingsManager.getInstance().isInitialized()) {
                        AppInitializer.getInstance().init();
                    }
                }
            }

            @Override
            public void onActivityStarted(final Activity activity) {
                l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                String name = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // The count reaches 1 only when no other activity is started. On a switch between
                // activities the new one starts before the old one stops, so the count stays above
                // zero.
                activityCount ++;
                if (activityCount == 1) {
                    //准备开始进入前台，启动计时
                    UsageTimer.getInstance().start();
                    startTime = System.currentTimeMillis();
                    // lastStopTime is -1 on first launch and after MainActivity creation, so the
                    // splash check runs only on a return from background.
                    if (lastStopTime != -1) {
                        String state = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + isExcludedActivity(activity);
                        if (!isExcludedActivity(activity)) {

                            long secondTime = SettingsManager.getInstance().getSplashIntervalSeconds();
                            // The interval in seconds becomes milliseconds, and a negative result
                            // falls back to the default. For example, 30 gives 30000, so a stop at
                            // 1000 and a restart at 32000 (a gap of 31000) passes the check.
                            long time = secondTime * 1000;
                            if (time < 0) {
                                time = AppConstants.DEFAULT_SPLASH_INTERVAL_MS;
                            }
                            if (startTime - lastStopTime > time) {
                                if (SettingsManager.getInstance().isSplashOnResumeEnabled()) {
                                    if (SettingsManager.getInstance().isInitialized()) {
                                        l1iil1l.iIiil1(new byte[]{},
                                                new byte[]{});
                                        l1iil1l.iIiil1(new byte[]{},
                                                new byte[]{});
                                        if (!ComponentManager.Companion.getInstance().getLifecycleService().isSplashSuppressed()) {
                                            ARouter.getInstance().build(l1iil1l.iIiil1(new byte[]{},
                                                    new byte[]{})).withTransition(0, 0).navigation(activity);
                                        }
                                    }
                                }
                            }
                        }
                        // Reset whether or not the activity was excluded, so a later first start
                        // never reuses this stop time.
                        lastStopTime = -1;
                    }
                    // Stops the delayed task and the tick loop posted at the last stop. tickCount
                    // is not reset, so it keeps growing across background periods.
                    TaskSchedulerFacade.removeCallbacks(emptyTask);
                    TaskSchedulerFacade.removeWorkerCallbacks(tickTask);
                    if (!isExcludedActivity(activity)) {
                        ComponentManager.Companion.getInstance().getLifecycleService().onAppForeground();
                    }
                }

            }


            @Override
            public void onActivityResumed(Activity activity) {
                // The top activity is updated on every resume, including activities the registry
                // did not add on creation.
                OpenActivityRegistry.getInstance().setTopActivity(activity);
            }
            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(final Activity activity) {
                l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                String name = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                activityCount--;
				
				// Zero means the last started activity has stopped, so the app has left the
				// foreground.
				if (activityCount == 0)
                {
                    //准备进入后台，结束计时
                    UsageTimer.getInstance().stop();
                    lastStopTime = System.currentTimeMillis();

                    SharedPrefs prefs = SharedPrefs.openPrefsSecond(AppHelper.getContext());

					boolean isMallWidgetUse = prefs.getBoolean(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), false);
                    int mallWidgetCountDownSecond = prefs.getInt(l1iil1l.iIiil1(new byte[]{},
                            new byte[]{}), 0);
                    l1iil1l.iIiil1(new byte[]{}, new byte[]{});
                    String state = l1iil1l.iIiil1(new byte[]{},
                            new byte[]{}) + isMallWidgetUse + mallWidgetCountDownSecond;

					// Schedules only when the stored flag is false, the countdown is not disabled
					// and the stored seconds are positive. For example, 5 posts emptyTask after
					// 5000 ms and the first tick after 10000 ms.
					if (!isMallWidgetUse && !SettingsManager.getInstance().isCountdownDisabled())
                    {
                        if (mallWidgetCountDownSecond > 0){
                            TaskSchedulerFacade.postDelayed(emptyTask, mallWidgetCountDownSecond * 1000);
                            TaskSchedulerFacade.postDelayedOnWorker(tickTask, 10 * 1000);
                        }
                    }

					// Sent on every drop to zero, unlike the foreground call, which skips excluded
					// activities.
					ComponentManager.Companion.getInstance().getLifecycleService().onAppBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal is requested for every destroyed activity, whether or not it was added
                // on creation.
                OpenActivityRegistry.getInstance().removeActivity(activity);
            }

		});
	}


    /**
     * The body is empty; it is posted on the main scheduler when the app goes to the background
     * and removed on the next foreground entry.
     */
    private Runnable emptyTask = () -> {

    };

    private int tickCount = 0;

    private Runnable tickTask = this::tick;

    /**
     * Adds 10 per run to match the 10-second repost delay, so three runs give 30. It keeps
     * reposting itself until removeWorkerCallbacks cancels it.
     */
    private void tick()
    {
        tickCount += 10;

        l1iil1l.iIiil1(new byte[]{}, new byte[]{});
        String strResultInfo = l1iil1l.iIiil1(new byte[]{},
                new byte[]{}) + tickCount;

        TaskSchedulerFacade.postDelayedOnWorker(tickTask, 10 * 1000);
    }

}
