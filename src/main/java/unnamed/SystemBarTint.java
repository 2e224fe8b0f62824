/*
 * Tints the areas behind a translucent status bar and navigation bar by adding coloured views to
 * the window's decor view. A static block reads a system property once through reflection.
 * BarConfig uses that property, together with system resources, to decide whether a navigation bar
 * exists and to measure the bars in pixels. The constructor reads translucency from the theme and
 * window flags, builds BarConfig, then adds a view for each enabled bar. The views start hidden,
 * so nothing shows until setStatusVisible or setNavVisible is called with true. The colour,
 * drawable, resource and alpha setters affect only bars whose view exists.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * 在半透明状态栏和导航栏下为系统栏着色
 */
@SuppressWarnings("unused")
public class SystemBarTint {
    /**
     * ARGB colour: alpha 0x99 (153 of 255, about 60 percent opaque) over black.
     */
    public static final int  TINT_COLOR = 0x99000000;
    /**
     * Stays null below KitKat or when the reflective call fails; checkNavBarPresence compares it
     * against fixed strings to override the resource value.
     */
    private static       String sysProperty;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 通过反射调用一个静态方法读取配置值
            try {
                // Looks up a static method that takes one String, makes it callable, and caches
                // its String result.
                Class<?> classType = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Method method = classType.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
                method.setAccessible(true);
                sysProperty = (String) method.invoke(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable ignored) {
                // Any failure leaves the value null, so navigation-bar detection falls back to the
                // resource or the menu-key check.
                sysProperty = null;
            }
        }
    }

    private final BarConfig config;
    /**
     * statusEnabled and navEnabled record whether the matching view was created; the setters test
     * them because the view fields stay null otherwise.
     */
    private boolean statusEnabled;
    private boolean navEnabled;
    /**
     * These hold the last requested visibility, even when the bar is disabled and no view exists.
     */
    private boolean statusVisible;
    private boolean navVisible;
    private View statusBarView;
    private View navBarView;

    /**
     * 创建一个系统栏着色程序对象
     *
     * @param activity 要设置系统 UI 的 Activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SystemBarTint(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

        // Below KitKat both flags stay false, so no views are added and every setter does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TypedArray typedArrayValues = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation
            });
            try {
                // Indexes 0 and 1 follow the order of the attribute array passed to
                // obtainStyledAttributes.
                statusEnabled = typedArrayValues.getBoolean(0, false);
                navEnabled = typedArrayValues.getBoolean(1, false);
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                typedArrayValues.recycle();
            }

            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // The window flag turns tinting on even when the theme attribute was false; either
            // source is enough.
            if ((winParams.flags & bits) != 0) {
                statusEnabled = true;
            }
            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            if ((winParams.flags & bits) != 0) {
                navEnabled = true;
            }
        }

        config = new BarConfig(activity, statusEnabled, navEnabled);
        // BarConfig must exist before this check. navEnabled is cleared when no navigation bar was
        // measured, which also stops addStatusBarView from reserving a right margin for it.
        if (!config.hasNavBar()) {
            navEnabled = false;
        }

        if (statusEnabled) {
            addStatusBarView(activity, decorViewGroup);
        }
        if (navEnabled) {
            addNavBarView(activity, decorViewGroup);
        }
    }

    /**
     * 添加状态栏视图
     */
    private void addStatusBarView(Context context, ViewGroup decorViewGroup) {
        statusBarView = new View(context);
        // The height is the measured status bar height, which is 0 when the dimension resource is
        // missing.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        // In landscape on a small screen the navigation bar sits on the right, so the strip stops
        // short of it; for example, a 126 px nav width gives a 126 px right margin.
        if (navEnabled && !config.isTablet()) {
            params.rightMargin = config.getNavBarWidth();
        }
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(TINT_COLOR);
        // Starts hidden; setStatusVisible(true) shows it.
        statusBarView.setVisibility(View.GONE);
        // Added last, so it is drawn above the window content.
        decorViewGroup.addView(statusBarView);
    }

    /**
     * 添加导航栏视图
     */
    private void addNavBarView(Context context, ViewGroup decorViewGroup) {
        navBarView = new View(context);
        FrameLayout.LayoutParams params;
        // isTablet true means the bar is at the bottom, so the strip is full width and
        // navBarHeight tall; otherwise it is a full-height strip navBarWidth wide on the right
        // edge.
        if (config.isTablet()) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.getNavBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(config.getNavBarWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }
        navBarView.setLayoutParams(params);
        navBarView.setBackgroundColor(TINT_COLOR);
        navBarView.setVisibility(View.GONE);
        decorViewGroup.addView(navBarView);
    }

    public static String getSysProperty() {
        return sysProperty;
    }

    /**
     * 设置状态栏视图的背景Drawable
     */
    public void setStatusBarDrawable(Drawable drawable) {
        // Without this guard, statusBarView would be null when status tinting is off.
        if (statusEnabled) {
            statusBarView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 设置状态栏视图的背景颜色
     */
    public void setStatusBarColor(int color) {
        if (statusEnabled) {
            statusBarView.setBackgroundColor(color);
        }
    }

    /**
     * 设置状态栏视图的背景资源
     */
    public void setStatusBarResource(int resourceId) {
        if (statusEnabled) {
            statusBarView.setBackgroundResource(resourceId);
        }
    }

    /**
     * 设置状态栏视图的透明度
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setStatusBarAlpha(float alpha) {
        // View.setAlpha only exists from Honeycomb on, so older devices ignore the call.
        if (statusEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            statusBarView.setAlpha(alpha);
        }
    }

    /**
     * 设置导航栏视图的背景Drawable
     */
    public void setNavBarDrawable(Drawable drawable) {
        // Without this guard, navBarView would be null when there is no tinted navigation bar.
        if (navEnabled) {
            navBarView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 设置导航栏视图的背景颜色
     */
    public void setNavBarColor(int color) {
        if (navEnabled) {
            navBarView.setBackgroundColor(color);
        }
    }

    /**
     * 设置导航栏视图的背景资源Drawable
     */
    public void setNavBarResource(int resourceId) {
        if (navEnabled) {
            navBarView.setBackgroundResource(resourceId);
        }
    }

    /**
     * 设置导航栏视图的透明度
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setNavBarAlpha(float alpha) {
        if (navEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            navBarView.setAlpha(alpha);
        }
    }

    /**
     * 同时设置状态栏和导航栏背景Drawable
     */
    public void setBarDrawable(Drawable drawable) {
        // Each half checks its own enabled flag, so only the enabled bars change.
        setStatusBarDrawable(drawable);
        setNavBarDrawable(drawable);
    }

    /**
     * 比setStatusBarAlpha、setNavBarAlpha更方便地设置它们的透明度
     */
    public void setBarAlpha(float alpha) {
        setStatusBarAlpha(alpha);
        setNavBarAlpha(alpha);
    }

    /**
     * 比setStatusBarColor、setNavBarColor更方便地设置它们的颜色
     */
    public void setBarColor(int color) {
        setStatusBarColor(color);
        setNavBarColor(color);
    }

    /**
     * 同时设置状态栏和导航栏的背景资源Drawable
     */
    public void setBarResource(int resourceId) {
        setStatusBarResource(resourceId);
        setNavBarResource(resourceId);
    }

    public boolean isStatusVisible() {
        return statusVisible;
    }

    /**
     * 设置状态栏的可见性
     */
    public void setStatusVisible(boolean visible) {
        // The flag is stored even when the bar is disabled, so isStatusVisible reports the
        // request, not what is on screen.
        statusVisible = visible;
        if (statusEnabled) {
            statusBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isNavVisible() {
        return navVisible;
    }

    /**
     * 设置导航栏的可见性
     */
    public void setNavVisible(boolean visible) {
        // As with the status bar, navVisible keeps the requested value even when no navigation
        // view exists.
        navVisible = visible;
        if (navEnabled) {
            navBarView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public BarConfig getConfig() {
        return config;
    }

    /**
     * 存储系统栏配置。使用以下方法获取状态栏、导航栏及其属性的高度（以像素为单位）:{@link #getTopInset(boolean)}, {@link #getNavBarHeightIfBottom()}.
     */
    @SuppressWarnings("unused")
    public static class BarConfig {
        /**
         * Resource names here are looked up at run time with getIdentifier, not through compiled R
         * fields.
         */
        private static final String expectedSysProp = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String navBarHeightLandRes = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String navBarHeightRes = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String navBarWidthRes = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String hasNavBarRes = StringDecoder.decode(new byte[]{}, new byte[]{});

        private final boolean portrait;
        private final float smallestWidthDp;
        private final int statusBarHeight;
        private final int navBarHeight;
        private final int navBarWidth;
        private final boolean navBarPresent;
        private final int actionBarHeight;
        private final boolean statusBarEnabled;
        private final boolean navBarEnabled;

        /**
         * portrait is set before readNavBarHeight, which picks its resource by orientation.
         * navBarPresent comes only from the height, so a missing resource or a negative presence
         * check both mean no navigation bar.
         */
        private BarConfig(Activity activity, boolean statusBarEnabled, boolean navBarEnabled) {
            Resources res = activity.getResources();
            portrait = (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
            smallestWidthDp = readSmallestWidthDp(activity);
            statusBarHeight = getDimenByName(res, StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionBarHeight = readActionBarHeight(activity);
            navBarHeight = readNavBarHeight(activity);
            navBarWidth = readNavBarWidth(activity);
            navBarPresent = navBarHeight > 0;
            this.statusBarEnabled = statusBarEnabled;
            this.navBarEnabled = navBarEnabled;
        }

        /**
         * getIdentifier returns 0 when no such resource exists, which makes the dimension 0
         * pixels.
         */
        private int getDimenByName(Resources res, String name) {
            int resId = res.getIdentifier(name, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private boolean checkNavBarPresence(Context context) {
            Resources res = context.getResources();
            int resId = res.getIdentifier(hasNavBarRes, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resId != 0) {
                boolean hasNav = res.getBoolean(resId);
                String sysProp = getSysProperty();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sysProp)) {
                    return false;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sysProp)) {
                    return true;
                } else {
                    return hasNav;
                }
            } else {
                return !ViewConfiguration.get(context).hasPermanentMenuKey();
            }
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int readActionBarHeight(Context context) {
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TypedValue tv = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                // Converts the theme's actionBarSize dimension into pixels for the current display
                // metrics; below Ice Cream Sandwich the result stays 0.
                result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
            return result;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int readNavBarHeight(Context context) {
            Resources res = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (checkNavBarPresence(context)) {
                    String key;
                    // Portrait and landscape use different height resources, so rotating the
                    // screen can change the value read here.
                    if (portrait) {
                        key = navBarHeightRes;
                    } else {
                        key = navBarHeightLandRes;
                    }
                    result = getDimenByName(res, key);
                }
            }
            return result;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private int readNavBarWidth(Context context) {
            Resources res = context.getResources();
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // Runs the presence check a second time, so the width is also 0 whenever the
                // height would be.
                if (checkNavBarPresence(context)) {
                    result = getDimenByName(res, navBarWidthRes);
                }
            }
            return result;
        }

        @SuppressLint("NewApi")
        private float readSmallestWidthDp(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            // From API 17 getRealMetrics includes the area taken by system bars; older devices use
            // getMetrics, which excludes it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }
            // Pixels divided by density gives dp; for example, 1080 by 1920 px at density 3.0
            // gives 360 by 640 dp, so 360 is returned.
            float widthDp = metrics.widthPixels / metrics.density;
            float heightDp = metrics.heightPixels / metrics.density;
            return Math.min(widthDp, heightDp);
        }

        /**
         * 获取状态栏高度（像素），找不到对应资源时为0
         */
        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        /**
         * 获取活动动作栏的高度
         */
        public int getActionBarHeight() {
            return actionBarHeight;
        }

        /**
         * 是否存在导航栏（导航栏高度大于0）
         */
        public boolean hasNavBar() {
            return navBarPresent;
        }

        /**
         * 获取导航栏高度
         */
        public int getNavBarHeight() {
            return navBarHeight;
        }

        /**
         * 获取导航栏宽度（导航栏位于屏幕侧边时使用）
         */
        public int getNavBarWidth() {
            return navBarWidth;
        }

        /**
         * 导航栏是否位于屏幕底部：最小宽度不小于600dp或处于竖屏时为true
         */
        public boolean isTablet() {
            // For example, 360 dp in landscape gives false (bar on the right), while 600 dp or any
            // portrait screen gives true.
            return (smallestWidthDp >= 600) || portrait;
        }

        /**
         * 仅当导航栏显示在屏幕右侧时，才返回导航栏宽度
         */
        public int getNavBarWidthIfSide() {
            // navBarEnabled holds the value passed in before the constructor's hasNavBar check,
            // but navBarWidth is then 0 anyway.
            return navBarEnabled && !isTablet() ? navBarWidth : 0;
        }

        /**
         * 仅当导航栏位于屏幕底部时返回导航栏高度
         */
        public int getNavBarHeightIfBottom() {
            return navBarEnabled && isTablet() ? navBarHeight : 0;
        }

        /**
         * 应用布局边界在屏幕范围内的高度，即上边界和布局的距离。
         *
         * @param withActionBarHeight 布局上面是否还有动作栏
         */
        public int getTopInset(boolean withActionBarHeight) {
            // For example, a 72 px status bar and a 168 px action bar give 240 with true and 72
            // with false; the status part is 0 when status tinting is off.
            return (statusBarEnabled ? statusBarHeight : 0) + (withActionBarHeight ? actionBarHeight : 0);
        }
    }
}
