/*
 * Keeps a single login session for the process: one shared instance posts login and refresh
 * requests through ReportRequest and keeps their results in an MMKV store obtained from
 * ProcessMmkvHelper. A successful login calls bindUser, stores the first login argument under
 * tokenKey, and reports success to the listener. getToken and isLoggedIn read that stored value
 * back. A successful refresh records an elapsed-realtime stamp under lastRefreshKey, which
 * getRemainingTime turns into the seconds left in a 60-second window. Failures from either request
 * end in deliverError, which turns a YGServerError into a code and message for the listener.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class AuthManager {

    /**
     * Holder idiom: the JVM initializes this nested class on its first use, so instance is built
     * once, without explicit locking.
     */
    public static final class InstanceHolder {
        public static AuthManager getInstance() {
            long j = System.currentTimeMillis();
            AuthManager downloadCallback = instance;
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1706686905501L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return downloadCallback;
        }

        private InstanceHolder() {
        }


        private static final AuthManager instance = new AuthManager();
    }

    public static AuthManager getInstance() {
        long j = System.currentTimeMillis();
        AuthManager downloadCallback = InstanceHolder.getInstance();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905501L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return downloadCallback;
    }

    /**
     * Returns the value handleResponse stored, or "" when nothing has been stored yet, which
     * isLoggedIn treats as logged out.
     */
    public String getToken() {
        long j = System.currentTimeMillis();
        String decodeString = ProcessMmkvHelper.getMmkv(
            StringDecoder.decode(new byte[]{}, new byte[]{})).decodeString(tokenKey, "");
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905501L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decodeString;
    }

    private AuthManager() {
    }

    /**
     * Key shared by getToken and handleResponse; both must use the same key and the same store
     * name, or stored logins stop being found.
     */
    private static final String tokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Asynchronous: this returns as soon as the request is issued, and the listener is called
     * later from handleResponse on success or from dispatchError on failure; str goes both to the
     * request and to handleResponse.
     */
    public void login(String str, String str2,
            AuthCallbacks.ResponseListener responseListener) {
        long j = System.currentTimeMillis();
        new ReportRequest(AppSdk.getApplication()).postJsonPair(str, str2,
            jSONObject -> handleResponse(str, responseListener, jSONObject),
            volleyError -> dispatchError(responseListener, volleyError));
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905501L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoggedIn() {
        long j = System.currentTimeMillis();
        // TextUtils.isEmpty counts both null and "" as empty, so either one reports not logged in.
        boolean z = !TextUtils.isEmpty(getToken());
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905501L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    private void handleResponse(String str, AuthCallbacks.ResponseListener responseListener,
            JSONObject jSONObject) {
        long j = System.currentTimeMillis();
        // The bindUser callbacks ignore their results, and the write and listener call below
        // follow this call directly without waiting for either callback, so a failed bind does not
        // change what the listener sees.
        AppSdk.getInnerBuyFunction().bindUser(
            str,
            new OnSuccessCallback() {

                @Override
                public void onSuccess(Object obj) {
                    long j = System.currentTimeMillis();
                    onResult((String) obj);
                    long j2 = System.currentTimeMillis() - j;
                    if (j2 > 1706686905500L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                public void onResult(String str) {
                    long j = System.currentTimeMillis();
                    long j2 = System.currentTimeMillis() - j;
                    if (j2 > 1706686905500L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            },
            new ErrorCallback() {
                @Override
                public void onError(NetworkErrorInfo networkErrorInfo) {
                    long j = System.currentTimeMillis();
                    long j2 = System.currentTimeMillis() - j;
                    if (j2 > 1706686905500L) {
                        System.out.println(
                            j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        // What is stored is str, the first argument given to login, not anything taken from the
        // response JSON; the JSON is only forwarded to the listener.
        ProcessMmkvHelper.getMmkv(
            StringDecoder.decode(new byte[]{}, new byte[]{}))
            .encode(tokenKey, str);
        // A null listener is allowed; the result is then dropped after the token has already been
        // saved.
        if (responseListener != null) {
            responseListener.onResponse(true,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                jSONObject);
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905501L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //刷新凭证。
    public void refreshSession(String str,
            AuthCallbacks.ResponseListener responseListener) {
        // On success the refresh stamp is written before the listener runs, so a listener that
        // calls getRemainingTime at once already sees a fresh window of about 60 seconds.
        long j = System.currentTimeMillis();
        new ReportRequest(AppSdk.getApplication()).postJson(str,
            jSONObject -> {
                long j2 = System.currentTimeMillis();
                // Stores SystemClock.elapsedRealtime(), which counts from boot and is not changed
                // by wall-clock edits, so computeRemainingTime must compare against the same
                // clock.
                ProcessMmkvHelper.getMmkv(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .encode(lastRefreshKey, SystemClock.elapsedRealtime());
                if (responseListener != null) {
                    responseListener.onResponse(true,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        jSONObject);
                }
                long j22 = System.currentTimeMillis() - j2;
                if (j22 > 1706686905501L) {
                    System.out.println(
                        j22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, volleyError -> dispatchFailure(responseListener, volleyError));
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905501L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure path for refreshSession; it handles the error exactly like dispatchError does for
     * login.
     */
    private void dispatchFailure(AuthCallbacks.ResponseListener responseListener, VolleyError volleyError) {
        long j = System.currentTimeMillis();
        deliverError(volleyError, responseListener);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905501L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final String lastRefreshKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Always asks for a fixed 60-second window from the last successful refresh.
     */
    public long getRemainingTime() {
        long j = System.currentTimeMillis();
        long computeRemainingTime = computeRemainingTime(60L);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905501L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return computeRemainingTime;
    }

    /**
     * A non-positive duration falls back to 60 seconds, so callers cannot get a zero or negative
     * window by mistake.
     */
    private long computeRemainingTime(long i) {
        long j = System.currentTimeMillis();
        if (i <= 0) {
            i = 60;
        }
        long decodeLong = ProcessMmkvHelper.getMmkv(
            StringDecoder.decode(new byte[]{}, new byte[]{}))
            .decodeLong(lastRefreshKey, 0L);
        // Zero is the decodeLong default, meaning no refresh has ever been recorded, so nothing
        // remains.
        if (decodeLong == 0) {
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1706686905501L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime() - decodeLong;
        // A stamp equal to or later than now gives 0; this happens after a reboot, because
        // elapsedRealtime restarts from zero while the stored stamp keeps its old value.
        if (elapsedRealtime <= 0) {
            long j3 = System.currentTimeMillis() - j;
            if (j3 > 1706686905501L) {
                System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // 剩余秒数 = 时长减去自上次刷新以来经过的时间，向上取整，不小于0
        long ceil = (long) Math.ceil(((i * 1000.0d) - elapsedRealtime) / 1000.0d);
        long j4 = ceil >= 0 ? ceil : 0L;
        long j5 = System.currentTimeMillis() - j;
        if (j5 > 1706686905501L) {
            System.out.println(j5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j4;
    }

    /**
     * Failure path for login; it forwards to deliverError just as dispatchFailure does.
     */
    private void dispatchError(AuthCallbacks.ResponseListener responseListener, VolleyError volleyError) {
        long j = System.currentTimeMillis();
        deliverError(volleyError, responseListener);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905501L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only a YGServerError supplies a real code and message; any other VolleyError keeps the two
     * default strings. The listener always gets false with an empty JSONObject, never null.
     */
    private void deliverError(VolleyError volleyError, AuthCallbacks.ResponseListener responseListener) {
        long j = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (volleyError instanceof YGServerError) {
            YGServerError ygServerError = (YGServerError) volleyError;
            str = String.valueOf(ygServerError.getErrorCode());
            str2 = ygServerError.getMessage();
        }
        if (responseListener != null) {
            responseListener.onResponse(false, str, str2, new JSONObject());
        }
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905501L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
