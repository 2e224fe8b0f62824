/*
 * Measures the status bar height and styles the status bar across API levels. getStatusBarHeight
 * tries three sources in order: a reflective field lookup, a named resource lookup, and a 36 dp
 * default. It caches the first positive result in a static field shared by all callers. From
 * Lollipop the styling methods lay content behind the bar and let the window draw its background,
 * and on KitKat they fall back to the translucent-status flag. Below KitKat only setFullScreenFlag
 * changes the window. setStatusBarPadding uses the measured height to size a spacer view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class StatusBarUtils3 {
    /**
     * Zero means not yet measured. Any value of zero or less starts a new lookup, so a failed
     * lookup is retried on the next call. Once the value is positive it is never reset, so later
     * calls return the first measured height.
     */
    private static int cachedStatusBarHeight = 0;
    /**
     * Fallback height in dp, converted to pixels by DensityUtils each time it is used.
     */
    private static final int defaultStatusBarDp = 36;

    /**
     * Resolves the dimension by name, type and package with getIdentifier, which returns 0 when
     * nothing is found. In that case this method returns -1, and getStatusBarHeight treats that as
     * a failure.
     */
    private static int getStatusBarHeightFromResources(Resources resources) {
        long currentTimeMillis = System.currentTimeMillis();
        int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : -1;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905617L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dimensionPixelSize;
    }

    private static int getDefaultStatusBarHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        int dpToPx = DensityUtils.dpToPx(defaultStatusBarDp);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905617L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dpToPx;
    }

    public static int getStatusBarHeight(Resources resources) {
        long currentTimeMillis = System.currentTimeMillis();
        // With null resources the default is returned at once, and the cache is neither read nor
        // written.
        if (resources == null) {
            int defaultStatusBarHeight = getDefaultStatusBarHeight();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706686905617L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultStatusBarHeight;
        }
        // Try a reflective dimension lookup first, then a resource lookup, then the default size
        if (cachedStatusBarHeight <= 0) {
            try {
                // Loads a class by a decoded name, creates an instance, and reads a field whose
                // value, as text, is parsed as a resource id. Any failure, such as a missing class
                // or field, a non-numeric value or an unknown id, is caught and leaves the cache
                // at its earlier value of zero or less.
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object instance = cls.newInstance();
                cachedStatusBarHeight = resources.getDimensionPixelSize(Integer.parseInt(cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(instance).toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each later stage runs only if the earlier stages left a value of zero or less. For
        // example, a -1 from the resource lookup falls through to the 36 dp default.
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getStatusBarHeightFromResources(resources);
        }
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getDefaultStatusBarHeight();
        }
        int i = cachedStatusBarHeight;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1706686905617L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static int getStatusBarHeightSafe(Resources resources) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns 0 below KitKat and the measured height from KitKat on.
        int statusBarHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getStatusBarHeight(resources) : 0;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905617L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statusBarHeight;
    }

    /**
     * Sets the view's height to the status bar height, so the view works as a spacer above content
     * laid out behind the bar. A view without layout params, such as one not yet added to a
     * parent, is left unchanged, and nothing happens below KitKat.
     */
    public static void setStatusBarPadding(Context context, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context.getResources());
            if (layoutParams != null) {
                layoutParams.height = statusBarHeight;
                view.setLayoutParams(layoutParams);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905617L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null activity returns without any change.
     */
    public static void setTranslucentStatus(Activity activity, boolean lightIcons) {
        long currentTimeMillis = System.currentTimeMillis();
        if (activity == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706686905617L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                return;
            }
        }
        // When lightIcons is false, applyStatusBarStyle gets isLightContent true and dimColor
        // 855638016, which is 0x33000000, black at about 20% alpha. When lightIcons is true it
        // gets false and 0, the transparent color.
        applyStatusBarStyle(activity, !lightIcons, 0, !lightIcons ? 855638016 : 0);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1706686905617L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * From Lollipop this clears the translucent flag, lays content out behind the bar and lets the
     * window draw the bar background. On Marshmallow and later it uses statusBarColor and adds the
     * light-status-bar flag when isLightContent is true. On Lollipop without Marshmallow it uses
     * dimColor instead.
     */
    public static void applyStatusBarStyle(@NonNull Activity activity, boolean isLightContent, int statusBarColor, int dimColor) {
        long currentTimeMillis = System.currentTimeMillis();
        final Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Replaces the whole visibility value, so setLightStatusBar has to run after this line
            // for its flag to survive.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(statusBarColor);
                if (isLightContent) {
                    setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(dimColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat a SystemBarTint colored with dimColor is added. Any exception from it is
            // ignored, which leaves only the translucent flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                SystemBarTint statusBarTintHelper = new SystemBarTint(activity);
                statusBarTintHelper.setStatusVisible(true);
                statusBarTintHelper.setStatusBarColor(dimColor);
            } catch (Exception e) {
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905617L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setLightStatusBar(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORs the flag into the current visibility, so flags set earlier, such as the layout
            // flags from applyStatusBarStyle, are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905617L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Below KitKat this hides the status bar with FLAG_FULLSCREEN. From KitKat it sets translucent
     * status instead, which keeps the bar visible over the content.
     */
    public static void setFullScreenFlag(Window window) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905617L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when the activity or its window is null. It follows the same Lollipop sequence
     * as applyStatusBarStyle but with a fully transparent color. Because setSystemUiVisibility
     * replaces every flag, a light-status-bar flag set earlier is cleared. KitKat gets only the
     * translucent flag.
     */
    public static void setTransparentStatusBar(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        Window window;
        if (!(activity == null || (window = activity.getWindow()) == null)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                final View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905617L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
