/*
 * Returns a dimension resource in pixels as an unrounded float, read through the app-wide context.
 */
package unnamed;

import androidx.annotation.DimenRes;

/**
 * Dimension resources in pixels.
 */
public class DimenUtils {
    public static float dp2pxF(@DimenRes int dimenRes) {
        return AppHelper.getContext().getResources().getDimension(dimenRes);
    }
}
