/*
 * Hands AsyncRequestCallback results to HandlerUtil.postToBackground, so onSuccess and onFailure
 * run inside a posted Runnable instead of in the caller's code. A null callback is skipped. Each
 * method and each posted Runnable times itself and prints the elapsed milliseconds with a decoded
 * suffix when the time exceeds a fixed threshold.
 */
package unnamed;

/**
 * 回调工具类
 */
public class CallbackUtils {
    /**
     * 投递执行成功回调
     */
    public static <T> void postSuccess(final AsyncRequestCallback<T> callback, final T value) {long __s = System.currentTimeMillis();
        // With a null callback nothing is posted and the value is dropped.
        if (callback != null) {
            HandlerUtil.postToBackground(new Runnable() {
                @Override
                public void run() {long __s2 = System.currentTimeMillis();
                    // Only the callback itself is timed here; the outer timing covers just the
                    // posting.
                    callback.onSuccess(value);final long __d2 = System.currentTimeMillis() - __s2; if (__d2 > 1706686905023L) { System.out.println(__d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                }
            });
        }final long __d = System.currentTimeMillis() - __s; if (__d > 1706686905023L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
    
    /**
     * 投递执行失败回调
     */
    public static void postFailure(final AsyncRequestCallback callback, final String message) {long __s = System.currentTimeMillis();
        if (callback != null) {
            HandlerUtil.postToBackground(new Runnable() {
                @Override
                public void run() {long __s2 = System.currentTimeMillis();
                    // The message is passed through unchanged; the raw callback type allows any
                    // AsyncRequestCallback.
                    callback.onFailure(message);final long __d2 = System.currentTimeMillis() - __s2; if (__d2 > 1706686905023L) { System.out.println(__d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                }
            });
        }final long __d = System.currentTimeMillis() - __s; if (__d > 1706686905023L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
}
