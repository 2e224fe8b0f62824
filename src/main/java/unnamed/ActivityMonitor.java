/*
 * Tracks activities through the application lifecycle callbacks and, for activities whose local
 * class name contains any string from the registered rule lists, moves the window's decor view
 * children into a ProxyAdFrameLayout once per activity instance. Rules are stored by key through
 * putRule. When an activity is created, each key whose rules match it is marked excluded, and
 * removeExcludedActivity drops such a key together with its rules. Resuming performs the wrapping,
 * while destroying forgets the instance and clears the repeated-tap flag. A separate touch record
 * flags two consecutive identical non-zero coordinates, and per-key value sets report whether a
 * value was already present; one lazily created instance holds all of this state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registered as lifecycle callbacks, so each Activity callback below runs for every activity of
 * the application.
 */
public class ActivityMonitor implements Application.ActivityLifecycleCallbacks {
    // 上一次记录的触摸坐标
    private float lastX;
    private float lastY;
    /**
     * Set by recordTouch when the same non-zero coordinates repeat, and cleared only in
     * releaseActivity, so it stays true across later touches until some activity is destroyed.
     */
    private boolean samePositionTap;

    private final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 已处理的页面集合
    public HashSet<String> handledActivities = new HashSet<>();
    /**
     * Holds rule keys from activityRules, not activity names; a key is added when a created
     * activity's class name matches one of that key's rules.
     */
    private HashSet<String> excludedActivities = new HashSet<>();

    /**
     * Maps a rule key to substrings that are matched against activity local class names; a null
     * list is skipped by every scan.
     */
    private ConcurrentHashMap<String, ArrayList<String>> activityRules = new ConcurrentHashMap<>();

    // 按key存储对应的值集合
    private ConcurrentHashMap<String, HashSet<String>> keyedValueSets = new ConcurrentHashMap<>();

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile ActivityMonitor instance;

    /**
     * Private, so getInstance is the only way to obtain the shared instance.
     */
    private ActivityMonitor() {
    }

