/*
 * Keeps the signed-in user's auth info and profile in memory and in MMKV, and loads them from the
 * network through AccountApi. fetchAuthInfo posts fetchAuth to the main thread. While a request is
 * in flight, fetchAuth queues callers in callbacks and uses the loading flag to start only one
 * request. The network result comes back through postAuthResult or postError, which post
 * handleAuthResponse or handleError to the main thread. Those handlers save the result, notify
 * everyone queued, then empty the queue. getAuthInfo and getProfile lazily restore the cached
 * values from MMKV using keys derived from the channel.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 账号信息管理类
 */
public class AccountManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile AccountManager instance;
    private final IPushService pushService;
    /*认证信息*/
    private AuthInfo authInfo;

    /*用户信息*/
    private UserProfile profile;
    /**
     * Callers waiting on the single in-flight auth request. It is read and cleared only inside
     * tasks posted through TaskSchedulerFacade.postToMain.
     */
    private List<AuthInfoCallback> callbacks;
    /**
     * True from the moment fetchAuth starts a request until a success, error or synchronous
     * failure path sets it back to false.
     */
    private AtomicBoolean loading;

    private AccountManager() {
        callbacks = new ArrayList<>();
        loading = new AtomicBoolean(false);
        pushService = ComponentManager.Companion.getInstance().getPushService();
    }

    /**
     * 清除单例
     */
    public static synchronized void clearInstance() {
        // After this, the next getInstance builds a fresh manager. Anyone still holding the old
        // reference keeps its cached authInfo and profile.
        if (instance != null) {
            instance = null;
        }
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    /**
     * Resets loading before notifying, so a new fetch can start. Then every queued callback gets
     * the Volley message and the queue is emptied, so none is notified twice.
     */
    private void handleError(VolleyError e) {
        loading.set(false);
        for (AuthInfoCallback callback : callbacks) {
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }
        callbacks.clear();
    }

    private void postError(VolleyError e) {
        TaskSchedulerFacade.postToMain(() -> handleError(e));
    }


    /**
     * Sets the in-memory copy and persists it as JSON. The key is a fixed prefix plus the MD5 of
     * json, which is the eid from the response.
     */
    private void saveAuthInfo(String json, AuthInfo authInfo) {
        this.authInfo = authInfo;
        AnalyticsHelper.reportProfileOnce(authInfo.userId);
        MMKV settings = StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String jsonString = JSON.toJSON(authInfo).toString();
        // With no eid, the key falls back to the channel. That channel-based key is the one
        // getAuthInfo reads first.
        if (TextUtils.isEmpty(json)) {
            json = DeviceInfo.getChannel(DebugFlags.isDebug());
        }
        settings.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + Md5Util.md5(json), jsonString);
    }

    /**
     * 获取用户认证信息
     */
    private void fetchAuth(AuthInfoCallback callback) {
        // Already loaded: answer at once, without queuing or touching the network.
        if (authInfo != null) {
            if (callback != null) {
                callback.onSuccess(authInfo);
            }
            return;
        }
        if (callback != null) {
            callbacks.add(callback);
        }

        // Only the caller that flips loading from false to true sends the request; later callers
        // just wait in callbacks. For example, three quick calls produce one request and three
        // notifications.
        if (loading.compareAndSet(false, true)) {
            try {
                AccountApi.getInstance().fetchWithSession(object -> postAuthResult(object), volleyError -> postError(volleyError));
            } catch (Exception e) {
                // If the request can't even be issued, the failure is posted to the main thread.
                // That clears loading so later fetches aren't blocked forever.
                TaskSchedulerFacade.postToMain(() -> failPendingCallbacks());
            }
        }
    }

    private void postAuthResult(JSONObject object) {
        TaskSchedulerFacade.postToMain(() -> handleAuthResponse(object));
    }

    public void loginByThirdParty(Context context, ThirdPartyAuthCallback callback) {
        LoginHelper.instance().loginQq(context, new ThirdPartyAuthCallback() {
            @Override
            public void onSuccess(ThirdPartyLoginResult adResult) {
                callback.onSuccess(adResult);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    /**
     * 神策分析自定义ID设置
     */
    public void trackAccount(String imei) {
        // A null id is neither tracked nor stored. An empty id skips tracking but is still written
        // to prefs below.
        if (imei == null) {
            return;
        }
        String currentAccount = ComponentManager.Companion.getInstance().getAccountService().getUserId();
        // The analytics event is sent only when the id differs from the account service's current
        // user id.
        if (!TextUtils.isEmpty(imei) && !imei.equals(currentAccount)) {
            try {
                JSONObject jo = new JSONObject();
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), jo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // commit writes synchronously, so the value is on disk when this returns.
        SharedPrefs spf = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        spf.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
        spf.commit();
    }

    /*支付宝授权*/
    public void loginAlipay(Context context, final AlipayAuthCallback callback) {
        LoginHelper.instance().loginWeChat(context, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean authResult) {
                callback.onSuccess(authResult);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    private void clearLoginState() {
        AnalyticsHelper.doNothing();
        ComponentManager.Companion.getInstance().getLoginService().clearLogin();
    }

    private void saveProfile(final UserProfile userProfile) {
        this.profile = userProfile;
        MMKV settings = StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String jsonString = JSON.toJSON(this.profile).toString();
        // The profile key uses the channel's String.hashCode, not MD5, and getProfile reads it
        // back the same way.
        String eid = DeviceInfo.getChannel(DebugFlags.isDebug());
        settings.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + eid.hashCode(), jsonString);
    }

    // -----------------------------------------------------------
    // Response handler
    // -----------------------------------------------------------

    private void handleConfigResponse(ProfileCallback callback, JSONObject object) {
        // Runs on whatever thread AccountApi delivers the response. Saving happens there, and only
        // the callback is posted to the main thread.
        final UserProfile profile = JSON.parseObject(object.optString(StringDecoder.decode(new byte[]{},
                new byte[]{})), UserProfile.class);
        if (profile == null) {
            if (callback != null) {
                TaskSchedulerFacade.postToMain(() -> callback.onError(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }
            return;
        }
        saveProfile(profile);
        if (callback != null) {
            TaskSchedulerFacade.postToMain(() -> callback.onSuccess(profile));
        }
    }

    private void failPendingCallbacks() {
        loading.set(false);
        for (AuthInfoCallback l : callbacks) {
            if (l != null) {
                l.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        callbacks.clear();
    }

    /**
     * Missing or unparsable auth data fails every queued caller through failPendingCallbacks.
     * Otherwise the data is saved before callers are notified, so getAuthInfo already returns it
     * inside their onSuccess.
     */
    private void handleAuthResponse(JSONObject object) {
        AuthInfo authInfo = JSON.parseObject(object.optString(StringDecoder.decode(new byte[]{},
                new byte[]{})), AuthInfo.class);
        if (authInfo == null) {
            failPendingCallbacks();
            return;
        }

        String eid = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        saveAuthInfo(eid, authInfo);
        loading.set(false);
        for (AuthInfoCallback l : callbacks) {
            if (l != null) {
                l.onSuccess(authInfo);
            }
        }
        callbacks.clear();
    }

    /**
     * 获取当前的用户认证信息
     */
    public AuthInfo getAuthInfo() {
        // Looks up the MD5-of-channel key first, then falls back to the hashCode-of-channel key.
        // It stays null if neither key holds parsable JSON, and a later call retries the lookup.
        if (this.authInfo == null) {
            String eid = DeviceInfo.getChannel(DebugFlags.isDebug());
            MMKV settings = StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            this.authInfo = JSON.parseObject(settings.getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + Md5Util.md5(eid), null), AuthInfo.class);
            if (this.authInfo == null) {
                this.authInfo = JSON.parseObject(settings.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + eid.hashCode(), null), AuthInfo.class);
            }
        }
        return this.authInfo;
    }

    /**
     * 获取用户的认证信息
     */
    public void fetchAuthInfo(final AuthInfoCallback callback) {
        // Moves the work to the main thread, where the callbacks queue is handled.
        TaskSchedulerFacade.postToMain(() -> fetchAuth(callback), false);
    }

    /**
     * 获取当前的用户信息
     */
    public UserProfile getProfile() {
        // Lazy load from the same hashCode-based key that saveProfile writes. It stays null if
        // nothing is cached.
        if (this.profile == null) {
            String eid = DeviceInfo.getChannel(DebugFlags.isDebug());
            MMKV settings = StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            this.profile = JSON.parseObject(settings.getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + eid.hashCode(), null), UserProfile.class);
        }
        return this.profile;
    }

    public void requestConfig(final ProfileCallback callback) {
        try {
            // Response errors reach the callback on the main thread. The callback may be null, in
            // which case results are only saved.
            AccountApi.getInstance().fetchConfig(object -> handleConfigResponse(callback, object), volleyError -> {
                if (callback != null) {
                    TaskSchedulerFacade.postToMain(() -> callback.onError(volleyError.getMessage()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A synchronous failure calls onError directly on the calling thread, not through the
            // main-thread post.
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /*读取本地缓存*/
    public void loadCachedInfo() {
        try {
            SharedPrefs prefs = SharedPrefs.openPrefsThird(AppHelper.getContext());
            String cached = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            // Retries only once. After the 2000 ms delay, whatever is read, even null or empty,
            // goes to onInfoLoaded.
            if (TextUtils.isEmpty(cached)) {
                //缓存为空时，2秒后重新读取
                TaskSchedulerFacade.postToMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SharedPrefs prefs = SharedPrefs.openPrefsThird(AppHelper.getContext());
                        String cached = prefs.getString(StringDecoder.decode(new byte[]{},
                                new byte[]{}), null);
                        onInfoLoaded(cached);
                    }
                }, 2000L);
            } else {
                onInfoLoaded(cached);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /*load cache call back*/
    public void onInfoLoaded(String reception) {
    }
}
