/*
 * Hands out one lazily created, process-wide tracker through getInstance, which uses
 * double-checked locking. The constructor receives only the context passed on the first call, and
 * later contexts are ignored.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class VideoAdPlayTracker {
    /**
     * Declared volatile so that a thread which sees a non-null instance in the unlocked check also
     * sees a fully constructed object.
     */
    private static volatile VideoAdPlayTracker instance;

    private VideoAdPlayTracker(Context context) {

    }

    public static VideoAdPlayTracker getInstance(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (VideoAdPlayTracker.class) {
                // Checked again under the class lock because two threads can both pass the first
                // null check, and only the first one to take the lock may create the instance.
                if (instance == null) {
                    instance = new VideoAdPlayTracker(context);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905166L)
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return instance;
    }

    public void logEvent(String adStyle) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905166L)
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

    public void refresh() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905166L)
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

}