    /**
     * Scans every rule list for a substring of the activity's local class name and returns without
     * touching the view tree if none matches. On a match, and only for an instance key not yet
     * handled, it wraps the decor view's children in a new proxy layout and records the key.
     */
    private void wrapContent(Activity activity) {
        long start = System.currentTimeMillis();
        // For an activity whose local class name is ui.MainActivity and whose identity hash is
        // 12345, the key is ui.MainActivity@12345.
        String className = activity.getLocalClassName() + '@' + System.identityHashCode(activity);
        boolean isAdPlacement = false;
        for (ArrayList<String> list : activityRules.values()) {
            if (list != null) {
                for (String placement : list) {
                    // Matching is by substring, so a rule "Splash" matches a class named
                    // ui.SplashActivity.
                    if (activity.getLocalClassName().contains(placement)) {
                        isAdPlacement = true;
                        break;
                    }
                }
            }
            // The inner break only leaves the rule list, so this second break is needed to stop
            // scanning the remaining lists.
            if (isAdPlacement) {
                break;
            }
        }
        if (!isAdPlacement) {
            long end = System.currentTimeMillis() - start;
            if (end > 1706686905337L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Without this guard each resume would nest another proxy layout around the previous one.
        if (!handledActivities.contains(className)) {
            Window window = activity.getWindow();
            if (window != null) {
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                if (decorView != null) {
                    // 把DecorView的子View移到代理布局中
                    ProxyAdFrameLayout flProxy = new ProxyAdFrameLayout(activity);
                    int childCount = decorView.getChildCount();
                    // Walking from the last index down keeps the lower indices valid while
                    // children are removed, and each child must leave the decor view before being
                    // added to the proxy because a View can have only one parent.
                    for (int i = childCount - 1; i >= 0; i--) {
                        View child = decorView.getChildAt(i);
                        if (child != null) {
                            decorView.removeView(child);
                            flProxy.addView(child);
                        }
                    }
                    // Added after the loop, so the proxy ends up as the decor view's only child.
                    decorView.addView(flProxy);
                }
            }
            // The key is recorded even when the window or decor view is null, so that instance is
            // not tried again on later resumes.
            handledActivities.add(className);
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears the repeated-tap flag for the whole monitor, not just for this activity, and forgets
     * the instance key so a later instance with the same key would be wrapped again; removing an
     * absent key has no effect.
     */
    private void releaseActivity(Activity activity) {
        long start = System.currentTimeMillis();
        String className = activity.getLocalClassName() + '@' + System.identityHashCode(activity);
        samePositionTap = false;
        handledActivities.remove(className);
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds every rule key with at least one substring of the activity's local class name; the set
     * keeps a single copy when several activities match the same key.
     */
    private void markExcludedActivity(Activity activity) {
        long start = System.currentTimeMillis();
        for (Map.Entry<String, ArrayList<String>> entry : activityRules.entrySet()) {
            ArrayList<String> list = entry.getValue();
            if (list != null) {
                for (String placement : list) {
                    if (activity.getLocalClassName().contains(placement)) {
                        excludedActivities.add(entry.getKey());
                    }
                }
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取单例对象
     *
     * @return ActivityMonitor
     */
    public static ActivityMonitor getInstance() {
        long start = System.currentTimeMillis();
        // Reading the volatile field once into a local keeps the fast path to a single volatile
        // read.
        ActivityMonitor result = instance;
        if (result == null) {
            try {
                synchronized (ActivityMonitor.class) {
                    // Re-read under the lock so that two threads which both saw null create only
                    // one instance.
                    result = instance;
                    if (result == null) {
                        result = new ActivityMonitor();
                        instance = result;
                    }
                }
            } catch (Throwable e) {
                long end = System.currentTimeMillis() - start;
                if (end > 1706686905337L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void putRule(String rulesKey, ArrayList<String> rules) {
        long start = System.currentTimeMillis();
        try {
            // Removing the key from the excluded set means a re-registered key must match a newly
            // created activity again before removeExcludedActivity returns true for it.
            excludedActivities.remove(rulesKey);
            // ConcurrentHashMap rejects a null key or value with NullPointerException, which is
            // swallowed here after the key has already left the excluded set.
            activityRules.put(rulesKey, rules);
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the flag as last set by recordTouch or cleared by releaseActivity.
     */
    public boolean isSamePositionTap() {
        long start = System.currentTimeMillis();
        boolean tapped = samePositionTap;
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tapped;
    }

    /**
     * Returns true only when the value was already in the set for the key: adding "k","a" returns
     * false, adding it again returns true. A first insertion, an empty or null value, and any
     * thrown error all return false.
     */
    public boolean addKeyedValue(String key, String value) {
        long start = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and "", so neither is ever stored.
        if (TextUtils.isEmpty(value)) {
            long end = System.currentTimeMillis() - start;
            if (end > 1706686905337L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            HashSet<String> set = keyedValueSets.get(key);
            if (set == null) {
                set = new HashSet<>();
                set.add(value);
                keyedValueSets.put(key, set);
            } else {
                boolean added = set.add(value);
                boolean duplicate = !added;
                long end = System.currentTimeMillis() - start;
                if (end > 1706686905337L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return duplicate;
            }
        } catch (Throwable e) {
            long end = System.currentTimeMillis() - start;
            if (end > 1706686905337L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Touches at (10,20) then (10,20) set the flag; touches at (0,5) twice do not, because a zero
     * coordinate on either axis skips the check. Equality is exact float comparison, and the flag
     * is never reset here.
     */
    public void recordTouch(float x, float y) {
        long start = System.currentTimeMillis();
        if (lastX == x && lastY == y && x != 0 && y != 0) {
            samePositionTap = true;
        }
        lastX = x;
        lastY = y;
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If the key is excluded, it is dropped from both the excluded set and the rules and true is
     * returned. An exception inside the check also returns true, and a key that is not excluded
     * returns false with its rules kept.
     */
    public boolean removeExcludedActivity(String key) {
        long start = System.currentTimeMillis();
        try {
            if (excludedActivities.contains(key)) {
                excludedActivities.remove(key);
                activityRules.remove(key);
                long end = System.currentTimeMillis() - start;
                if (end > 1706686905337L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            long end = System.currentTimeMillis() - start;
            if (end > 1706686905337L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Runs the matching at creation, so keys are marked excluded before onActivityResumed wraps
     * the same activity; any exception is swallowed.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        long start = System.currentTimeMillis();
        try {
            markExcludedActivity(activity);
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The started, paused, stopped and save-state callbacks only measure their own elapsed time
     * and change no state.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wrapping is attempted on every resume, and handledActivities stops it from repeating; unlike
     * the create and destroy callbacks, exceptions from wrapContent are not caught here.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long start = System.currentTimeMillis();
        wrapContent(activity);
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Releasing on destroy lets a new instance be wrapped and keeps handledActivities from growing
     * with dead instances; any exception is swallowed.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        long start = System.currentTimeMillis();
        try {
            releaseActivity(activity);
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1706686905337L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
