/*
 * Keeps the current user's profile, two binding flags and two timestamps in memory, fills them
 * from the network through AdReportClient and persists them with MMKV. Callers get the profile at
 * once when it is already held. Otherwise they queue listeners that wait for one load to finish;
 * setUserInfo drains the queues on success and handleLoadError on failure. A cached profile stored
 * under this device's id stands in when it is recent enough or when the network load fails, and
 * resumePendingRefresh can later replace it with server data. The login paths post credentials and
 * apply the returned JSON through the same parse, cache and ctime steps. All fields are shared
 * between caller threads, network callbacks and a pool task; only the listener lists are
 * copy-on-write.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * @Description: 用户管理
 */
public class UserManager {
    /**
     * Store name and keys for persisted values; storeName is the store that saveCtime,
     * setLastSyncTime, loadCachedUserInfo and the login-time lookup read or write.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastSyncTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String loginTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Creation time taken from the profile; it is loaded at construction and later changed only by
     * saveCtime with a nonzero value, and getSyncTime falls back to it.
     */
    private long ctime;
    /**
     * Only nonzero values are ever assigned, through setLastSyncTime; getSyncTime prefers it over
     * ctime once it is positive.
     */
    private long lastSyncTime;
    private UserInfo userInfo;
    /**
     * login() returns early while this is true; applyUserInfo only ever raises it, while
     * setUserInfo and updateUserInfo copy it from the profile either way.
     */
    private boolean bindWeixin;
    private boolean bindAli;
    private final AdReportClient requester;
    /**
     * Listeners waiting in getUserInfoOrLoad; a non-empty list means a load is in flight, and both
     * lists are cleared whenever a load ends, whether it succeeds or fails.
     */
    private final List<ApiCallbacks.SuccessListener<UserInfo>> successCallbacks;
    private final List<ApiCallbacks.ErrorListener> errorCallbacks;
    /**
     * Set only when a load fails and no usable cache exists, so that obtainUserInfo fails at once;
     * reset before each new load in getUserInfoOrLoad.
     */
    private boolean loadFailed = false;
    /**
     * Callbacks from obtainUserInfo, which starts no load itself; they complete only when a load
     * started elsewhere reaches setUserInfo or fails in handleLoadError.
     */
    private List<UserInfoCallback> pendingCallbacks;

    //  使用缓存标志，标记是否需要恢复时刷新
    private boolean pendingRefresh = false;

