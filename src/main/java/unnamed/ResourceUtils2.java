/*
 * Two small resource helpers: adding a suffix to a resource name under a condition, and loading a
 * drawable with its bounds set to its intrinsic size.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils2 {
    public static String appendSuffixIfMissing(String resourceName) {
        // The suffix is added only when the name contains the first marker and neither of the
        // other two; otherwise the name comes back unchanged. A null name throws.
        return (!resourceName.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || resourceName.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || resourceName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) ? resourceName : resourceName + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static Drawable getScaledDrawable(Context context, int openVipResId) {
        Drawable drawable = context.getResources().getDrawable(openVipResId);
        // Bounds are set to the drawable's own size, with no scaling, so callers that draw it
        // without setting bounds still get a visible image.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
