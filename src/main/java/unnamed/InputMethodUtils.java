/*
 * Wraps the system InputMethodManager to check whether an input method is active and to hide or
 * show the soft keyboard for a view. hideSoftInputIfActive runs the check from isInputMethodActive
 * before calling hideSoftInput.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {

    /**
     * 是否持有光标
     */
    public static boolean isInputMethodActive(Context mContext) {
        InputMethodManager im = (InputMethodManager) mContext.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing manager counts as inactive instead of throwing.
        if (im == null) {
            return false;
        }
        return im.isActive();
    }

    /**
     * 有光标才隐藏键盘
     */
    public static void hideSoftInputIfActive(Context context, View view) {
        // Skips the hide call entirely when no input method is active.
        if (isInputMethodActive(context)) {
            hideSoftInput(context, view);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(Context context, View view) {
        ((InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     */
    public static void showSoftInput2(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Flag 0 asks for no extra show options; the view should be the one meant to take input.
        inputMethodManager.showSoftInput(view, 0);
    }
}
