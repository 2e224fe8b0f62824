/*
 * Turns a request failure into a short toast and reports whether the failure was a Volley error.
 * showErrorObject and showError both delegate to showErrorMessage, which picks a text by exception
 * type, falls back to a default text when none is left, and shows the toast on the main thread,
 * posting it there from any other thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

/**
 * 请求网络出错提示
 */
public class ErrorToast {

    /**
     * 网络请求失败提示
     *
     * @param ctx       上下文
     * @param errorInfo 对象
     * @return 是否为网络请求错误
     */
    public static boolean showErrorObject(Context ctx, Object errorInfo) {
        // Anything that is not an Exception, including null, becomes null, so a default text is
        // shown and false is returned.
        Exception volleyError = null;
        if (errorInfo != null && errorInfo instanceof Exception) {
            volleyError = (Exception) errorInfo;
        }
        return showErrorMessage(ctx, volleyError, null);
    }

    public static boolean showErrorMessage(final Context ctx, Exception volleyError,
                                           String message) {
        // Without a context nothing is shown and false is returned, even for a Volley error.
        if (ctx == null) {
            return false;
        }
        boolean isVolleyError = false;
        // For a VolleyError the text always comes from these branches, replacing any message the
        // caller passed; the caller's message survives only for other exceptions or null.
        if (volleyError != null && volleyError instanceof VolleyError) {
            isVolleyError = true;
            // The first matching branch wins, so CommonServerError is tested before the generic
            // Volley types and shows its own message.
            if (volleyError instanceof CommonServerError) {
                message = ((CommonServerError) volleyError).getMessage();
            } else if (volleyError instanceof TimeoutError) {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (volleyError instanceof ServerError) {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (volleyError instanceof ParseError) {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (volleyError instanceof NetworkError) {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (volleyError instanceof AuthFailureError) {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        }
        // Covers a null message, including a CommonServerError whose getMessage returns null, and
        // a message made only of whitespace.
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // A toast is shown directly only on the main looper; from any other thread it is posted to
        // the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastHelper.createToast(ctx, message, Toast.LENGTH_SHORT).show();
        } else {
            // Copied into a final local because the anonymous Runnable can only capture final
            // values.
            final String text = message;
            TaskSchedulerFacade.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (ctx != null) {
                        ToastHelper.createToast(ctx, text, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
        // The result depends only on the exception type, not on whether the toast was shown.
        return isVolleyError;
    }

    /**
     * 网络请求失败提示
     *
     * @param ctx         上下文
     * @param volleyError 对象
     */
    public static boolean showError(Context ctx, Exception volleyError) {
        return showErrorMessage(ctx, volleyError, null);
    }
}
