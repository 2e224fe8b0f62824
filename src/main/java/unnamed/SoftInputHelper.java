/*
 * Measures the soft keyboard height of a Window from the gap between the decor view's bottom and
 * its visible display frame, and notifies a SoftInputListener when that height changes.
 * attachSoftInputListener takes a first reading, adds a global layout listener on the content
 * FrameLayout that compares each new reading with the previous one, and stores the listener as a
 * view tag so unregisterSoftInputListener can remove it. getSoftInputHeight shares the static
 * sStatusBarHeight across every window: gaps no larger than the combined bar heights set it, and
 * larger gaps have it subtracted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * 软键盘辅助类
 * 用于检测软键盘的显示/隐藏状态
 */
public final class SoftInputHelper {

    /**
     * 软键盘变化监听器接口
     */
    public interface SoftInputListener {
        /**
         * 软键盘高度变化回调
         *
         * @param keyboardHeight 键盘高度（0表示隐藏）
         */
        void onSoftInputChanged(int keyboardHeight);
    }

    /**
     * Key for View.setTag/getTag that links the content view to the layout listener added for it.
     */
    private static final int SOFT_INPUT_TAG_KEY = -8;
    /**
     * Last gap judged to contain no keyboard; subtracted from larger gaps. It starts at 0 until a
     * first small gap is measured.
     */
    private static int sStatusBarHeight;

    /**
     * 私有构造函数，防止实例化
     */
    private SoftInputHelper() {
        // Always throws, so the class cannot be instantiated, even through reflection.
        throw new UnsupportedOperationException(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * 读取系统尺寸资源，资源不存在时返回 0
     *
     * @return 尺寸（像素）
     */
    private static int getNavigationBarHeight() {
        Context context = Utils.getApp();
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no resource matches, which the check below turns into a
        // height of 0.
        int resourceId = resources.getIdentifier(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        if (resourceId != 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 读取系统尺寸资源
     *
     * @return 尺寸（像素）
     */
    private static int getStatusBarHeight() {
        Context context = Utils.getApp();
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // No id check here: if the resource is missing, the id is 0 and getDimensionPixelSize
        // throws Resources.NotFoundException instead of returning 0.
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取软键盘高度，未弹出时返回 0
     *
     * @param window Window
     * @return 软键盘高度（像素）
     */
    public static int getSoftInputHeight(@NonNull Window window) {
        //获取activity最外层的DecorView
        View decorView = window.getDecorView();
        // Filled by getWindowVisibleDisplayFrame with the part of the window not covered by the
        // keyboard.
        Rect rect = new Rect();
        //DecorView布局发生了改变时，布局显示可见区域的大小会被改变
        decorView.getWindowVisibleDisplayFrame(rect);
        //取DecorView.getBottom()与rect.bottom的最大值，每次按当前窗口计算，旋转或换窗口后不沿用旧高度
        int windowHeight = Math.max(decorView.getBottom(), rect.bottom);
        // Gap below the visible frame; for example, decor bottom 2400 and rect.bottom 1500 give
        // 900.
        int softInputHeight = windowHeight - rect.bottom;
        // Combined bar heights; for example, navigation 130 plus status 80 gives 210.
        int statusBarHeight = getNavigationBarHeight() + getStatusBarHeight();
        // A gap of at most the bar heights, such as 130 against 210, counts as no keyboard and is
        // remembered in sStatusBarHeight.
        if (softInputHeight <= statusBarHeight) {
            sStatusBarHeight = softInputHeight;
            return 0;
        }
        // Continuing the example, a later gap of 900 minus the remembered 130 reports a keyboard
        // of 770.
        return softInputHeight - sStatusBarHeight;
    }

    /**
     * 注册软键盘监听
     *
     * @param activity Activity
     * @param listener 软键盘监听器
     */
    public static void registerSoftInputListener(@NonNull Activity activity, @NonNull final SoftInputListener listener) {
        Window window = activity.getWindow();
        attachSoftInputListener(window, listener);
    }

    /**
     * 附加软键盘监听（支持Dialog等场景）
     *
     * @param window   Window
     * @param listener 软键盘监听器
     */
    public static void attachSoftInputListener(@NonNull final Window window, @NonNull final SoftInputListener listener) {
        final int softInputMode = window.getAttributes().flags;
        //清除 FLAG_LAYOUT_NO_LIMITS 标志
        if ((softInputMode & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        final FrameLayout parent = (FrameLayout) window.findViewById(android.R.id.content);
        // 利用数组存储上一次的软键盘高度，方便对比高度变化
        final int[] lastVisibleHeight = {getSoftInputHeight(window)};
        // A one-element array lets the anonymous listener update the last height, because captured
        // locals must be effectively final.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 高度变化，回调调用接口
                int nowVisibleHeight = getSoftInputHeight(window);
                // Only changes are reported: for example 0 to 770 on opening and 770 to 0 on
                // closing, while repeated layouts at the same height are ignored.
                if (lastVisibleHeight[0] != nowVisibleHeight) {
                    listener.onSoftInputChanged(nowVisibleHeight);
                    lastVisibleHeight[0] = nowVisibleHeight;
                }
            }
        };
        // Each attach adds another listener, but the tag below keeps only the latest, so only that
        // one can be removed later.
        parent.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        //设置软键盘监听器的缓存标识，取消监听的时候取出
        parent.setTag(SOFT_INPUT_TAG_KEY, onGlobalLayoutListener);
    }

    /**
     * 取消软键盘监听（支持Dialog等场景）
     *
     * @param window Window
     */
    public static void unregisterSoftInputListener(@NonNull Window window) {
        View parent = window.findViewById(android.R.id.content);
        if (parent == null) {
            return;
        }
        Object onGlobalLayoutListener = parent.getTag(SOFT_INPUT_TAG_KEY);
        // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); below that level nothing
        // is removed.
        if (onGlobalLayoutListener instanceof ViewTreeObserver.OnGlobalLayoutListener && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            parent.getViewTreeObserver().removeOnGlobalLayoutListener(
                    (ViewTreeObserver.OnGlobalLayoutListener) onGlobalLayoutListener);
        }
    }

    /**
     * 判断软键盘是否已显示
     *
     * @param activity Activity
     * @return true表示软键盘已显示
     */
    public static boolean isSoftInputVisible(@NonNull final Activity activity) {
        // True only when the adjusted height is positive, that is, when the gap exceeded the
        // combined bar heights.
        return getSoftInputHeight(activity.getWindow()) > 0;
    }
}
