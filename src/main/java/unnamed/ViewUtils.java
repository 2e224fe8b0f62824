/*
 * Null-tolerant helpers for showing and hiding views, detaching a view from its parent, and
 * converting dp to pixels.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils {

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            // GONE also removes the view from layout, which INVISIBLE would not do.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 从父布局中移除
     *
     * @param view view
     */
    public static void removeFromParent(View view) {
        long vtime = System.currentTimeMillis();
        if (null != view) {
            ViewParent parent = view.getParent();
            // Parents that are not ViewGroups are left untouched, and so is a detached view, whose
            // parent is null.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        long elapsed = System.currentTimeMillis() - vtime;
        if (elapsed > 1706686904638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int dpToPx(Context context, float dpValue) {
        long vtime = System.currentTimeMillis();
        final float scale = context.getResources().getDisplayMetrics().density;
        long elapsed = System.currentTimeMillis() - vtime;
        if (elapsed > 1706686904638L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28. For negative results, truncation moves toward
        // zero instead.
        return (int) (dpValue * scale + 0.5f);
    }
}
