/*
 * Static helpers that make the status bar transparent or coloured, switch dark-icon mode, and
 * offset views by the status bar height. On API 21 and above they use Window flags and
 * setStatusBarColor. On API 19 and 20 they fall back to SystemBarTint, and below 19 the colour
 * helpers do nothing. The bar height is measured once by initStatusBarHeight and cached in a
 * static field; getStatusBarHeight fills it lazily and every layout helper reads it. Most helpers
 * return early on a null activity, and several catch exceptions and only print the stack trace.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏管理类
 */
public class StatusBarUtils {

    /**
     * 状态栏高度
     */
    private static int statusBarHeight = 0;

    /**
     * 设置全透明状态栏
     * @param activity activity
     */
    public static void setTransparentStatusBar(Activity activity) {

        if(activity == null) {
            return;
        }

        // Below KitKat this method changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                //去除半透明状态栏flag
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //设置全透明状态栏
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                //由窗口绘制系统栏背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                try {
                    SystemBarTint tintPro = new SystemBarTint(activity);
                    // On API 19 and 20 the tint helper is created and its status visibility set to
                    // false; any failure is printed and ignored.
                    tintPro.setStatusVisible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 为view添加状态栏高度的paddingTop
     * @param activity  activity
     * @param target 具体view
     */
    public static void applyStatusBarPaddingTop(Activity activity, View target) {
        if(activity == null) {
            return;
        }

        // The top padding is replaced, not added to: with a height of 63 px and an existing
        // paddingTop of 10, the result is 63. Left, right and bottom padding are kept.
        try {
            //获取到状态栏高度
            int statusBarHeight = getStatusBarHeight(activity);
            //添加paddingTop,高度为状态栏的高度
            target.setPadding(target.getPaddingLeft(), statusBarHeight,target.getPaddingRight(), target.getPaddingBottom());
            target.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * topView高度增加状态栏高度
     * @param activity  activity
     * @param topView 具体view
     * @param oriHeight 原始高度
     */
    public static void applyStatusBarHeight(Activity activity, View topView, int oriHeight) {
        if(activity == null) {
            return;
        }

        try {
            //获取到状态栏高度
            int statusBarHeight = getStatusBarHeight(activity);
            //view高度=传入高度加状态栏高度
            ViewGroup.LayoutParams params = topView.getLayoutParams();
            // Example: oriHeight 120 plus a status bar height of 63 gives 183. A null LayoutParams
            // throws here, is caught and printed, and the view is left unchanged.
            params.height = oriHeight + statusBarHeight;
            topView.setLayoutParams(params);
            topView.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 状态栏margin
     * @param activity  activity
     * @param target 具体view
     */
    public static <T extends ViewGroup.MarginLayoutParams> void applyStatusBarMarginTop(Activity activity,
                                                                                        View target) {
        if(activity == null) {
            return;
        }

        // T is erased to MarginLayoutParams, so a view whose params are not margin params throws a
        // ClassCastException, which is caught and printed. The margin is written in place without
        // calling setLayoutParams or requestLayout.
        try {
            //获取到状态栏高度
            int statusBarHeight = getStatusBarHeight(activity);
            //状态栏高度对view的MarginTop值进行赋值
            ((T) target.getLayoutParams()).topMargin = statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将topView高度设为状态栏高度
     * @param activity  activity
     * @param topView 具体view
     */
    public static void resetStatusBarHeight(Activity activity, View topView) {

        // Passing 0 as the original height makes the view exactly one status bar tall.
        applyStatusBarHeight(activity, topView, 0);
    }

    /**
     * 获取状态栏高度
     * @param activity activity
     * @return int
     */
    public static int getStatusBarHeight(Activity activity) {

        // Measures lazily on first use. If the activity is null and nothing is cached,
        // initStatusBarHeight returns early and this returns 0.
        if(statusBarHeight <= 0) {
            initStatusBarHeight(activity);
        }

        return statusBarHeight;
    }

    /**
     * 改变状态栏颜色
     * @param activity  activity
     * @param color int
     */
    public static void setStatusBarColor2(Activity activity, int color) {

        if(activity == null) {
            return;
        }

        //4.4及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 21 and above the colour is set on the window directly. On API 19 and 20 the
            // tint helper is shown and coloured, and any failure is printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                Window window = activity.getWindow();
                window.setStatusBarColor(color);

            } else {
                try {
                    //new出来SystemBarTint的实例
                    SystemBarTint tintPro = new SystemBarTint(activity);
                    //显示状态栏
                    tintPro.setStatusVisible(true);
                    //设置状态栏颜色
                    tintPro.setBarColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置content的全局 view 布局顶部一个状态栏高度的margin
     * @param activity  activity
     */
    public static void setContentTopMargin(Activity activity) {
        if(activity == null) {
            return;
        }

        // Child 0 of android.R.id.content is the root of the activity's own layout. Its top margin
        // is set to, not increased by, the bar height, so repeated calls do not stack. The cast
        // assumes FrameLayout params.
        int statusBarHeight = getStatusBarHeight(activity);
        View contentRoot = activity.findViewById(android.R.id.content);
        if (contentRoot instanceof ViewGroup) {
            View contentView = ((ViewGroup) contentRoot).getChildAt(0);
            if (contentView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout
                        .LayoutParams) contentView.getLayoutParams();
                layoutParams.topMargin = statusBarHeight;
                contentView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 去除content的全局 view 布局顶部一个状态栏高度的margin
     * @param activity  activity
     */
    public static void removeContentTopMargin(Activity activity) {
        if(activity == null) {
            return;
        }

        int statusBarHeight = getStatusBarHeight(activity);
        View contentRoot = activity.findViewById(android.R.id.content);
        if (contentRoot instanceof ViewGroup) {
            View contentView = ((ViewGroup) contentRoot).getChildAt(0);
            if (contentView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout
                        .LayoutParams) contentView.getLayoutParams();
                // Subtracts only when the margin is at least the bar height and params are
                // present, so the margin never goes negative. With a height of 63, a margin of 63
                // becomes 0, while a margin of 40 is left alone.
                if (layoutParams != null && layoutParams.topMargin >= statusBarHeight) {
                    layoutParams.topMargin = layoutParams.topMargin - statusBarHeight;
                    contentView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * 将状态栏设置成浅色（暗黑字体）
     * @param activity  activity
     */
    public static void setLightStatusBar(Activity activity) {

        if(activity == null) {
            return;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // OR keeps every other visibility flag and only adds dark status bar icons; nothing
            // changes below API 23.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 清除状态栏设置成浅色（暗黑字体）风格
     * @param activity  activity
     */
    public static void clearLightStatusBar(Activity activity) {
        if(activity == null) {
            return;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // AND with the complement clears only the light-status-bar bit and leaves the rest of
            // the flags intact.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }

    /**
     * 初始化状态栏高度
     *  @param activity  activity
     * */
    public static void initStatusBarHeight(Activity activity) {

        if(activity == null) {
            return;
        }

        // The top of the visible display frame is the area the status bar covers. If that reads 0
        // or less, the system dimension resource looked up by name is used instead.
        if(statusBarHeight <= 0) {
            Rect rectangle = new Rect();
            Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            statusBarHeight = rectangle.top;
            if (statusBarHeight <= 0) {
                //可见区域无法给出高度时读取系统资源
                Resources res = activity.getResources();
                statusBarHeight = res.getDimensionPixelSize(res.getIdentifier(
                        StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{}),
                        StringCipher.decrypt(new byte[]{}, new byte[]{})));
            }
        }
    }

    /**
     * 判断状态栏是否是亮色
     * @param activity  activity
     * */
    public static boolean isLightStatusBar(Activity activity) {

        if(activity == null) {
            return false;
        }

        boolean value;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // True only when the light-status-bar bit is set; below API 23 the answer is always
            // false.
            value = ((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            value = false;
        }
        return value;
    }

    /**
     * 设置状态栏样式
     * @param activity  activity
     * @param useLightStyle 为true时设置浅色状态栏（暗黑字体），仅api版本大于等于23时生效
     * @param unCompatColor api版本大于等于23时的背景色
     * @param compatColor api版本处于19至22时的背景色
     * */
    public static void setStatusBarStyle(Activity activity, boolean useLightStyle, int unCompatColor,
                                         int compatColor) {

        if(activity == null) {
            return;
        }

        // Order matters on API 23 and above. setSystemUiVisibility replaces all flags, so
        // setLightStatusBar must run after it or its OR would be overwritten. unCompatColor is
        // used on API 23 and above, and compatColor on API 21 and 22.
        Window window = activity.getWindow();
        //5.0+版本全透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //去除半透明状态栏flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置全透明状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                window.setStatusBarColor(unCompatColor);
                if(useLightStyle){
                    StatusBarUtils.setLightStatusBar(activity);
                }
            }else{
                window.setStatusBarColor(compatColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置一个颜色给系统栏
            try{
                SystemBarTint tintPro = new SystemBarTint(activity);
                //显示状态栏
                tintPro.setStatusVisible(true);
                tintPro.setBarColor(compatColor);
            } catch (Exception e) {
                // ignored
            }
        }
    }
}
