/*
 * Runs the privacy-consent flow for the app as a lazily created singleton. The constructor loads a
 * persisted blocked flag and policy version from shared preferences. checkAndShowPrivacy is the
 * launch entry point: it consults LaunchRouter, the SDK config and the user session, then either
 * calls destination.proceed() directly or routes through showPrivacyDialog, whose accept path sets
 * blocked and reports state to the destination. requestPolicy fetches a remote policy and hands it
 * to applyRemoteConfig, which persists the new version. showRevokeDialog leads to performLogout,
 * which clears stored values, resets LaunchRouter and exits the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyManager {
    /**
     * Loaded from storage in the constructor, replaced by applyRemoteConfig, and sent with each
     * fetch in requestPolicy.
     */
    private String policyVersion;
    /**
     * Re-read from storage on every getDeviceId call, so this field only holds the most recent
     * result.
     */
    private String deviceId;
    /**
     * Once true, checkAndShowPrivacy calls proceed() without a dialog and canProceed returns
     * false; only setBlocked sets it in memory.
     */
    private boolean blocked;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed object.
     */
    private static volatile PrivacyManager instance;
    /**
     * In-memory only and starts false in each process; only updateAgreement changes it.
     */
    private boolean agreed = false;
    private UserSessionManager loginManager;
    private SharedPrefsHelper storage;

    /**
     * Storage is read once here, so later writes made outside setBlocked and applyRemoteConfig do
     * not reach the blocked and policyVersion fields until the process restarts.
     */
    private PrivacyManager() {
        loginManager = UserSessionManager.getInstance();
        Application context = AppSdk.getApplication();
        storage = new SharedPrefsHelper(context, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        blocked = storage.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        policyVersion = storage.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Updates the field before any dialog opens, and persists the version even when no update is
     * flagged, so the next requestPolicy sends the newest version it received.
     */
    private void applyRemoteConfig(Activity activity, JSONObject data) {
        long start = System.currentTimeMillis();
        boolean needUpdate = data.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        String newVersion = data.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String content = data.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        policyVersion = newVersion;
        // The change dialog appears only when the response flag is true; a missing flag defaults
        // to false.
        if (needUpdate) PrivacyPolicyVChangeDialog.show(activity, content);
        storage.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), newVersion);
        long elapsed = System.currentTimeMillis() - start;
        // Each method times its own body with wall-clock millis and prints only when the elapsed
        // time exceeds this fixed constant; the check never changes what the method returns.
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the flag to memory and storage together, so both this process and the next
     * constructor see it.
     */
    private void setBlocked() {
        long start = System.currentTimeMillis();
        blocked = true;
        storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The outer null check avoids locking after creation; the inner check stops two threads that
     * both saw null from each constructing an instance.
     */
    public static PrivacyManager getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Defers the decision to LaunchRouter.requestLaunch; nothing is shown until its callback runs,
     * and the dialog is built inside that callback.
     */
    private void showPrivacyDialog(Activity activity, final Destination destination) {
        long start = System.currentTimeMillis();
        LaunchRouter.getInstance().requestLaunch(new LaunchCallback() {
            @Override
            public void onLaunch(boolean isStrict) {
                long start1 = System.currentTimeMillis();
                // In the strict case the activity is attached to the router and no dialog is
                // shown, so the destination receives no state codes.
                if (isStrict) {
                    LaunchRouter.getInstance().attachActivity(activity, destination);
                    long elapsed1 = System.currentTimeMillis() - start1;
                    if (elapsed1 > 1706686905416L) {
                        System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                PrivacyPolicyDialog privacyDialog = new PrivacyPolicyDialog(activity);
                // state codes: 0 dialog shown, 1 accepted, 2 declined
                destination.onPrivacyState(0);
                privacyDialog.show(new Runnable() {
                    @Override
                    public void run() {
                        long start2 = System.currentTimeMillis();
                        // Accepting sets blocked before proceed(), so any later
                        // checkAndShowPrivacy takes the blocked branch and skips the dialog.
                        blockAppStatic(PrivacyManager.this);
                        // Passing false here leaves agreed false; the reporter and user-info work
                        // inside updateAgreement runs only if agreed was true before this call.
                        updateAgreement(false, true);
                        destination.onPrivacyState(1);
                        destination.proceed();
                        long elapsed2 = System.currentTimeMillis() - start2;
                        if (elapsed2 > 1706686905416L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        long start2 = System.currentTimeMillis();
                        // Declining only reports state 2; it neither blocks nor calls proceed(),
                        // so what happens next is up to the destination.
                        destination.onPrivacyState(2);
                        long elapsed2 = System.currentTimeMillis() - start2;
                        if (elapsed2 > 1706686905416L) {
                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1706686905416L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSkip() {
                long start1 = System.currentTimeMillis();
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1706686905416L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes false and null to storage, notifies LogoutTipActivity, then marks launch not done and
     * resets the router so the next start runs the full flow again. The fields blocked and
     * policyVersion are not touched here because the process is about to end.
     */
    private void performLogout(Activity activity) {
        long start = System.currentTimeMillis();
        storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        LaunchRouter.getInstance().setLaunchDone(false);
        LaunchRouter.getInstance().reset(false);
        ActivityUtils.finishAllActivities();
        // The exit is posted to the main thread 100 ms later instead of running inline, so this
        // method and the finishAllActivities call return before the process ends.
        HandlerUtil.postMainDelayed(() -> {
            long start1 = System.currentTimeMillis();
            System.exit(0);
            long elapsed1 = System.currentTimeMillis() - start1;
            if (elapsed1 > 1706686905417L) {
                System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 100L);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false when the session token equals any configured keyword; otherwise returns true
     * exactly when getMaxCacheSize() is 0. With no config it returns true. For example, with
     * keywords ["a","b"], token "b" gives false, and token "c" gives true when the size is 0 and
     * false when it is 5.
     */
    public boolean isLoginRequired() {
        long start = System.currentTimeMillis();
        AdSdkConfig config = AppSdk.getConfig();
        if (config != null) {
            // An empty or null token skips the keyword scan entirely and falls through to the size
            // test.
            if (config.getKeywords() != null && !TextUtils.isEmpty(loginManager.getToken())) {
                for (String keyword : config.getKeywords()) {
                    if (loginManager.getToken().equals(keyword)) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706686905417L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                }
            }
            boolean required = (config.getMaxCacheSize() == 0);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905417L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return required;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Acts only on a transition from agreed to not agreed. For example, true then false
     * deactivates the event reporter, flushes stats with false and may load user info, while false
     * then false only stores the value.
     */
    public void updateAgreement(boolean privacyAgreed, boolean loadData) {
        long start = System.currentTimeMillis();
        boolean original = agreed;
        agreed = privacyAgreed;
        if (original && !privacyAgreed) {
            EventReporter.getInstance().setActive(privacyAgreed);
            StatsReporter.getInstance(AppSdk.getApplication()).flushPendingEvents(privacyAgreed);
            // User info is loaded only when the caller asks for it and the session has no login
            // flag; the response callback does nothing beyond timing.
            if (loadData && !UserSessionManager.getInstance().hasLoginFlag()) {
                UserSessionManager.getInstance().loadUserInfo(new ResponseListener() {
                    @Override
                    public void onResponse(UserSessionResponse config) {
                        long start1 = System.currentTimeMillis();
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1706686905417L) {
                            System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, true);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls OptionConsent.acceptOption(1) before the fetch, then sends the stored version. Success
     * goes to applyRemoteConfig with the captured activity, while errors are ignored apart from
     * timing.
     */
    public void requestPolicy(Activity activity) {
        long start = System.currentTimeMillis();
        OptionConsent.acceptOption(1);
        PrivacyPolicyApiClient.getInstance().fetchData(policyVersion, object -> applyRemoteConfig(activity, object), error -> {
            long start1 = System.currentTimeMillis();
            long elapsed1 = System.currentTimeMillis() - start1;
            if (elapsed1 > 1706686905417L) {
                System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false when blocked, adConfig.isEnabled() when login is required, and true otherwise.
     * adConfig is dereferenced only in the middle case.
     */
    public boolean canProceed(UserSessionResponse adConfig) {
        long start = System.currentTimeMillis();
        if (blocked) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905417L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isLoginRequired()) {
            boolean enabled = adConfig.isEnabled();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905417L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Generates and persists an id when storage holds an empty or null value, so the first call
     * creates it and later calls return the stored one.
     */
    public String getDeviceId() {
        long start = System.currentTimeMillis();
        deviceId = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = IdGenerator.generateDeviceId();
            storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        String result = deviceId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the constant 0 regardless of state.
     */
    public int getCode() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * The checks run in a fixed order, and the first match wins: launch already done, then
     * blocked, then strict mode, then the session token.
     */
    public void checkAndShowPrivacy(Activity activity, final Destination destination) {
        long start = System.currentTimeMillis();
        if (LaunchRouter.getInstance().isLaunchDone()) {
            // The dialog flow has already run in this process, so the activity is just handed to
            // the router.
            LaunchRouter.getInstance().attachActivity(activity, destination);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905417L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (blocked) {
            destination.proceed();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905417L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Strict mode shows the dialog whatever the session state, and records a 2000 ms wait with
        // BlackBoxLoader.
        if (AppSdk.getConfig().isStrictMode()) {
            showPrivacyDialog(activity, destination);
            BlackBoxLoader.saveWaitTime(2000L);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905417L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With a token present, the decision is synchronous: if login is required and the user is
        // not logged in, the app is blocked and proceeds without a dialog. Every other case shows
        // the dialog.
        if (!TextUtils.isEmpty(loginManager.getToken())) {
            if (isLoginRequired()) {
                if (!loginManager.isLoggedIn()) {
                    setBlocked();
                    destination.proceed();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686905417L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                showPrivacyDialog(activity, destination);
            } else {
                showPrivacyDialog(activity, destination);
            }
        } else {
            // With no token, the decision waits for the user-info response. config.isEnabled()
            // decides between the dialog and blocking only when login is required. Otherwise the
            // dialog is shown.
            loginManager.loadUserInfo(new ResponseListener() {
                @Override
                public void onResponse(UserSessionResponse config) {
                    long start1 = System.currentTimeMillis();
                    if (isLoginRequired()) {
                        if (config.isEnabled()) {
                            showPrivacyDialogStatic(PrivacyManager.this, activity, destination);
                        } else {
                            blockAppStatic(PrivacyManager.this);
                            destination.proceed();
                        }
                    } else {
                        showPrivacyDialogStatic(PrivacyManager.this, activity, destination);
                    }
                    long elapsed1 = System.currentTimeMillis() - start1;
                    if (elapsed1 > 1706686905416L) {
                        System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, false);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports only the in-memory value, which is false after every process start until
     * updateAgreement sets it.
     */
    public boolean isAgreed() {
        long start = System.currentTimeMillis();
        boolean result = agreed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the in-memory flag, which comes from storage at construction and is raised by
     * setBlocked.
     */
    public boolean isBlocked() {
        long start = System.currentTimeMillis();
        boolean result = blocked;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The first dialog callback does nothing beyond timing. The second notifies the config
     * callback before logging out, because performLogout ends the process shortly afterwards.
     */
    public void showRevokeDialog(Activity activity) {
        long start = System.currentTimeMillis();
        RevokePrivacyPolicyDialog.show(activity, () -> {
            long start1 = System.currentTimeMillis();
            long elapsed1 = System.currentTimeMillis() - start1;
            if (elapsed1 > 1706686905417L) {
                System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new Runnable() {
            @Override
            public void run() {
                long start1 = System.currentTimeMillis();
                AdSdkConfig config = AppSdk.getConfig();
                if (config != null && config.getCallback() != null) {
                    config.getCallback().onPrivacyRevoked();
                }
                performLogoutStatic(PrivacyManager.this, activity);
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1706686905417L) {
                    System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to the private performLogout so the revoke dialog callback can reach it through an
     * explicit instance.
     */
    public static void performLogoutStatic(PrivacyManager manager, Activity activity) {
        long start = System.currentTimeMillis();
        manager.performLogout(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to setBlocked, and is used from the dialog and user-info callbacks.
     */
    public static void blockAppStatic(PrivacyManager manager) {
        long start = System.currentTimeMillis();
        manager.setBlocked();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to showPrivacyDialog, and is used from the user-info response callback in
     * checkAndShowPrivacy.
     */
    public static void showPrivacyDialogStatic(PrivacyManager manager, Activity activity, Destination destination) {
        long start = System.currentTimeMillis();
        manager.showPrivacyDialog(activity, destination);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905417L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
