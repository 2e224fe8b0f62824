/*
 * Holds one process-wide user session (token, login flag, account type, member flag and an
 * optional refresh override) in memory and in shared preferences, and fetches it through three
 * network paths: requestUserInfo, fetchWithRetry and refreshUserInfo. Listeners passed to
 * loadUserInfo wait in a queue that notifyPendingCallbacks flushes in one pass when a fetch ends
 * or gives up, while requestReward parks a single callback that finishLogin or the refresh error
 * path answers. Fetches depend on flags set from outside: handleAccountChange sets the account
 * flag, and handleStateChange, reached through postStateChange, sets the permission and startup
 * flags and resumes a deferred request. Successful responses pass through ConfigLoader and, when a
 * tracker is configured, its refresh decision before applySessionState stores them. The daily
 * refresh is skipped once a refresh has completed on the same formatted day, and is delayed per
 * device in the first minutes after midnight.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton; the constructor reads the Application from AppSdk and restores cached
 * preferences, so getInstance can only succeed after AppSdk holds an Application.
 */
public class UserSessionManager {

    /**
     * volatile so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile UserSessionManager instance;

    /**
     * Bound to the main looper; only scheduleDailyRefresh posts to it, for the delayed midnight
     * refresh.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds only one callback: a second requestReward before the first is answered replaces it,
     * and the earlier callback is then never called.
     */
    private LoginResultCallback pendingCallback;
    /**
     * Compared with the incoming value in applySessionState to detect a change to member.
     */
    public boolean isMember;
    /**
     * Created on the first submitCode call and reused for later submissions.
     */
    private ApiRequest userInfoLoader;
    public int accountType;
    /**
     * Set by refreshUserInfo's success handler; requestReward returns it once the day is marked
     * checked, and recordAction uses its keywords as an allow-list.
     */
    private UserSessionPageResponse loginResult;

    /* ===== 状态 ===== */
    private String token;
    /**
     * Restored with a default of true when no value is stored; isLoggedIn only reports it while
     * pendingRefresh is null.
     */
    private boolean loggedIn;
    /**
     * Set by handleAccountChange(false) and never cleared in this class; after that requestReward
     * and the unagreed branch of loadUserInfo answer -2 at once.
     */
    private boolean loggedOut;
    /**
     * Set only by handleAccountChange(true); together with hasPermission and startupDone it gates
     * refreshUserInfo, and it gates fetchWithRetry during startup.
     */
    private boolean hasAccount = false;
    /**
     * Becomes true when member turns on in the main process; while it stays true, every later
     * member-true update enters the member block of applySessionState again.
     */
    private boolean syncing = false;

    /**
     * In-flight guard for fetchWithRetry; cleared by applyLoginResult on success or by the error
     * handler.
     */
    private boolean fetchInFlight;
    /**
     * In-flight guard for requestUserInfo; on success it stays set until processResponse runs,
     * which can wait for the tracker's decision.
     */
    private boolean requestInFlight;
    /**
     * In-flight guard for refreshUserInfo; cleared in finishLogin or the error handler.
     */
    private boolean loginInFlight;

    /**
     * True from the constructor on Android 10 and later or when the permission is granted;
     * otherwise set by action 1 or 2 in handleStateChange.
     */
    private boolean hasPermission = false;
    /**
     * A CopyOnWriteArrayList, so notifyPendingCallbacks iterates a snapshot and a listener added
     * during notification does not throw.
     */
    private List<ResponseListener> pendingCallbacks;

    /**
     * Set once by action 3 or 4; before that, fetches from loadUserInfo are deferred through
     * pendingLogin.
     */
    private boolean startupDone = false;
    /**
     * When non-null this overrides loggedIn in isLoggedIn; restored only if its preference key
     * exists, so it stays null otherwise.
     */
    public Boolean pendingRefresh;
    private SharedPrefsHelper preferences;
    /**
     * Makes restoreSession read preferences only once per instance; later calls just push the
     * token again.
     */
    private boolean initialized = false;

    /* ===== 调度 ===== */
    private boolean scheduled;
    /**
     * Per-device delay between 0 and 9 minutes; 0 also means not yet computed, so a device whose
     * hash gives 0 recomputes it each time.
     */
    private int delayMinutes;

    /* ===== “今天” ===== */
    private boolean checkedToday;
    /**
     * Wall-clock time of the last markCheckedToday, compared with the current time through
     * isSameDay.
     */
    private long lastCheckTime;

    /* ===== 重试控制 ===== */
    private int retryCount = 0;
    /**
     * Each of these counters allows exactly one retry for its fetch path and is never reset, so
     * after the first retry any further failure is reported as 500.
     */
    private int attemptCount = 0;
    /**
     * Retry counter for refreshUserInfo's error handler.
     */
    private int errorCount = 0;

