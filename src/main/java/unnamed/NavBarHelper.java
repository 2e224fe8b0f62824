package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/** Display cutout (notch) checks of a window, from the insets the platform reports (API 28+). */
public final class NavBarHelper {
    private NavBarHelper() {
    }

    private static DisplayCutout cutoutOf(View view) {
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    private static View decorOf(Activity activity) {
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView();
    }

    /** The platform reports display cutouts to apps. */
    public static boolean hasNotch() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean hasNavigationBarForView(View view) {
        return cutoutOf(view) != null;
    }

    public static boolean hasNavigationBar(Activity activity) {
        return cutoutOf(decorOf(activity)) != null;
    }

    public static boolean hasCutout(Activity activity) {
        return hasNavigationBar(activity);
    }

    /** Height of the cutout at the top of the activity's window, 0 without one. */
    public static int getCutoutHeight(Activity activity) {
        DisplayCutout cutout = cutoutOf(decorOf(activity));
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /** {width, height} of the cutout of the context's (or the top) activity, {0, 0} without one. */
    public static int[] getNavigationBarSize(Context context) {
        Activity activity = context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
        DisplayCutout cutout = cutoutOf(decorOf(activity));
        if (cutout == null) {
            return new int[]{0, 0};
        }
        List<Rect> rects = cutout.getBoundingRects();
        if (rects.isEmpty()) {
            return new int[]{0, cutout.getSafeInsetTop()};
        }
        Rect r = rects.get(0);
        return new int[]{r.width(), r.height()};
    }
}
