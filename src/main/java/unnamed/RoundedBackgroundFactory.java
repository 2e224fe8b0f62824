/*
 * Builds a GradientDrawable with the same corner radius on all four corners. The result is either
 * filled with the color or left transparent with a border in that color. Sizes in dp are converted
 * to pixels using the system display density.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class RoundedBackgroundFactory {

    public static GradientDrawable createRoundedBackground(int radiusDp, int color, boolean isFill, int borderWidthDp) {
        long methodStart = System.currentTimeMillis();
        float density = Resources.getSystem().getDisplayMetrics().density;
        float radius = radiusDp * density;
        // Holds eight entries, an x and a y radius for each corner, all set to the same value.
        float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        GradientDrawable drawable = new GradientDrawable();


        drawable.setCornerRadii(radii);
        drawable.setColor(isFill ? color : Color.TRANSPARENT);
        // A filled shape gets a zero-width stroke. For an outline the width is rounded to the
        // nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5, which is 3 px.
        drawable.setStroke(isFill ? 0 : (int) (borderWidthDp * density + 0.5f), color);
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686906177L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }
}