    /* ===== 启动顺序 ===== */
    private boolean pendingLogin;

    private UserSessionManager() {
        // From Android 10 (API 29) the permission counts as granted without a runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(AppSdk.getApplication(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) hasPermission = true;

        // Preferences must exist before restoreSession, which reads every cached field from them.
        preferences = new SharedPrefsHelper(AppSdk.getApplication(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Created before restoreSession so the queue exists before any caller can reach
        // loadUserInfo.
        pendingCallbacks = new CopyOnWriteArrayList<>();
        // Loads the cached session into memory and pushes a non-empty token into the SDK config.
        restoreSession();
    }

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls lock-free, and the
     * second test inside the lock stops two threads from both constructing.
     */
    public static UserSessionManager getInstance() {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Answers with a cached, error or fetched session; the queued paths reply later through
     * notifyPendingCallbacks, and the listener may run synchronously here or later on a network or
     * background thread.
     */
    public void loadUserInfo(ResponseListener listener, boolean forceRefresh) {
        // With forceRefresh false and a token such as "abc", the listener gets status 200 with the
        // in-memory fields and no request is made; an empty token always falls through to a fetch.
        if (!forceRefresh && !TextUtils.isEmpty(token)) {
            UserSessionResponse result = new UserSessionResponse();
            result.statusCode = 200;
            result.token = token;
            result.loggedIn = loggedIn;
            result.accountType = accountType;
            result.isMember = isMember;
            listener.onResponse(result);
            return;
        }
        // Offline reply is status -1 with no other fields filled, and the listener is not queued.
        if (!DeviceInfoReader.isNetworkConnected(AppSdk.getApplication()
                .getApplicationContext())) {
            UserSessionResponse result = new UserSessionResponse();
            result.statusCode = -1;
            listener.onResponse(result);
            return;
        }
        // The branch taken when the privacy manager reports no agreement; it fetches through
        // fetchWithRetry rather than requestUserInfo.
        if (!PrivacyManager.getInstance().isAgreed()) {
            // After an account loss every such call answers -2 at once, because loggedOut is never
            // cleared.
            if (loggedOut) {
                UserSessionResponse result = new UserSessionResponse();
                result.statusCode = -2;
                listener.onResponse(result);
                return;
            }
            // Queued before any fetch starts, so a synchronous completion still finds this
            // listener.
            addPendingCallback(listener);
            // Fetch now only if both the account and the startup step are known; otherwise the
            // request is marked pending for handleAccountChange or handleStateChange to resume.
            if (hasAccount && startupDone) {
                fetchWithRetry();
            } else {
                // pendingLogin is cleared only by notifyPendingCallbacks, so it stays set until
                // some queued result is delivered.
                pendingLogin = true;
                if (!hasAccount) {
                    // Both handlers are empty, so this call only starts the user-info fetch and
                    // nothing here reacts to its result.
                    ModuleRegistry.getModule(UserService.class).fetchUserInfo(
                            new ApiCallbacks.SuccessListener() {
                                @Override
                                public void onSuccess(Object o) {
                                    handleUserInfo((UserInfo) o);
                                }

                                public void handleUserInfo(UserInfo info) {
                                }
                            },
                            new ApiCallbacks.ErrorListener() {
                                @Override
                                public void onError(VolleyError error) {
                                }
                            });
                }
            }
            return;
        }
        // Queued in every remaining case; when the config reports privacy accepted no fetch starts
        // here and the listener waits for another fetch to flush the queue.
        addPendingCallback(listener);
        if (!AppSdk.getConfig().isPrivacyAccepted()) {
            // 若启动链未完成且环境未就绪，先挂起
            if (!startupDone && !EnvironmentCheck.VersionCheck.isVersionRecognized()) {
                pendingLogin = true;
            } else {
                // Does nothing if a requestUserInfo call is already in flight; the queued listener
                // is then answered by that request.
                requestUserInfo();
            }
        }
    }

    /**
     * true records that an account exists and resumes any deferred fetch; false marks the session
     * logged out and answers every waiting caller with -2.
     */
    public void handleAccountChange(boolean hasAccount) {
        if (hasAccount) {
            this.hasAccount = true;
            // Resumes a request deferred by loadUserInfo only after startup; before that,
            // handleStateChange resumes it when action 3 or 4 arrives.
            if (pendingLogin && startupDone) {
                fetchWithRetry();
            }
            // Still returns without fetching unless permission and startup are also in place, or
            // if a refresh already completed on the same day.
            refreshUserInfo();
        } else {
            loggedOut = true;
            UserSessionResponse result = new UserSessionResponse();
            result.statusCode = -2;
            // Delivers -2 to every queued loadUserInfo listener and empties the queue.
            notifyPendingCallbacks(result);
            UserSessionPageResponse loginInfoOut = new UserSessionPageResponse();
            loginInfoOut.statusCode = -2;
            // The parked requestReward callback is answered once and cleared so it cannot fire
            // twice.
            if (pendingCallback != null) {
                pendingCallback.onResult(loginInfoOut);
                pendingCallback = null;
            }
        }
    }

    private void addPendingCallback(ResponseListener listener) {
        // A null listener is ignored; the same listener added twice is called twice.
        if (listener == null) return;
        // The constructor already creates a CopyOnWriteArrayList, so this plain list is used only
        // if the field was null.
        if (pendingCallbacks == null) pendingCallbacks = new ArrayList<>();
        pendingCallbacks.add(listener);
    }

    private void notifyPendingCallbacks(UserSessionResponse result) {
        // Cleared first so a deferred request is not resumed again once results are delivered.
        pendingLogin = false;
        // A successful result that is not enabled, while login is required, updates the privacy
        // agreement before listeners run.
        if (PrivacyManager.getInstance().isLoginRequired() && result.statusCode == 200
                && !result.isEnabled())
            PrivacyManager.getInstance().updateAgreement(false, true);

        if (pendingCallbacks != null) {
            // Listeners run synchronously on the calling thread, which may be a network callback
            // or the background handler; the queue is cleared only after all have run.
            for (ResponseListener cb : pendingCallbacks) {
                cb.onResponse(result);
            }
            pendingCallbacks.clear();
        }
    }

    /* ========== 登录成功后续 ========== */

    private void finishLogin(UserSessionPageResponse info, Boolean pendingRefresh) {
        // Marked first, so any refreshUserInfo or requestReward during the later steps sees the
        // day as done.
        getInstance().markCheckedToday();
        LaunchRouter.getInstance().onConfigLoaded(info);
        // persist is true here, so every refresh result is written to preferences whatever its
        // login flag.
        applySessionState(info.token, info.loggedIn, info.accountType,
                info.isMember, true, pendingRefresh);

        // Records the login flag before the parked callback sees the result.
        checkLoginState();

        UserService svc = ModuleRegistry.getModule(UserService.class);
        if (svc != null && info.strategy != null)
            svc.applyUserId(info.strategy.userId);

        // Answers the callback parked by requestReward, if any, and clears it so a later refresh
        // cannot answer it twice.
        if (pendingCallback != null) {
            pendingCallback.onResult(info);
            pendingCallback = null;
        }

        // Cleared only after the callback ran, so a refreshUserInfo started from inside the
        // callback returns early.
        loginInFlight = false;

        // Runs after the session state is stored, so loadProfile's isLoggedIn check sees the new
        // values.
        loadProfile();

        // Written last, on a pool thread, so the preference write does not block this thread.
        saveLoginResult(info);
    }

    private void saveLoginResult(UserSessionPageResponse info) {
        // 异步缓存登录结果，供无网时读取
        HandlerUtil.executeInPool(() -> preferences.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), JSON.toJSONString(info)));
    }

    /**
     * Loads the profile only when isLoggedIn is false, which includes a pendingRefresh override of
     * false.
     */
    private void loadProfile() {
        if (isLoggedIn()) {
            return;
        }
        // A missing config skips the profile load instead of failing.
        if (AppSdk.getConfig() != null) {
            ProfileLoader.from(AppSdk.getConfig()).load();
        }
    }

    /**
     * With a tracker, its decision arrives in UpdateCallback, which posts processResponse to the
     * background thread; without one, processResponse runs here with a null override.
     */
    private void dispatchResponse(UserSessionResponse result) {
        if (AppSdk.getConfig().getTracker() != null) {
            AppSdk.getConfig().getTracker().requestRefresh(result, new UpdateCallback(this, result));
        } else {
            processResponse(result, null);
        }
    }

    /**
     * Applies a fetchWithRetry result: the session is stored, queued listeners get the page
     * response, and the in-flight guard is cleared last.
     */
    private void applyLoginResult(UserSessionPageResponse info, Boolean pendingRefresh) {
        LaunchRouter.getInstance().onConfigLoaded(info);
        checkLoginState();
        // persist is the inverse of the login flag: a result with loggedIn true changes memory
        // only, while false is also written to preferences.
        applySessionState(info.token, info.loggedIn, info.accountType,
                info.isMember, !info.loggedIn, pendingRefresh);
        UserService svc = ModuleRegistry.getModule(UserService.class);
        if (svc != null && info.strategy != null)
            svc.applyUserId(info.strategy.userId);
        // The page response is passed as the queued result, so loadUserInfo listeners receive this
        // object.
        notifyPendingCallbacks(info);
        // Cleared after listeners run, so a loadUserInfo from inside a listener returns without
        // starting a second fetch.
        fetchInFlight = false;
    }

    private void checkLoginState() {
        // Writes a boolean preference as true each time a result is applied through finishLogin or
        // applyLoginResult.
        preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Sets memory first, then optionally preferences; pendingRefresh is stored even when null,
     * which clears an earlier override in memory.
     */
    private void applySessionState(String tk, boolean logged, int type,
                                   boolean member, boolean persist, Boolean pendingRefresh) {
        /* 先写内存 */
        this.token = tk;
        this.loggedIn = logged;
        this.accountType = type;
        // Entered when member turns from false to true, or again while an earlier main-process
        // sync is still marked; outside the main process it fetches the remote config and clears
        // the mark.
        if (member && (!this.isMember || syncing)) {
            if (!AppSdk.isMainProcess()) {
                AdStrategyConfigManager.getInstance().fetchRemoteConfig();
                syncing = false;
            } else {
                // In the main process only the mark is set, so the remote config is not fetched
                // here.
                syncing = true;
            }
        }
        this.isMember = member;
        this.pendingRefresh = pendingRefresh;
        // An empty token clears the in-memory token but leaves the config's earlier token in
        // place.
        if (!TextUtils.isEmpty(tk) && AppSdk.getConfig() != null)
            AppSdk.getConfig().setSessionToken(tk);
        if (persist) {
            // Empty tokens are not written, so the stored token keeps its last non-empty value.
            if (!TextUtils.isEmpty(tk))
                preferences.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tk);
            preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), logged);
            preferences.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), member);
            // A null override is not written, so a stored override survives in preferences and
            // comes back on the next restoreSession.
            if (pendingRefresh != null) {
                preferences.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingRefresh);
            }
        }
    }

    /**
     * Answers from memory, cache or error codes when it can; otherwise parks the callback and
     * posts action to handleStateChange, which only starts a refresh for actions 1 to 4 the first
     * time each pair arrives.
     */
    public void requestReward(int action, LoginResultCallback callback) {
        // Checked before the network, so once the day is marked the stored loginResult is returned
        // even offline; it is null if markCheckedToday ran before any refresh succeeded.
        if (checkedToday) {
            callback.onResult(loginResult);
            return;
        }
        Context context = AppSdk.getApplication()
                .getApplicationContext();
        if (!DeviceInfoReader.isNetworkConnected(context)) {
            // Offline callers get the last saved result; with no usable cache they get a fresh
            // response with status -1.
            UserSessionPageResponse cached = loadCachedLoginResult();
            if (cached == null) {
                cached = new UserSessionPageResponse();
                cached.statusCode = -1;
            }
            callback.onResult(cached);
            return;
        }
        // Checked after the network test, so an offline logged-out session still gets the cached
        // result rather than -2.
        if (loggedOut) {
            UserSessionPageResponse cached = new UserSessionPageResponse();
            cached.statusCode = -2;
            callback.onResult(cached);
            return;
        }
        // Answered later only by finishLogin, by the second refresh failure with status 500, or by
        // handleAccountChange(false) with -2.
        pendingCallback = callback;
        postStateChange(action);
    }

    /**
     * Any read or parse exception is swallowed and gives null, as does an empty stored string.
     */
    private UserSessionPageResponse loadCachedLoginResult() {
        try {
            String json = preferences.getString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseObject(json, UserSessionPageResponse.class);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public boolean isLoggedIn() {
        // The override wins whenever set, so a stored false reports logged out even when loggedIn
        // is true.
        if (pendingRefresh != null) {
            return pendingRefresh;
        }
        return loggedIn;
    }

    public String getToken() {
        return token;
    }

    public UserSessionPageResponse getLoginResult() {
        return loginResult;
    }

    /* ========== 埋点同步 ========== */

    public void recordAction(int action, String token) {
        // Returns silently without reporting when there is no Application.
        Application app = AppSdk.getApplication();
        if (app == null) return;
        // 若登录结果提供了允许列表，则校验本地 action
        if (loginResult != null
                && loginResult.keywords != null
                && !loginResult.keywords.isEmpty()) {
            // Actions are compared as decimal strings, so action 7 passes only when keywords
            // contains "7"; a null or empty list lets every action through.
            if (!loginResult.keywords.contains(String.valueOf(action))) {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + action
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A blocked action is logged and passed to the ad helper, and no statistics event
                // is sent.
                AdTrackingHelper.logAdType(action, token, true, false);
                return;
            }
        }
        // A new reporter is created per call.
        StatisticsReporter reporter = new StatisticsReporter(app);
        reporter.reportEvent(action, token);
    }

    public void postStateChange(int action) {
        // Runs on the background handler, so requestReward returns before the state change is
        // applied.
        HandlerUtil.postToBackground(() -> handleStateChange(action));
    }

    public void markCheckedToday() {
        // Paired with isSameDay: refreshUserInfo and scheduleDailyRefresh skip until the formatted
        // day differs from this time.
        checkedToday = true;
        lastCheckTime = System.currentTimeMillis();
    }

    private void handleFollowUp(UserSessionResponse result, String afId) {
        // A non-empty id from ConfigLoader forces loggedIn to true before the result is
        // dispatched.
        if (!TextUtils.isEmpty(afId)) {
            result.loggedIn = true;
        }
        dispatchResponse(result);
    }

    private void requestUserInfo() {
        // A second call while one is in flight returns at once; its listener is already queued and
        // shares the first call's result.
        if (requestInFlight) return;
        requestInFlight = true;
        new StatisticsReporter(AppSdk.getApplication().getApplicationContext()).requestSessionInfo(
                new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object result) {
                        handleJson((JSONObject) result);
                    }

                    public void handleJson(JSONObject data) {
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
                        // Status 200 is set after parsing, so listeners see success even if the
                        // parser left another code.
                        UserSessionResponse result = JsonConfigParser.parseBaseConfig(data);
                        result.statusCode = 200;
                        String af = result.token;
                        boolean active = result.loggedIn;
                        // Reports the parsed session values as a statistics event before the
                        // result is applied.
                        buildSessionRecord(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                af, active, result.accountType, result.isMember);
                        // Inside the version range the result is dispatched at once; otherwise it
                        // waits for ConfigLoader's id, which can mark it logged in.
                        if (EnvironmentCheck.VersionCheck.isVersionInRange()) {
                            dispatchResponse(result);
                        } else {
                            ConfigLoader.getInstance().requestConfig(AppSdk.getApplication().getApplicationContext(),
                                    afId -> handleFollowUp(result, afId));
                        }
                    }
                },
                new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        sendEventLog(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                        // The first failure in the process retries once; the guard is cleared
                        // first because requestUserInfo returns early while it is set.
                        if (retryCount == 0) {
                            retryCount++;
                            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            requestInFlight = false;
                            requestUserInfo();
                        } else {
                            // A later failure delivers status 500 to every queued listener.
                            UserSessionResponse result = new UserSessionResponse();
                            result.statusCode = 500;
                            notifyPendingCallbacks(result);
                            requestInFlight = false;
                        }
                    }
                });
    }

    /* ===== 失败重试（仅再试 1 次） ===== */
    private void fetchWithRetry() {
        // Success clears this guard only in applyLoginResult, after the tracker decision and the
        // queue flush.
        if (fetchInFlight) return;
        fetchInFlight = true;

        OpenStatsReporter reporter = new OpenStatsReporter(AppSdk.getApplication()
                .getApplicationContext());
        // JsonResponseHandler parses the response and ends in applyLoginResult.
        reporter.reportDeviceInfo(new JsonResponseHandler(this),
                new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        sendEventLog(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());

                        // One retry per process lifetime, with the guard cleared before calling
                        // again; a later failure answers every queued listener with 500.
                        if (attemptCount == 0) {
                            attemptCount++;
                            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            fetchInFlight = false;
                            fetchWithRetry();
                        } else {
                            UserSessionResponse result = new UserSessionResponse();
                            result.statusCode = 500;
                            notifyPendingCallbacks(result);
                            fetchInFlight = false;
                        }
                    }
                });
    }

    /* ========== 每日刷新 ========== */

    private boolean isSameDay(long t1, long t2) {
        // Both timestamps are formatted with the same pattern, and equal strings count as the same
        // day; a new formatter per call avoids sharing a non-thread-safe SimpleDateFormat.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String d1 = sdf.format(t1), d2 = sdf.format(t2);
        return d1.equals(d2);
    }

    public void scheduleDailyRefresh() {
        // Skips only when a refresh completed on the same formatted day; otherwise it refreshes
        // now or schedules a delayed refresh.
        if (checkedToday && isSameDay(System.currentTimeMillis(), lastCheckTime))
            return;
        int nowH = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hour and minute come from two separate Calendar reads.
        int nowM = Calendar.getInstance().get(Calendar.MINUTE);
        // 零点后 10 分钟内，按设备分散延时刷新
        boolean isMidnightWindow = (nowH == 0) && (nowM <= 10);

        // Example: at 00:10 the window still applies, while at 00:11 or 09:30 the refresh runs
        // immediately.
        if (!isMidnightWindow) {
            refreshUserInfo();
            return;
        }

        // A refresh already posted inside the window is not posted twice; the flag is cleared in
        // onDelayElapsed.
        if (scheduled) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Example: a device-id hash of -23 gives -23 % 10 = -3 and abs makes it 3, so the delay is
        // always 0 to 9 minutes.
        if (delayMinutes == 0)
            delayMinutes = Math.abs(DeviceInfoReader.getDeviceId(AppSdk.getApplication())
                    .hashCode() % 10);

        int realSeconds = Calendar.getInstance().get(Calendar.SECOND);

        long delayMs = 0L;
        // Example: delayMinutes 3 at 00:01 gives (3 - 1) * 60000 = 120000 ms; at 00:05, past the
        // device's minute, the delay stays 0 and the refresh runs at once.
        if (delayMinutes >= nowM) {
            delayMs = (delayMinutes - nowM) * 60L * 1000L;
        }
        if (delayMs < 0) delayMs = 0;

        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + nowM
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + realSeconds);
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMs);

        // The refresh is posted to the main looper, so refreshUserInfo runs on the main thread
        // here.
        mainHandler.postDelayed(() -> onDelayElapsed(), delayMs);
        scheduled = true;
    }

    public void restoreSession() {
        // Preferences are read only on the first call; later calls keep the in-memory values,
        // including any changed since.
        if (!initialized) {
            this.token = preferences.getString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing login flag defaults to true, so a fresh install counts as logged in until
            // a result arrives.
            this.loggedIn = preferences.getBooleanWithDefault(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            this.accountType = preferences.getInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.isMember = preferences.getBoolean(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The override is read only when its key exists; otherwise pendingRefresh stays null
            // and loggedIn decides isLoggedIn.
            if (preferences.contains(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pendingRefresh = preferences.getBoolean(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            initialized = true;
        }

        // Runs on every call, so the SDK config receives a non-empty token again even after
        // initialization.
        if (!TextUtils.isEmpty(token) && AppSdk.getConfig() != null)
            AppSdk.getConfig().setSessionToken(token);
    }

    /**
     * Refreshes through the device-info request, then ConfigLoader and the optional tracker,
     * ending in finishLogin; it returns silently when one is already running, when a refresh
     * completed on the same formatted day, or when a required flag is missing.
     */
    public void refreshUserInfo() {
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loginInFlight) {
            return;
        }
        // On a new day the flag is cleared, so this refresh and requestReward stop returning the
        // earlier result.
        if (checkedToday) {
            if (isSameDay(System.currentTimeMillis(), lastCheckTime)) {
                return;
            }
            checkedToday = false;
        }
        // All three flags are needed; if any is missing nothing is started and a parked
        // requestReward callback keeps waiting.
        if (hasAccount && hasPermission && startupDone) {
            loginInFlight = true;
            new OpenStatsReporter(AppSdk.getApplication().getApplicationContext()).reportDeviceInfo(
                    new ApiCallbacks.SuccessListener() {
                        private void onConfigResolved(String afId) {
                            // A non-empty id from ConfigLoader marks the stored result as logged
                            // in before the tracker decides.
                            if (!TextUtils.isEmpty(afId)) {
                                loginResult.loggedIn = true;
                            }
                            if (AppSdk.getConfig().getTracker() != null) {
                                AppSdk.getConfig().getTracker().requestRefresh(loginResult,
                                        new LoginStatusListener.RefreshDecisionCallback() {
                                            @Override
                                            public void onResult(boolean refresh) {
                                                // The tracker's decision is stored on the result and
                                                // passed to finishLogin, where it becomes the
                                                // pendingRefresh override.
                                                loginResult.pendingRefresh = refresh;
                                                HandlerUtil.postToBackground(() -> finishLogin(loginResult, refresh));
                                            }
                                        });
                            } else {
                                // Without a tracker, finishLogin runs on this thread with no
                                // override, which clears any earlier override in memory.
                                finishLogin(loginResult, null);
                            }
                            // Runs right after the tracker request is made, so with a tracker it
                            // can run before finishLogin.
                            AdTrackingHelper.logAdInfo(loginResult, afId);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleJson((JSONObject) o);
                        }

                        public void handleJson(JSONObject data) {
                            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
                            // Replaces the shared loginResult before the config step, so
                            // requestReward and recordAction read the new result.
                            loginResult = JsonConfigParser.parseConfig(data);
                            loginResult.statusCode = 200;
                            buildSessionRecord(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    loginResult.token, loginResult.loggedIn, loginResult.accountType,
                                    loginResult.isMember);
                            ConfigLoader.getInstance().requestConfig(AppSdk.getApplication().getApplicationContext(),
                                    afId -> onConfigResolved(afId));
                        }
                    },
                    new ApiCallbacks.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                            sendEventLog(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                            // Cleared before the retry so refreshUserInfo does not return early at
                            // its in-flight check.
                            loginInFlight = false;
                            // Only the first failure in the process retries; a later one answers
                            // the parked callback with 500, and with none parked it only logs.
                            if (errorCount == 0) {
                                errorCount++;
                                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                refreshUserInfo();
                            } else if (pendingCallback != null) {
                                UserSessionPageResponse info = new UserSessionPageResponse();
                                info.statusCode = 500;
                                pendingCallback.onResult(info);
                                pendingCallback = null;
                            }
                        }
                    });
        }
    }

    public boolean hasLoginFlag() {
        // Reads a stored boolean that defaults to false when absent.
        return preferences.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Posts the code and reports success or failure to the optional callback; with no Application
     * it returns without calling back.
     */
    public void submitCode(String code, SubmitCallback callback) {
        Application application = AppSdk.getApplication();
        if (application == null) return;
        if (userInfoLoader == null) {
            userInfoLoader = new ApiRequest(application);
        }
        userInfoLoader.postJson(code, new ApiCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object o) {
                handleJson((JSONObject) o);
            }

            public void handleJson(JSONObject data) {
                AdTrackingHelper.logWithLevel(code, true);
                if (callback != null) {
                    // Success reports true with an empty message.
                    callback.onResult(true, "");
                }
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                AdTrackingHelper.logWithLevel(code, false);
                if (callback != null) {
                    // The message comes straight from the Volley error and may be null.
                    callback.onResult(false, error.getMessage());
                }
            }
        });
    }

    public void sendActionReport(int action) {
        // Returns without reporting when there is no Application.
        Application app = AppSdk.getApplication();
        if (app == null) return;
        new StatisticsReporter(app).uploadDeviceInfo(action);
    }

    /**
     * Carries the dispatched result until the tracker decides, then hands both to processResponse
     * on the background handler.
     */
    private class UpdateCallback implements LoginStatusListener.RefreshDecisionCallback {
        private final UserSessionManager owner;
        private final UserSessionResponse pendingInfo;

        UpdateCallback(UserSessionManager manager, UserSessionResponse info) {
            this.owner = manager;
            this.pendingInfo = info;
        }

        @Override
        public void onResult(boolean result) {
            // Posted rather than run inline, so processResponse runs on the background handler
            // whatever thread the tracker calls back on.
            HandlerUtil.postToBackground(new TimedUpdateRunnable(this, result));
        }

        private class TimedUpdateRunnable implements Runnable {
            public final UpdateCallback callback;
            public final boolean result;

            public TimedUpdateRunnable(UpdateCallback callback, boolean z) {
                this.callback = callback;
                this.result = z;
            }

            @Override // java.lang.Runnable
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                UpdateCallback updateCallback = this.callback;
                // The boolean decision is boxed into processResponse's override, so the stored
                // result carries it as pendingRefresh.
                updateCallback.owner.processResponse(updateCallback.pendingInfo, this.result);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                // Elapsed time is printed only when it exceeds the constant; otherwise this block
                // has no effect.
                if (currentTimeMillis2 > 1706686905411L) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(currentTimeMillis2);
                    sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                    System.out.println(sb.toString());
                }
            }
        }
    }

    /**
     * Success path of fetchWithRetry: parses the response, reports it, waits for ConfigLoader's id
     * and, with a tracker, its decision, then calls applyLoginResult.
     */
    private static class JsonResponseHandler implements ApiCallbacks.SuccessListener {

        private final UserSessionManager owner;

        JsonResponseHandler(UserSessionManager owner) {
            this.owner = owner;
        }

        private void handleResult(UserSessionPageResponse adInfo3, String str) {
            long currentTimeMillis = System.currentTimeMillis();
            // A non-empty id marks the response logged in, which also means applyLoginResult will
            // not persist it.
            if (!TextUtils.isEmpty(str)) {
                adInfo3.loggedIn = true;
            }
            if (AppSdk.getConfig().getTracker() != null) {
                AppSdk.getConfig().getTracker().requestRefresh(adInfo3, new BoolCallback(this, adInfo3));
            } else {
                // Without a tracker the result is applied on the ConfigLoader callback's thread
                // with no override.
                owner.applyLoginResult(adInfo3, null);
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706686905412L) {
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                System.out.println(sb.toString());
            }
        }

        @Override
        public void onSuccess(Object result) {
            long currentTimeMillis = System.currentTimeMillis();
            handleJson((JSONObject) result);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706686905412L) {
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                System.out.println(sb.toString());
            }
        }

        public void handleJson(JSONObject data) {
            long currentTimeMillis = System.currentTimeMillis();
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
            // Status 200 is set after parsing, so queued listeners see success.
            UserSessionPageResponse info = JsonConfigParser.parseConfig(data);
            info.statusCode = 200;
            owner.buildSessionRecord(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    info.token, info.loggedIn, info.accountType, info.isMember);
            // The parsed response is held by this lambda until ConfigLoader supplies the id.
            ConfigLoader.getInstance().requestConfig(AppSdk.getApplication().getApplicationContext(), str2 -> handleResult(info, str2));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706686905412L) {
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                System.out.println(sb.toString());
            }
        }

        /**
         * Stores the tracker's decision on the response and then posts applyLoginResult to the
         * background handler.
         */
        private static class BoolCallback implements LoginStatusListener.RefreshDecisionCallback {
            public final UserSessionPageResponse adInfo;
            public final JsonResponseHandler handler;

            public BoolCallback(JsonResponseHandler handler, UserSessionPageResponse adInfo3) {
                this.handler = handler;
                this.adInfo = adInfo3;
            }

            @Override // unnamed.LoginStatusListener.RefreshDecisionCallback
            public void onResult(boolean z) {
                long currentTimeMillis = System.currentTimeMillis();
                // Set before posting, so the response carries the decision even before it is
                // applied.
                this.adInfo.pendingRefresh = z;
                HandlerUtil.postToBackground(new TimedRunnable(this, z));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1706686905412L) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(currentTimeMillis2);
                    sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                    System.out.println(sb.toString());
                }
            }

            private static class TimedRunnable implements Runnable {
                public final BoolCallback boolCallback;
                public final boolean result;

                public TimedRunnable(BoolCallback boolCallback, boolean z) {
                    this.boolCallback = boolCallback;
                    this.result = z;
                }

                @Override // java.lang.Runnable
                public void run() {
                    long currentTimeMillis = System.currentTimeMillis();
                    BoolCallback callback = this.boolCallback;
                    // Passes the decision as the override, so it becomes pendingRefresh in memory
                    // and, for logged-out results, in preferences.
                    callback.handler.owner.applyLoginResult(callback.adInfo, this.result);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1706686905412L) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(currentTimeMillis2);
                        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
                        System.out.println(sb.toString());
                    }
                }
            }
        }
    }

    /**
     * Builds and sends a statistics event; callers pass accountType and isMember as the last two
     * arguments.
     */
    private void buildSessionRecord(String eventName, String token,
                                    boolean active, int priority, boolean debug) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    eventName);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), debug);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + payload.toString());
        StatsReporter.getInstance(AppSdk.getApplication())
                .dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
    }

    private void onDelayElapsed() {
        // Cleared before refreshing, so a later call inside the window can schedule again.
        scheduled = false;
        refreshUserInfo();
    }

    private void sendEventLog(String eventName, String extra) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            // A null detail is replaced by a fixed string before being stored.
            if (extra == null) extra = StringDecoder.decode(new byte[]{}, new byte[]{});
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + payload.toString());
        // Sent like the session record, so a failure is reported as a statistics event as well as
        // logged.
        StatsReporter.getInstance(AppSdk.getApplication())
                .dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
    }

    private void handleStateChange(int action) {
        // Only the first 1 or 2 grants permission and refreshes; repeats and any action other than
        // 1 to 4 are ignored.
        if (action == 1 || action == 2) {
            if (!hasPermission) {
                hasPermission = true;
                refreshUserInfo();
            }
        } else if (action == 3 || action == 4) {
            // Only the first 3 or 4 marks startup done; later ones do nothing.
            if (!startupDone) {
                startupDone = true;
                // Resumes a request deferred by loadUserInfo, through requestUserInfo once privacy
                // is agreed and otherwise through fetchWithRetry when an account exists.
                if (pendingLogin) {
                    if (PrivacyManager.getInstance().isAgreed()) {
                        requestUserInfo();
                    } else if (hasAccount)
                        fetchWithRetry();
                }
                // Runs after the deferred fetch starts, and still needs the account and permission
                // flags before it does anything.
                refreshUserInfo();
            }
        }
    }

    private void processResponse(UserSessionResponse result, Boolean pending) {
        // Persists only results whose login flag is false; a logged-in result changes memory only.
        applySessionState(result.token,
                result.loggedIn, result.accountType, result.isMember, !result.loggedIn,
                pending);
        // The response's timestamp is handed to BlackBoxLoader before listeners run.
        BlackBoxLoader.saveWaitTime(result.timestamp);
        notifyPendingCallbacks(result);
        // Cleared after listeners run, so requestUserInfo stays blocked until the whole dispatch
        // has finished.
        requestInFlight = false;
    }
}
