/*
 * Static helpers for packed ARGB colour ints: they format a colour as text, set or scale its alpha
 * byte while keeping RGB, and blend two colours channel by channel.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.core.math.MathUtils;

public class ColorUtils {

    public static String formatColor(@ColorInt int color) {
        return String.format(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), color);
    }

    /**
     * Passes true, so the result's alpha is alphaValue times 255, whatever alpha the colour had
     * before.
     */
    public static int applyAlpha(@ColorInt int color, float alphaValue) {
        return withScaledAlpha(color, alphaValue, true);
    }

    /**
     * When used is false the colour's own alpha is scaled instead; e.g. alpha 200 with ratio 0.5
     * gives (int) 100.0 = 100, which is written over the top byte while the mask keeps RGB.
     */
    public static int withScaledAlpha(@ColorInt int color, float ratio, boolean used) {
        int a = used ? 0xFF : Color.alpha(color);
        a = (int) (ratio * a);
        return (color & 0x00FFFFFF) | (a << 24);
    }

    /**
     * The ratio is clamped to 0..1, and each channel is c1 + (c2 - c1) * fraction truncated toward
     * zero; e.g. red 0 to 255 at 0.5 gives 127.
     */
    public static int blendColors(@ColorInt int color1, @ColorInt int color2, float ratio) {
        final float fraction = MathUtils.clamp(ratio, 0.0F, 1.0F);
        int alpha1 = Color.alpha(color1);
        int a = (int) ((Color.alpha(color2) - alpha1) * fraction) + alpha1;
        int red1 = Color.red(color1);
        int r = (int) ((Color.red(color2) - red1) * fraction) + red1;
        int green1 = Color.green(color1);
        int g = (int) ((Color.green(color2) - green1) * fraction) + green1;
        int blue1 = Color.blue(color1);
        return Color.argb(a, r, g, (int) ((Color.blue(color2) - blue1) * fraction) + blue1);
    }
}