    /**
     * A key with no stored value reads back as 0, which saveCtime, setLastSyncTime and getSyncTime
     * all treat as unset.
     */
    public UserManager(Context context) {
        requester = new AdReportClient(context);
        // Network callbacks iterate these lists while other callers may still be adding to them,
        // and copy-on-write lets each iteration run over a fixed snapshot.
        successCallbacks = new CopyOnWriteArrayList<>();//线程安全集合
        errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV mmkv = ProcessMmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ctime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastSyncTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Success path of login(); it parses, caches and records ctime, but it does not go through
     * setUserInfo, so queued listeners, bindAli and the server time are left unchanged.
     */
    private void applyUserInfo(JSONObject config) {
        long start = System.currentTimeMillis();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config);
        userInfo = JSON.parseObject(config.toString(), UserInfo.class);
        cacheUserInfo(userInfo);
        // A null profile passes 0, which saveCtime ignores, so the previous ctime is kept.
        saveCtime(userInfo != null ? userInfo.getCtime() : 0);
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixin = true;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of the load started by getUserInfoOrLoad; fromCache false makes setUserInfo
     * persist the fresh data and notify every waiter.
     */
    private void applyUserInfoSilently(JSONObject config) {
        long start = System.currentTimeMillis();
        UserInfo info = JSON.parseObject(config.toString(), UserInfo.class);
        setUserInfo(info, false);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of fetchUserInfo; it does the same steps as applyUserInfo, then hands the
     * parsed profile, which may be null, to the caller's listener.
     */
    private void applyUserInfoAndNotify(ApiCallbacks.SuccessListener<UserInfo> callback, JSONObject config) {
        long start = System.currentTimeMillis();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + config);
        userInfo = JSON.parseObject(config.toString(), UserInfo.class);
        cacheUserInfo(userInfo);
        saveCtime(userInfo != null ? userInfo.getCtime() : 0);
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixin = true;
        }
        if (callback != null) {
            callback.onSuccess(userInfo);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Zero means the profile carried no creation time, so both memory and store keep the old
     * value; for example, with ctime at 1500, saveCtime(0) leaves 1500 in both.
     */
    private void saveCtime(long ctime) {
        long start = System.currentTimeMillis();
        if (ctime == 0) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905507L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.ctime = ctime;
        MMKV mmkv = ProcessMmkvHelper.getMmkv(storeName);
        mmkv.encode(ctimeKey, this.ctime);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Common completion point for a fresh or cached profile. The order is: store the profile, mark
     * the session as logged in, copy the flags, persist if fresh, resume QueryIdManager, then
     * notify. Whatever the profile, both listener lists are then cleared and each pendingCallbacks
     * entry receives it, which means null when a null profile arrives.
     */
    private void setUserInfo(UserInfo userInfo, boolean fromCache) {
        long start = System.currentTimeMillis();
        this.userInfo = userInfo;
        if (this.userInfo != null) {
            //  设置登录状态为已登录
            UserSessionManager.getInstance().handleAccountChange(true);
            this.bindWeixin = this.userInfo.isBindWeixinFlag();
            this.bindAli = this.userInfo.isBindAliFlag();
            // A cached profile is already stored, and its timestamp is the local clock set by
            // loadCachedUserInfo, so it is neither written back nor passed to ServerTimeUtil.
            if (!fromCache) {
                ServerTimeUtil.setServerTime(this.userInfo.getCurrentTimeStamp());
                saveCtime(this.userInfo.getCtime());
                cacheUserInfo(this.userInfo);
            }

            // Runs only after userInfo and the flags are set, so work resumed here can already
            // read the profile.
            QueryIdManager.getInstance().resumePending();
            for (ApiCallbacks.SuccessListener<UserInfo> success : successCallbacks) {
                if (success != null) {
                    success.onSuccess(this.userInfo);
                }
            }
        }
        // Error listeners from a successful load are dropped unused; clearing both lists leaves
        // them empty, which the next getUserInfoOrLoad reads as no load in flight.
        successCallbacks.clear();
        errorCallbacks.clear();
        if (pendingCallbacks != null) {
            for (UserInfoCallback on : pendingCallbacks) {
                on.onSuccess(this.userInfo);
            }
            pendingCallbacks.clear();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905506L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure path of the load started by getUserInfoOrLoad. A usable cache turns the failure into
     * a cached success through setUserInfo, and error listeners then never see the error. Only
     * without a cache does the session become logged out, loadFailed get set and every waiter
     * receive the error.
     */
    private void handleLoadError(VolleyError e) {
        long start = System.currentTimeMillis();
        UserInfo userInfo = loadCachedUserInfo();
        if (userInfo != null) {
            setUserInfo(userInfo, true);
        } else {
            loadFailed = true;
            //  用户加载失败 - 设置登录状态为未登录
            UserSessionManager.getInstance().handleAccountChange(false);
            for (ApiCallbacks.ErrorListener error : errorCallbacks) {
                if (error != null) {
                    error.onError(e);
                }
            }
            if (pendingCallbacks != null) {
                for (UserInfoCallback on : pendingCallbacks) {
                    // getMessage() may be null, and it is passed on unchanged.
                    on.onFailure(e.getMessage());
                }
                pendingCallbacks.clear();
            }
        }
        // In the failure branch this is the only place the lists are cleared; after the cached
        // success they are already empty.
        successCallbacks.clear();
        errorCallbacks.clear();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when nothing is stored, when the stored profile belongs to another device, or
     * when reading or parsing throws. Otherwise it returns the profile with its timestamp set to
     * the local clock, because the stored timestamp is as old as the cache.
     */
    private UserInfo loadCachedUserInfo() {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = ProcessMmkvHelper.getMmkv(storeName);
            String cached = mmkv.decodeString(userInfoKey);
            if (TextUtils.isEmpty(cached)) {
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost > 1706686905507L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            UserInfo cachedUser = JSON.parseObject(cached, UserInfo.class);
            // A stored profile with an empty deviceId is accepted; only a different non-empty id
            // rejects it. A null parse result throws here and is caught below.
            if (!TextUtils.isEmpty(cachedUser.getDeviceId()) && !cachedUser.getDeviceId().equals(AppSdk.getUniqueId(AppSdk.getApplication()))) {
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost > 1706686905507L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            cachedUser.setCurrentTimeStamp(System.currentTimeMillis());
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905507L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedUser;
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The device id is written into the caller's own object before the task is queued, so
     * loadCachedUserInfo later accepts it on this device. The JSON is built when the pool task
     * runs, so changes made to the object before then, such as by setAliUserId, may be included.
     */
    private void cacheUserInfo(UserInfo userInfo) {
        long start = System.currentTimeMillis();
        userInfo.setDeviceId(AppSdk.getUniqueId(AppSdk.getApplication()));
        HandlerUtil.executeInPool(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                MMKV mmkv = ProcessMmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(userInfo));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost > 1706686905506L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of resumePendingRefresh; it replaces the profile, flags and server time but
     * does not cache, save ctime or notify anyone, and a null parse keeps the previous profile.
     */
    private void updateUserInfo(JSONObject config) {
        long start = System.currentTimeMillis();
        UserInfo userInfo = JSON.parseObject(config.toString(), UserInfo.class);
        if (userInfo != null) {
            this.userInfo = userInfo;
            this.bindWeixin = this.userInfo.isBindWeixinFlag();
            this.bindAli = this.userInfo.isBindAliFlag();
            ServerTimeUtil.setServerTime(this.userInfo.getCurrentTimeStamp());
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Zero is ignored, so a stored sync time is never reset to 0 through this method.
     */
    public void setLastSyncTime(long lastSyncTime) {
        long start = System.currentTimeMillis();
        if (lastSyncTime == 0) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905507L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.lastSyncTime = lastSyncTime;
        MMKV mmkv = ProcessMmkvHelper.getMmkv(storeName);
        mmkv.encode(lastSyncTimeKey, this.lastSyncTime);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the WeChat identity through the same postEvent call that login uses, with avatar,
     * nickname, openId and unionId in that order. A null profile fails at once without a request,
     * and missing details are sent as empty strings.
     */
    public void fetchUserInfo(WeChatLoginResult profile, ApiCallbacks.SuccessListener<UserInfo> result, ApiCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        if (profile == null) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        WeChatLoginResult.UserDetails detail = profile.getDetail();
        String nickname = detail != null ? detail.getNickname() : "";
        String avatarUrl = detail != null ? detail.getAvatarUrl() : "";
        requester.postEvent(avatarUrl, nickname, profile.getOpenId(), profile.getUnionId(),
                (JSONObject config) -> applyUserInfoAndNotify(result, config),
                (VolleyError e) -> {
                    long start1 = System.currentTimeMillis();
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    if (errorListener != null) {
                        errorListener.onError(e);
                    }
                    long end1 = System.currentTimeMillis();
                    long cost1 = end1 - start1;
                    if(cost1 > 1706686905507L) {
                        System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes only the in-memory profile and flag, and nothing is cached here; an empty id or a
     * missing profile makes the call do nothing.
     */
    public void setAliUserId(String aliUserId) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(aliUserId) && userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            bindAli = true;
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905507L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing once WeChat binding is known. Failures are only logged, and success goes to
     * applyUserInfo, so the caller gets no callback either way.
     */
    public void login(String appId, String secKey, String token, String aUser) {
        long start = System.currentTimeMillis();
        if (bindWeixin) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905507L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        requester.postEvent(appId, secKey, token, aUser, (JSONObject config) -> applyUserInfo(config), (VolleyError e) -> {
            long start1 = System.currentTimeMillis();
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            long end1 = System.currentTimeMillis();
            long cost1 = end1 - start1;
            if(cost1 > 1706686905507L) {
                System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * There are three outcomes: immediate success with the held profile, immediate failure after a
     * failed load, or waiting in pendingCallbacks. The callback is invoked directly, so it must
     * not be null.
     */
    public void obtainUserInfo(UserInfoCallback callback) {
        long start = System.currentTimeMillis();
        if (userInfo != null) {
            callback.onSuccess(userInfo);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905507L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loadFailed) {
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905507L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingCallbacks != null) {
            pendingCallbacks.add(callback);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Null until a fresh or cached profile has been applied.
     */
    public UserInfo getUserInfo() {
        long start = System.currentTimeMillis();
        UserInfo userInfo = this.userInfo;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userInfo;
    }

    public boolean isBindWeixin() {
        long start = System.currentTimeMillis();
        boolean bindWeixin = this.bindWeixin;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bindWeixin;
    }

    /**
     * Needs a loaded profile; in that branch errorListener is invoked without a null check. The
     * data is sent as the only entry of a map through reportBatch.
     */
    public void postParam(String data, ApiCallbacks.SuccessListener<JSONObject> result, ApiCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        if (userInfo == null) {
            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        requester.reportBatch(map, result, errorListener);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905506L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches and parses a profile only for the caller; nothing here updates userInfo, the cache
     * or the flags. When errorListener is null, errors are not even logged.
     */
    public void refreshUserInfo(ApiCallbacks.SuccessListener<UserInfo> result, ApiCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        requester.fetchConfig((JSONObject config) -> {
            long start1 = System.currentTimeMillis();
            if(result != null) {
                result.onSuccess(JSON.parseObject(config.toString(), UserInfo.class));
            }
            long end1 = System.currentTimeMillis();
            long cost1 = end1 - start1;
            if(cost1 > 1706686905507L) {
                System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, (VolleyError e) -> {
            long start1 = System.currentTimeMillis();
            if (errorListener != null) {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                errorListener.onError(e);
            }
            long end1 = System.currentTimeMillis();
            long cost1 = end1 - start1;
            if(cost1 > 1706686905507L) {
                System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905506L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same checks and request as postParam: a missing profile fails through errorListener,
     * otherwise data is sent alone in a map.
     */
    public void getParam(String data, ApiCallbacks.SuccessListener<JSONObject> result, ApiCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        if (userInfo == null) {
            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905507L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);

        requester.reportBatch(map, result, errorListener);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prefers lastSyncTime once positive; for example, with lastSyncTime 0 and ctime 1700 it
     * returns 1700, and with both still unset it returns 0.
     */
    public long getSyncTime() {
        long start = System.currentTimeMillis();
        if (lastSyncTime > 0) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905507L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return lastSyncTime;
        }
        long tmp = ctime;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    public long getCtime() {
        long start = System.currentTimeMillis();
        long tmp = ctime;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }

    /**
     * Answers at once when a profile is held; otherwise the first caller starts a load and later
     * callers join its queue. Note that a first caller passing two null listeners leaves both
     * lists empty, so the next caller also starts a load.
     */
    public void getUserInfoOrLoad(ApiCallbacks.SuccessListener<UserInfo> onSuccess,
                                  ApiCallbacks.ErrorListener onError) {
        long start = System.currentTimeMillis();
        if(userInfo != null) {
            if(onSuccess != null) {
                onSuccess.onSuccess(userInfo);
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Both lists are cleared whenever a load ends, so empty lists here mean no request is in
        // flight.
        if(successCallbacks.isEmpty() && errorCallbacks.isEmpty()) {
            // 第一次调用：添加到队列，开始加载
            if(onSuccess != null) {
                successCallbacks.add(onSuccess);
            }
            if(onError != null) {
                errorCallbacks.add(onError);
            }
            // Debug builds skip the cache and always go to the network.
            if (!AppSdk.isDebug()) {
                UserInfo cachedUserInfo = loadCachedUserInfo();
                long loginTime = ProcessMmkvHelper.getMmkv(storeName).decodeLong(loginTimeKey);
                // 缓存不超过30分钟时直接使用缓存
                if (cachedUserInfo != null && (System.currentTimeMillis() - loginTime) < 30 * 60 * 1000L) {
                    Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Set before setUserInfo so a later resumePendingRefresh knows the profile
                    // came from the cache and can reload it.
                    pendingRefresh = true;
                    setUserInfo(cachedUserInfo, true);
                    long end = System.currentTimeMillis();
                    long cost = end - start;
                    if(cost > 1706686905506L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // Cleared so that obtainUserInfo callers queue during this new attempt instead of
            // failing from an earlier one.
            loadFailed = false;
            requester.fetchSettings((JSONObject config) -> applyUserInfoSilently(config), (VolleyError e) -> handleLoadError(e));

            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // 多次调用：直接添加到队列等待
            if(onSuccess != null) {
                successCallbacks.add(onSuccess);
            }
            if(onError != null) {
                errorCallbacks.add(onError);
            }
            Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1706686905506L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isBindAli() {
        long start = System.currentTimeMillis();
        boolean bindAli = this.bindAli;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bindAli;
    }

    /**
     * One-shot: the flag is cleared before the request, so a failed reload, whose error is
     * ignored, is not retried by later calls.
     */
    public void resumePendingRefresh() {
        long start = System.currentTimeMillis();
        if(pendingRefresh) {
            pendingRefresh = false;

            // 重新加载用户信息
            requester.fetchSettings((JSONObject config) -> updateUserInfo(config), new ApiCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    long start1 = System.currentTimeMillis();
                    long end1 = System.currentTimeMillis();
                    long cost1 = end1 - start1;
                    if(cost1 > 1706686905506L) {
                        System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1706686905507L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
