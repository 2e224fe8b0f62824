/*
 * Clears an activity's requested screen orientation on API level 26 when its theme is translucent
 * or floating. applyOrientationFix checks the SDK level first and only then reads the activity's
 * styled attributes through reflection. It passes them to a reflectively found static ActivityInfo
 * method to decide whether the theme is translucent or floating. If it is, a declared Activity
 * field holding an ActivityInfo is read and its screenOrientation set to -1. Any reflection
 * failure is printed and treated as false, leaving the orientation unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ScreenOrientationFixer {
    private static boolean isTranslucentOrFloating(Activity activity) {
        boolean translucentOrFloating = false;
        try {
            // The attribute array comes from a static field of a class looked up by name, so a
            // missing class or field throws and the result stays false.
            TypedArray attributes = activity.obtainStyledAttributes(
                    (int[]) Class.forName(StringDecoder.decode(new byte[0], new byte[0]))
                            .getField(StringDecoder.decode(new byte[0], new byte[0]))
                            .get(null)
            );
            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[0], new byte[0]), TypedArray.class);
            method.setAccessible(true);
            // Invoked with a null receiver, so the target must be a static method that takes a
            // TypedArray and returns a Boolean.
            translucentOrFloating = (Boolean) method.invoke(null, attributes);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucentOrFloating;
    }

    public static void applyOrientationFix(Activity activity) {
        // Because && short-circuits, the reflective check runs only on API 26; on every other
        // level the method returns at once.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(activity)) {
            setUnspecifiedOrientation(activity);
        }
    }

    /**
     * The return value tells whether the field was updated, but applyOrientationFix ignores it.
     */
    private static boolean setUnspecifiedOrientation(Activity activity) {
        try {
            Field declaredField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[0], new byte[0]));
            declaredField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) declaredField.get(activity);
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; the ActivityInfo object the
            // activity holds is changed in place.
            activityInfo.screenOrientation = -1;
            declaredField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
