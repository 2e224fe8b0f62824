/*
 * Sizes the first child of an activity's content frame to the visible part of the window. The
 * constructor registers a global layout listener on that child. Each layout pass goes through
 * onGlobalLayoutChanged to possiblyResizeChildOfContent, which compares the visible frame height
 * with the container's measured height and rewrites the child's layout height when the visible
 * height has changed. previousHeight is the only state kept between passes, and
 * removeLayoutListener detaches the listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class WindowResizeHelper {
    private View childOfContent;
    /**
     * Visible height from the last pass that changed the layout; it starts at 0, so the first pass
     * with a nonzero visible height always resizes.
     */
    private int previousHeight;
    private final FrameLayout contentContainer;
    private FrameLayout.LayoutParams frameLayoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public WindowResizeHelper(Activity activity) {
        // The content frame must have a first child whose layout params are
        // FrameLayout.LayoutParams; otherwise the following lines fail with a null dereference or
        // a ClassCastException.
        contentContainer = activity.findViewById(android.R.id.content);
        childOfContent = contentContainer.getChildAt(0);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long start = System.currentTimeMillis();
                WindowResizeHelper.onGlobalLayoutChanged(WindowResizeHelper.this);
                long end = System.currentTimeMillis();
                if (end - start > 1706686905396L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private int computeUsableHeight() {
        long start = System.currentTimeMillis();
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the visible frame; for example, top 0 and bottom 1200 give 1200.
        int result = r.bottom - r.top;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905396L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void onGlobalLayoutChanged(WindowResizeHelper object) {
        long start = System.currentTimeMillis();
        object.possiblyResizeChildOfContent();
        long end = System.currentTimeMillis();
        if (end - start > 1706686905396L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void possiblyResizeChildOfContent() {
        long start = System.currentTimeMillis();
        int usableHeight = computeUsableHeight();
        // Skipping unchanged heights ends the cycle: requestLayout triggers another layout pass,
        // which finds previousHeight already equal and returns.
        if (usableHeight != previousHeight) {
            int usableHeightSansKeyboard = contentContainer.getMeasuredHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeight;
            // Integer quarter of the container height: with 2000 the threshold is 500, and a
            // visible height of 1200 gives a difference of 800, which is above it.
            int threshold = usableHeightSansKeyboard / 4;
            if (heightDifference > threshold) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // On API 19 and later, the value from StatusBarUtils3.getStatusBarHeight is
                    // added; in the example, 2000 - 800 = 1200 plus that value.
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + StatusBarUtils3.getStatusBarHeight(contentContainer.getResources());
                } else {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }
            } else {
                // A small difference, such as a visible height of 1900 against 2000, restores the
                // child to the full container height.
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            childOfContent.requestLayout();
            previousHeight = usableHeight;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706686905396L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void removeLayoutListener() {
        long start = System.currentTimeMillis();
        // After removal the field is set to null, so a second call does nothing.
        if (null != layoutListener && null != childOfContent) {
            childOfContent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706686905396L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
