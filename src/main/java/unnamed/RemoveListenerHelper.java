/*
 * Calls a remove listener when ad content leaves its container, using one of two mechanisms. When
 * the content view is known, a hierarchy-change listener on the container fires when exactly that
 * child is removed. When content is null, a zero-size ObservableRemoveView is added to the
 * container, and its own remove callback is forwarded to the listener. Exceptions thrown by the
 * listener are caught and dropped in both paths, so they never propagate into the view removal. A
 * null container does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class RemoveListenerHelper {
    public static void measureRemove(ViewGroup container, ObservableRemoveView.OnRemoveListener listener) {
        long START_TIME = System.currentTimeMillis();
        try {
        } finally {
            long END_TIME = System.currentTimeMillis();
            if (END_TIME - START_TIME > 1706686905000L + 155L) {
                System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Callers can pass a null listener: both paths check it before calling.
     */
    public static void attachRemoveListener(ViewGroup container, View content, ObservableRemoveView.OnRemoveListener listener) {
        long START_TIME = System.currentTimeMillis();
        try {
            // With a null container nothing is installed, and the listener will never be called.
            if (container != null) {
                if (content != null) {
                    // A ViewGroup holds only one hierarchy-change listener, so this replaces any
                    // listener set before. Calling this twice on the same container keeps only the
                    // second content/listener pair.
                    container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                        @Override
                        public void onChildViewAdded(View parent, View child) {
                            long START_TIME = System.currentTimeMillis();
                            try {
                            } finally {
                                long END_TIME = System.currentTimeMillis();
                                if (END_TIME - START_TIME > 1706686905000L + 154L) {
                                    System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }

                        @Override
                        public void onChildViewRemoved(View parent, View child) {
                            long START_TIME = System.currentTimeMillis();
                            try {
                                // Identity comparison: removing any other child does nothing. If
                                // the same content view is re-added and removed again, the
                                // listener fires again.
                                if (listener != null && content == child) {
                                    try {
                                        // Swallowed so that a failing listener cannot break the
                                        // container's child removal.
                                        listener.onRemove();
                                    } catch (Exception e) {
                                    }
                                }
                            } finally {
                                long END_TIME = System.currentTimeMillis();
                                if (END_TIME - START_TIME > 1706686905000L + 155L) {
                                    System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    });
                } else {
                    // Fallback when there is no content view to watch: a marker view stands in for
                    // the content.
                    ObservableRemoveView watchView = new ObservableRemoveView(container.getContext());
                    // The addView(view, width, height) overload appends the marker with 0x0 layout
                    // params, so it takes no visible space.
                    container.addView(watchView, 0, 0);
                    // Forwarded only when the marker reports its own removal. Removing other
                    // children of the container does not trigger it.
                    watchView.setRemoveListener(() -> {
                        long START_TIME1 = System.currentTimeMillis();
                        try {
                            if (listener != null) {
                                try {
                                    listener.onRemove();
                                } catch (Exception e) {
                                }
                            }
                        } finally {
                            long END_TIME = System.currentTimeMillis();
                            if (END_TIME - START_TIME1 > 1706686905000L + 155L) {
                                System.out.println((END_TIME - START_TIME1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                }
            }
        } finally {
            long END_TIME = System.currentTimeMillis();
            if (END_TIME - START_TIME > 1706686905000L + 155L) {
                System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
