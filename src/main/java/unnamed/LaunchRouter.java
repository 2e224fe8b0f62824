/*
 * Routes each app launch request according to a launch configuration, using one shared router
 * whose flags are restored from shared preferences when it is built. requestLaunch answers through
 * a LaunchCallback and may open the unusable notice or the logout tip screen instead. When a
 * request must wait, onConfigLoaded later stores the new flags, opens any needed screen, and then
 * runs and clears the waiting callbacks. Callbacks that are blocked while caching is enabled also
 * go into deferredCallbacks. reset later either runs the privacy check on an attached activity or
 * calls onSkip on those deferred callbacks.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 根据启动配置决定是否拦截启动，并跳转不可用提示页或登出提示页
 */
public class LaunchRouter {
    /**
     * Holds the last configuration with status 200, and stays null until one arrives.
     * requestLaunch treats null as "no config yet". saveLogoutState reads this field, so
     * onConfigLoaded must set it before calling that method.
     */
    private LaunchConfigResponse response;
    /**
     * Callbacks waiting for the configuration. runPendingCallbacks calls each one once and then
     * empties the list.
     */
    private List<LaunchCallback> pendingCallbacks;
    /**
     * Unusable flag, restored in the constructor and rewritten by saveLogoutState. requestLaunch
     * checks it before blocked, so it takes priority.
     */
    private boolean logoutPending = false;
    /**
     * blocked and cacheEnabled mirror the last values passed to saveCacheState, and are restored
     * from preferences at construction.
     */
    private boolean blocked;
    private boolean cacheEnabled;
    private static LaunchRouter instance;

