/*
 * Keeps one shared Toast in a static field and reuses it for every showToast and showToastDuration
 * call, replacing its text and showing it again instead of stacking new toasts. Both show methods
 * post their work to the main thread through HandlerUtil.postMain. They create the shared toast
 * lazily with double-checked locking on the class, and apply ToastHandlerHook only on API 25
 * (N_MR1). makeToast and createToast instead return a new, unshown Toast that is never stored.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toast帮助方法，使得各个环节的调用更加容易。避免多个Toast重叠显示
 */
public class ToastHelper {
    /**
     * The shared instance is built with the application context and is read and written only
     * through getToast and setToast.
     */
    private static Toast toast;

    public static Toast makeToast(Context context, @StringRes int textId, int duration) {
        long startTime = System.currentTimeMillis();
        // Resolves the string resource through context's resources and delegates to createToast.
        // The result is a separate toast, not the shared one.
        Toast toast = createToast(context, context.getResources().getText(textId), duration);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905060L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }

    public static Toast getToast() {
        long startTime = System.currentTimeMillis();
        Toast current = toast;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905060L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    public static void showToast(Context context, String text) {
        long startTime = System.currentTimeMillis();
        // Toast creation and show run on the main thread, since Toast needs a Looper thread.
        HandlerUtil.postMain(new Runnable() {
            @Override
            public void run() {
                long runStartTime = System.currentTimeMillis();
                // Lazily create the shared toast once
                if (getToast() == null) {
                    try {
                        synchronized (ToastHelper.class) {
                            // Checked again under the class lock so that callers racing past the
                            // outer check create only one toast.
                            if (getToast() == null) {
                                // The toast is created with empty text and LENGTH_LONG. showToast
                                // never resets the duration, so a duration set earlier by
                                // showToastDuration persists here.
                                setToast(Toast.makeText(context.getApplicationContext(),
                                        "", Toast.LENGTH_LONG));
                                // The hook is applied only when the device runs API 25 exactly.
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                    ToastHandlerHook.hookToast(getToast());
                                }
                            }
                        }
                    } catch (Throwable e) {
                        long runElapsed = System.currentTimeMillis() - runStartTime;
                        if (runElapsed > 1706686905060L) {
                            System.out.println(runElapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // A failure while creating the toast propagates out of the runnable, and
                        // nothing is shown.
                        throw e;
                    }
                }
                // Replacing the text on the single instance means repeated calls reuse one toast
                // rather than creating several that overlap.
                getToast().setText(text);
                getToast().show();
                long runElapsed = System.currentTimeMillis() - runStartTime;
                if (runElapsed > 1706686905060L) {
                    System.out.println(runElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905060L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Alias for showToast with identical behaviour.
     */
    public static void show(Context context, String text) {
        showToast(context, text);
    }

    public static void showToastDuration(Context context, String text, boolean isLong) {
        long startTime = System.currentTimeMillis();
        HandlerUtil.postMain(new Runnable() {
            @Override
            public void run() {
                long runStartTime = System.currentTimeMillis();
                // Lazily create the shared toast once
                if (getToast() == null) {
                    try {
                        synchronized (ToastHelper.class) {
                            if (getToast() == null) {
                                // The initial duration follows isLong, but the duration is set
                                // again on every call below, so only the latest isLong matters.
                                setToast(Toast.makeText(context.getApplicationContext(),
                                        "", isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                    ToastHandlerHook.hookToast(getToast());
                                }
                            }
                        }
                    } catch (Throwable e) {
                        long runElapsed = System.currentTimeMillis() - runStartTime;
                        if (runElapsed > 1706686905060L) {
                            System.out.println(runElapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }
                }
                // Resets the duration each time, because the shared toast may have been created or
                // last shown with the other length.
                getToast().setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                getToast().setText(text);
                getToast().show();
                long runElapsed = System.currentTimeMillis() - runStartTime;
                if (runElapsed > 1706686905060L) {
                    System.out.println(runElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905060L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns its argument so that callers can assign and use the toast in one expression.
     */
    public static Toast setToast(Toast _toast) {
        long startTime = System.currentTimeMillis();
        toast = _toast;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905060L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _toast;
    }

    public static Toast createToast(Context context, CharSequence text, int duration) {
        long startTime = System.currentTimeMillis();
        Toast toast = Toast.makeText(context, text, duration);
        // Fresh toasts get the same API-25-only hook as the shared one.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastHandlerHook.hookToast(toast);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905060L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }
}
