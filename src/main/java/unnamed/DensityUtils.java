/*
 * Converts between pixels and density-independent pixels using the system display density, which
 * is read once when the class loads.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {

    /**
     * Stays at 1.0 if system resources are unavailable, which makes both conversions plain
     * rounding.
     */
    private static float density = 1.0f;

    static {
        Resources res = Resources.getSystem();
        if(res != null) {
            density = res.getDisplayMetrics().density;
        }
    }

    /**
     * px转dp
     */
    public static int pxToDp(float pxValue){
        long j = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative input. For
        // example, 31px at density 2.0 gives 15.5 + 0.5 = 16.
        int ret = (int) (pxValue /density + 0.5f);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905617L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * dp转px
     */
    public static int dpToPx(float pxValue){
        long j = System.currentTimeMillis();
        // Uses the same rounding in the other direction. For example, 10 at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28px.
        int ret = (int) (pxValue* density + 0.5f);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905617L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

}