    /**
     * Becomes true when either notice screen opens, or when setLaunchDone sets it. Nothing else in
     * this class sets it.
     */
    private boolean launchDone = false;

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Blocked callbacks kept only while cacheEnabled is true. They wait here until reset either
     * shows the privacy check or skips them.
     */
    private List<LaunchCallback> deferredCallbacks;
    /**
     * destination and activity are set together by attachActivity and cleared together by reset.
     * The activity reference is held until reset runs.
     */
    private Destination destination;
    private Activity activity;
    /**
     * Marks the launch as done before starting the logout tip screen from the application context.
     */
    private void openLogoutTip() {final long startMs = System.currentTimeMillis();
        try {

            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        launchDone = true;

        LogoutTipActivity.start(AppInfoProvider.getApplication());
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905421L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }
    /**
     * Same sequence as openLogoutTip, but it opens the unusable notice screen.
     */
    private void openUnusableNotice() {final long startMs = System.currentTimeMillis();
        try {

            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        launchDone = true;

        AppUnusableNoticeActivity.start(AppInfoProvider.getApplication());
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905421L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }
    /**
     * A null cacheTime is stored as 0. The other two flags are passed through unchanged.
     */
    private void applyCacheConfig(LaunchConfigResponse response) {final long startMs = System.currentTimeMillis();
        try {

        // 更新缓存状态
        saveCacheState(
                response.blocked,
                response.cacheEnabled,
                response.cacheTime != null ? response.cacheTime : 0
        );
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905421L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }}
    /**
     * Creates the router lazily and checks again inside the class lock, so concurrent first
     * callers share one instance.
     */
    public static LaunchRouter getInstance() {final long startMs = System.currentTimeMillis();
        try {

            if (instance == null) {
                synchronized (LaunchRouter.class) {
                    if (instance == null) {
                        instance = new LaunchRouter();
                    }
                }
            }
            return instance;
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905420L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }

    private LaunchRouter() {
        // The logout flag comes from one preferences file, while blocked and cacheEnabled come
        // from a second file. A missing key reads as false.
        logoutPending = new SharedPrefsHelper(AppInfoProvider.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ).getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        SharedPrefsHelper config = new SharedPrefsHelper(AppInfoProvider.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        blocked = config.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        cacheEnabled = config.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        deferredCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Saves the unusable flag plus two strings taken from response, so response must already be
     * non-null when this runs.
     */
    private void saveLogoutState(boolean unusable) {final long startMs = System.currentTimeMillis();
        try {

        logoutPending = unusable;
        SharedPrefsHelper prefs = new SharedPrefsHelper(
                AppInfoProvider.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        prefs.putBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                unusable
        );

        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), response.logoutValue);
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), response.cacheValue);
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905420L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }

    public void attachActivity(Activity activity, Destination dest) {final long startMs = System.currentTimeMillis();
        try {

        // Nothing is attached when the app is unusable or caching is off, and any earlier activity
        // and destination stay in place.
        if (logoutPending) return;
        if (!cacheEnabled) {
            return;
        }
        this.activity = activity;
        this.destination = dest;
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905421L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }

    private void runPendingCallbacks(boolean unusable) {final long startMs = System.currentTimeMillis();
        try {

        // Every waiting callback receives the same verdict, and the list is then cleared so none
        // is called twice.
        for (LaunchCallback cb : pendingCallbacks) {
            cb.onLaunch(unusable);
        }
        pendingCallbacks.clear();
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905420L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }

    public void setLaunchDone(boolean launchDone) {final long startMs = System.currentTimeMillis();
        try {

            this.launchDone = launchDone;
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905421L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }

    /**
     * When the argument is true, an attached activity gets the privacy check; without one, each
     * deferred callback gets onSkip instead. In every case the deferred list and the attachment
     * are then cleared, so passing false simply discards them.
     */
    public void reset(boolean launchDone) {final long startMs = System.currentTimeMillis();
        try {

        if (launchDone) {
            if (activity != null) {
                PrivacyManager.getInstance().checkAndShowPrivacy(activity, destination);
            } else {
                for (LaunchCallback callback : deferredCallbacks) {
                    callback.onSkip();
                }
            }
        }
        deferredCallbacks.clear();
        activity = null;
        destination = null;
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905421L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }

    public boolean isBlocked() {final long startMs = System.currentTimeMillis();
        try {

        // Either the stored unusable flag or the blocked flag is enough to block.
        return (logoutPending || blocked);
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905421L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }

    public void onConfigLoaded(final LaunchConfigResponse cfg) {final long startMs = System.currentTimeMillis();
        try {

        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null config or any status other than 200 releases the waiting callbacks with false and
        // stores nothing.
        if (cfg == null || cfg.statusCode != 200) {
            runPendingCallbacks(false);
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (cfg != null ? cfg.statusCode : null));
            return;
        }

        // The order matters here, because saveLogoutState reads the response field assigned just
        // above.
        response = cfg;
        saveLogoutState(cfg.unusable);
        applyCacheConfig(cfg);

        // Screens open only when some request was waiting. Otherwise the stored flags take effect
        // on the next requestLaunch.
        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
            // Example: unusable=false and blocked=true opens the logout tip, and every pending
            // callback receives true.
            boolean unusable = cfg.unusable || cfg.blocked;
            if (cfg.unusable) {
                openUnusableNotice();
            } else if (cfg.blocked) {

                // cacheEnabled was just refreshed from cfg by applyCacheConfig, so the new value
                // decides whether callbacks are deferred.
                if (cacheEnabled) {
                    for (LaunchCallback callback : pendingCallbacks) {
                        deferredCallbacks.add(callback);
                    }
                }
                openLogoutTip();
            }
            runPendingCallbacks(unusable);
        }
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905420L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }

    /**
     * Checks run in this order: unusable, then blocked, then the login flag, then network,
     * configuration and privacy. The first check that matches answers the callback.
     */
    public void requestLaunch(LaunchCallback callback) {final long startMs = System.currentTimeMillis();
        try {

        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + logoutPending);
        if (logoutPending) {
            openUnusableNotice();
            callback.onLaunch(true);
            return;
        }
        if (blocked) {
            if (cacheEnabled) {
                deferredCallbacks.add(callback);
            }
            openLogoutTip();
            callback.onLaunch(true);
            return;
        }

        // A user with the login flag launches at once, without waiting for configuration.
        if (UserSessionManager.getInstance().hasLoginFlag()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onLaunch(false);
            return;
        }

        // 有网络、尚无配置且未同意隐私时，等待配置返回后再回调
        if (!HmsSupportChecker.isNetworkConnected(AppInfoProvider.getApplication().getApplicationContext()) || response != null || PrivacyManager.getInstance().isAgreed()) {
            // Being offline, already having a configuration, or having agreed to privacy each
            // means no wait. For example, an offline device with no configuration still gets false
            // immediately.
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onLaunch(false);
        } else {
            pendingCallbacks.add(callback);
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905420L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }

    public boolean isLaunchDone() {final long startMs = System.currentTimeMillis();
        try {

        return launchDone;
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905421L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }

    /**
     * Updates the in-memory flags, then persists them with the time through LaunchConfigStore.
     */
    public void saveCacheState(boolean blocked, boolean cache, long time) {final long startMs = System.currentTimeMillis();
        try {

        this.blocked = blocked;
        this.cacheEnabled = cache;
        LaunchConfigStore.getInstance(AppInfoProvider.getApplication()).saveConfig(blocked, cache, time);
        } finally {final long elapsedMs = System.currentTimeMillis() - startMs;if (elapsedMs > 1706686905421L) {System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));}}
    }
}
