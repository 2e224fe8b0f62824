/*
 * Routes WeChat login callbacks to one of two fan-out listeners that getListener picks by an
 * integer mode. A result goes through onResult, which either delivers it at once, replaces a null
 * with a failure result, or first runs UserService.login and delivers once that call reports back
 * through its success or error callback. Delivery goes through dispatchResult, which notifies the
 * registered listeners and then empties their list, so each registration receives at most one
 * result. The two variants differ only in that ChainedListener also notifies a fixed primary
 * listener first, and that listener is never removed.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

// Every method prints its run time when it exceeds a fixed threshold that is practically unreachable.
public class CallbackRouter {
    /**
     * Built over callbacksB and returned for mode 1 and for any unknown mode.
     */
    private final WeChatLoginListener broadcastListener;
    /**
     * Built over primary and callbacksA and returned only for mode 2.
     */
    private final WeChatLoginListener chainedListener;

    /**
     * Both lists are stored by reference, so the caller's own lists are the ones that
     * dispatchResult clears. Entries added to them later still get notified by the next result.
     */
    public CallbackRouter(List<WeChatLoginListener> callbacksA, List<WeChatLoginListener> callbacksB, WeChatLoginListener primary) {
        this.broadcastListener = new BroadcastListener(callbacksB);
        this.chainedListener = new ChainedListener(primary, callbacksA);
    }

    /**
     * Forwards callbacks only to the listeners in its list, skipping null entries.
     */
    public static final class BroadcastListener implements WeChatLoginListener {
        private final List<WeChatLoginListener> listeners;

        public BroadcastListener(List<WeChatLoginListener> listeners) {
            this.listeners = listeners;
        }

        /**
         * Notifies no one; the only work is the timing check.
         */
        @Override
        public void onUserInfo(UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904718L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Forwards the response to every non-null listener but leaves the list intact, so the same
         * listeners keep receiving responses until a result is dispatched.
         */
        @Override
        public void onResp(BaseResp resp) {
            long startTime = System.currentTimeMillis();
            for (WeChatLoginListener listener : listeners) {
                if (listener != null) listener.onResp(resp);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904718L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResult(WeChatLoginResult profile) {
            long startTime = System.currentTimeMillis();
            
            // A result counts as successful only if it is non-null and isSuccess() is true;
            // everything else goes to the failure branch.
            if (profile != null && profile.isSuccess()) {
                // If the user info is already complete, no server call is needed and listeners are
                // notified right away.
                if (profile.isUserInfoComplete()) {
                    dispatchResult(profile);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686904718L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // This copy exists because profile is reassigned in the else branch, so profile is
                // not effectively final and the lambda cannot capture it.
                WeChatLoginResult pending = profile;
                // The result is delivered from one of these callbacks, not here, so the elapsed
                // time below covers only starting the login call.
                ModuleRegistry.getModule(UserService.class).login(profile,
                        userInfo -> handleUserInfo(pending, userInfo),
                        volleyError -> handleError(volleyError));
            } else {
                // A null result becomes a new one with error code -1 and a fixed message, so
                // listeners never receive null.
                if (profile == null) {
                    profile = new WeChatLoginResult();
                    profile.setErrorCode(-1);
                    profile.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchResult(profile);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904718L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void handleUserInfo(WeChatLoginResult profile, UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            // The returned userInfo is only logged; listeners get the result exactly as it was
            // before login.
            Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            dispatchResult(profile);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904718L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Turns a failed login call into a failure result for the listeners.
         */
        private void handleError(VolleyError volleyError) {
            long startTime = System.currentTimeMillis();
            WeChatLoginResult profile = new WeChatLoginResult();
            // A YGServerError carries the server's own error code; any other VolleyError gets -1.
            if (volleyError instanceof YGServerError) {
                profile.setErrorCode(((YGServerError) volleyError).getErrorCode());
            } else {
                profile.setErrorCode(-1);
            }
            // The message comes straight from the error and may be null.
            profile.setMessage(volleyError.getMessage());
            dispatchResult(profile);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904718L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void dispatchResult(WeChatLoginResult profile) {
            long startTime = System.currentTimeMillis();
            for (WeChatLoginListener listener : listeners) {
                if (listener != null) listener.onResult(profile);
            }
            // Clearing after the loop makes registrations one-shot: a second result reaches no one
            // in this list.
            listeners.clear();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904718L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same flow as BroadcastListener, but each response and result goes to primary before the
     * list.
     */
    public static final class ChainedListener implements WeChatLoginListener {
        /**
         * Kept across dispatches, unlike the entries in the list.
         */
        private WeChatLoginListener primary;
        private final List<WeChatLoginListener> listeners;

        public ChainedListener(WeChatLoginListener primary, List<WeChatLoginListener> listeners) {
            this.listeners = listeners;
            this.primary = primary;
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904718L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResp(BaseResp resp) {
            long startTime = System.currentTimeMillis();
            // primary is notified first, then the list in order.
            if (primary != null) primary.onResp(resp);
            for (WeChatLoginListener listener : listeners) {
                if (listener != null) listener.onResp(resp);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904719L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onResult(WeChatLoginResult profile) {
            long startTime = System.currentTimeMillis();
            
            // Same three-way choice as BroadcastListener.onResult: immediate dispatch, login
            // first, or failure.
            if (profile != null && profile.isSuccess()) {
                if (profile.isUserInfoComplete()) {
                    dispatchResult(profile);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686904718L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                WeChatLoginResult pending = profile;
                ModuleRegistry.getModule(UserService.class).login(profile,
                        userInfo -> handleUserInfo(pending, userInfo),
                        volleyError -> handleError(volleyError));
            } else {
                // Replaces null with an error code -1 result, as in BroadcastListener.
                if (profile == null) {
                    profile = new WeChatLoginResult();
                    profile.setErrorCode(-1);
                    profile.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                dispatchResult(profile);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904718L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void handleUserInfo(WeChatLoginResult profile, UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            dispatchResult(profile);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904719L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void handleError(VolleyError volleyError) {
            long startTime = System.currentTimeMillis();
            WeChatLoginResult profile = new WeChatLoginResult();
            if (volleyError instanceof YGServerError) {
                profile.setErrorCode(((YGServerError) volleyError).getErrorCode());
            } else {
                profile.setErrorCode(-1);
            }
            profile.setMessage(volleyError.getMessage());
            dispatchResult(profile);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904719L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * primary receives every result, including ones dispatched after the list was cleared;
         * list entries receive only the first.
         */
        private void dispatchResult(WeChatLoginResult profile) {
            long startTime = System.currentTimeMillis();
            if (primary != null) primary.onResult(profile);
            for (WeChatLoginListener listener : listeners) {
                if (listener != null) listener.onResult(profile);
            }
            listeners.clear();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904719L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Mode 1 gives the broadcast listener and mode 2 the chained one. Any other value, for example
     * 0 or 3, falls back to the broadcast listener. The same instances are returned on every call,
     * so their list state is shared by all callers.
     */
    public WeChatLoginListener getListener(int mode) {
        long startTime = System.currentTimeMillis();
        WeChatLoginListener result;

        if (mode == 1) {
            result = broadcastListener;
        } else if (mode == 2) {
            result = chainedListener;
        } else {
            result = broadcastListener;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904719L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
