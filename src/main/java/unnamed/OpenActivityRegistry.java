/*
 * Keeps one process-wide list of weak references to activities and a separate weak reference to
 * the top one. Every method synchronizes on the singleton, so the list can be changed from any
 * thread.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities and the one on top (fed by ForegroundMonitor).
 */
public class OpenActivityRegistry {

    private static final OpenActivityRegistry instance = new OpenActivityRegistry();

    /**
     * Weak references let finished activities be collected. removeActivity also prunes entries
     * that have already been cleared.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private WeakReference<Activity> topActivity;

    private OpenActivityRegistry() {
    }

    public static OpenActivityRegistry getInstance() {
        return instance;
    }

    /**
     * There is no duplicate check: adding one activity twice stores two entries, and
     * removeActivity drops both.
     */
    public synchronized void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void removeActivity(Activity activity) {
        // Iterates backward so that removing index i does not shift entries still to be visited.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
        // When the removed activity was on top, getTopActivity returns null until setTopActivity
        // runs again.
        if (topActivity != null && topActivity.get() == activity) {
            topActivity = null;
        }
    }

    public synchronized void setTopActivity(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    public synchronized Activity getTopActivity() {
        return topActivity != null ? topActivity.get() : null;
    }
}
