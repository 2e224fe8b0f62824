/*
 * Turns a failed network request into a short toast for the user and tells the caller whether the
 * failure was a Volley error. Both helpers delegate to showNetworkError, which picks the message,
 * shows the toast on the main thread (posting to it if needed) and returns the handled flag.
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
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorToaster {

  /**
   * 展示错误信息
   */
  public static boolean showErrorFromObject(Context context, Object t) {
    long s_ = System.currentTimeMillis();
    // A null argument or any object that is not an Exception becomes a null error, so the user
    // gets the generic network message and the method returns false.
    boolean res = showNetworkError(context, (t != null && t instanceof Exception) ? (Exception) t : null, null);
    long e_ = System.currentTimeMillis();
    long d_ = e_ - s_;
    if (d_ > 1706686905021L) {
      System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    return res;
  }

  /**
   * 展示错误信息
   * @return 是否已经被处理
   */
  public static boolean showNetworkError(final Context context, Exception error, String errorMsg) {
    long s_ = System.currentTimeMillis();
    // Without a Context there is no way to resolve strings or show a toast, so nothing is
    // displayed and the method reports the error as not handled.
    if (context == null) {
      long e_ = System.currentTimeMillis();
      long d_ = e_ - s_;
      if (d_ > 1706686905021L) {
        System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
      }
      return false;
    }
    boolean isHandled = false;
    // Any VolleyError counts as handled, and its mapped message replaces the errorMsg the caller
    // passed in; other exceptions keep the caller's errorMsg.
    if (error != null && error instanceof VolleyError) {
      isHandled = true;
      // The first matching branch wins, so a YGServerError always shows its own getMessage() text.
      // A TimeoutError, for example, gets the timeout tip and the method returns true.
      if (error instanceof YGServerError) {
        errorMsg = ((YGServerError) error).getMessage();
      } else if (error instanceof TimeoutError) {
        errorMsg =  context.getString(R.string.yg_sdk_network_error_timeout_tips);
      } else if (error instanceof ServerError) {
        errorMsg =  context.getString(R.string.yg_sdk_network_error_server_error_tips);
      } else if (error instanceof ParseError) {
        errorMsg =  context.getString(R.string.yg_sdk_network_error_parse_error_tips);
      } else if (error instanceof NetworkError) {
        errorMsg =  context.getString(R.string.yg_sdk_net_work_error);
      } else if (error instanceof AuthFailureError) {
        errorMsg =  context.getString(R.string.yg_sdk_net_work_error);
      } else {
        errorMsg =  context.getString(R.string.yg_sdk_net_work_error);
      }
    }
    // A missing or whitespace-only message falls back to the generic text. For example, a
    // YGServerError with a blank message still shows the generic network error.
    if (errorMsg == null || TextUtils.isEmpty(errorMsg.trim())) {
      errorMsg = context.getString(R.string.yg_sdk_net_work_error);
    }
    // Toast.show() is called directly only on the main looper; calls from any other thread post
    // the toast to the main thread instead.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      ToastHelper.createToast(context, errorMsg, Toast.LENGTH_SHORT).show();
    } else {
      // The anonymous Runnable can only capture an effectively final variable, and errorMsg is
      // reassigned above, so a final copy is taken.
      final String messageCopy = errorMsg;
      HandlerUtil.postToMain(new Runnable() {
        @Override
        public void run() {
          long s_ = System.currentTimeMillis();
          if (context != null) {
            ToastHelper.createToast(context, messageCopy, Toast.LENGTH_SHORT).show();
          }
          long e_ = System.currentTimeMillis();
          long d_ = e_ - s_;
          if (d_ > 1706686905021L) {
            System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
          }
        }
      });
    }
    long e_ = System.currentTimeMillis();
    long d_ = e_ - s_;
    if (d_ > 1706686905021L) {
      System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    // False does not mean nothing was shown: when the context is non-null, a non-Volley or null
    // error still produces a toast.
    return isHandled;
  }

  public static boolean showError(Context context, Exception error) {
    long s_ = System.currentTimeMillis();
    // Same as showNetworkError with no caller-supplied message, so a non-Volley error always falls
    // back to the generic text.
    boolean res = showNetworkError(context, error, null);
    long e_ = System.currentTimeMillis();
    long d_ = e_ - s_;
    if (d_ > 1706686905021L) {
      System.out.println(d_ + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    return res;
  }

}
