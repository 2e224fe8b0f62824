/*
 * Static pass-through methods for status bar and window styling. Each forwards its arguments to
 * one StatusBarUtils3 method, except getNavigationBarHeight, which asks BarUtils. No state is kept
 * between calls, so the methods can be called in any order; a method's actual effect depends
 * entirely on the method it calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏工具类（门面模式）
 * 各方法均委托给StatusBarUtils3（导航栏高度委托给BarUtils）
 */
public class StatusBarFacade {

    /**
     * 获取状态栏高度（安全版本）
     *
     * @param resources Resources
     * @return 高度（像素）
     */
    public static int getStatusBarHeight(Resources resources) {
        long startTime = System.currentTimeMillis();
        // The height is returned unchanged from StatusBarUtils3.getStatusBarHeightSafe.
        int height = StatusBarUtils3.getStatusBarHeightSafe(resources);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905399L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    /**
     * 获取导航栏高度
     *
     * @param resources Resources
     * @return 高度（像素）
     */
    public static int getNavigationBarHeight(Resources resources) {
        long startTime = System.currentTimeMillis();
        // This is the one method that reads from BarUtils.getNavBarHeight rather than
        // StatusBarUtils3.
        int height = BarUtils.getNavBarHeight();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905399L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    /**
     * 设置状态栏亮色模式
     *
     * @param activity Activity
     * @param darkMode 模式开关
     */
    public static void setStatusBarLightMode(Activity activity, boolean darkMode) {
        long startTime = System.currentTimeMillis();
        // darkMode is passed straight through as the second argument of
        // StatusBarUtils3.setTranslucentStatus, which decides what true means.
        StatusBarUtils3.setTranslucentStatus(activity, darkMode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905399L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置全屏
     *
     * @param activity Activity
     */
    public static void setFullScreen(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Only the activity is forwarded, to StatusBarUtils3.setLightStatusBar; no flag selects a
        // mode here.
        StatusBarUtils3.setLightStatusBar(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905399L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity       Activity
     * @param lightMode      是否使用浅色模式
     * @param colorId        颜色
     * @param statusBarAlpha 透明度
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean lightMode, int colorId, int statusBarAlpha) {
        long startTime = System.currentTimeMillis();
        // All four arguments pass through in the same order; colorId and statusBarAlpha are
        // neither checked nor converted here.
        StatusBarUtils3.applyStatusBarStyle(activity, lightMode, colorId, statusBarAlpha);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905399L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置状态栏透明
     *
     * @param activity Activity
     */
    public static void setStatusBarTransparent(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The activity is handed to StatusBarUtils3.setTransparentStatusBar without any
        // preparation of its window.
        StatusBarUtils3.setTransparentStatusBar(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905399L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置窗口全屏布局
     *
     * @param window Window
     */
    public static void setWindowLayoutFullscreen(Window window) {
        long startTime = System.currentTimeMillis();
        // Takes a Window rather than an Activity, so it can also be used on dialog windows before
        // their content is laid out.
        StatusBarUtils3.setFullScreenFlag(window);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905399L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 为View设置状态栏留白
     *
     * @param context Context
     * @param view    目标View
     */
    public static void adjustForStatusBar(Context context, View view) {
        long startTime = System.currentTimeMillis();
        // Padding is applied by StatusBarUtils3.setStatusBarPadding; calling this twice on the
        // same view depends on how that method handles existing padding.
        StatusBarUtils3.setStatusBarPadding(context, view);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905399L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

}
