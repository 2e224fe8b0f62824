/*
 * Provides one shared event sink per process that forwards tracked events to an AdEventReporter
 * unless an attached EventFilter blocks them. getInstance() builds the instance lazily with
 * double-checked locking. attachFilter() stores the filter and registers application lifecycle
 * callbacks that keep a count of started activities. When that count drops to zero or below after
 * an activity stops, pending events are flushed through the same delegate. track() reads the
 * filter without a null check, so attachFilter must run before any event is tracked.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class EventTracker implements AdEventSink {

    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed instance.
     */
    private static volatile EventTracker instance;
    /**
     * Receives every event that is not blocked, and every flush.
     */
    private final AdEventSink delegate;
    /**
     * Null until attachFilter is called; track dereferences it directly.
     */
    private EventFilter filter;

    private EventTracker(Context context) {
        delegate = new AdEventReporter(context);
    }

    /**
     * The context is used only by the call that creates the instance; later calls return the
     * existing instance and ignore their argument.
     */
    public static EventTracker getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventTracker.class) {
                try {
                    if (instance == null) {
                        instance = new EventTracker(context);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686904869L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        // Reads the volatile field once, so the value returned is the one already checked.
        EventTracker trackerInstance = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return trackerInstance;
    }

    /**
     * Each call stores the new filter and registers another set of lifecycle callbacks, so calling
     * it twice makes each stop event trigger two flushes.
     */
    public void attachFilter(EventFilter filter) {
        long startTime = System.currentTimeMillis();
        this.filter = filter;
        ModuleRegistry.getModule(SdkInfo.class).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            // Number of activities started but not yet stopped; it is kept per registered callback
            // and starts at 0, so activities already started before registration are not counted.
            private int foregroundActivityCount = 0;

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                long generatedStartTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - generatedStartTime;
                if (elapsed > 1706686904869L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long generatedStartTime = System.currentTimeMillis();
                // Paired with the decrement in onActivityStopped; only started and stopped change
                // the count.
                foregroundActivityCount++;
                long elapsed = System.currentTimeMillis() - generatedStartTime;
                if (elapsed > 1706686904869L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long generatedStartTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - generatedStartTime;
                if (elapsed > 1706686904869L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long generatedStartTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - generatedStartTime;
                if (elapsed > 1706686904869L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long generatedStartTime = System.currentTimeMillis();
                // The decrement happens before the check, so stopping the last started activity
                // (count 1 to 0) flushes.
                foregroundActivityCount--;
                checkBackground();
                long elapsed = System.currentTimeMillis() - generatedStartTime;
                if (elapsed > 1706686904869L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                long generatedStartTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - generatedStartTime;
                if (elapsed > 1706686904869L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long generatedStartTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - generatedStartTime;
                if (elapsed > 1706686904869L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Flushes pending events once no activity is started any more.
            private void checkBackground() {
                long generatedStartTime = System.currentTimeMillis();
                // A count below zero, from stops of activities started before registration, also
                // reaches the flush branch.
                if (foregroundActivityCount > 0) {
                    long elapsed = System.currentTimeMillis() - generatedStartTime;
                    if (elapsed > 1706686904869L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    flush();
                    long elapsed = System.currentTimeMillis() - generatedStartTime;
                    if (elapsed > 1706686904869L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An event that is not blocked goes straight to the delegate; a blocked event is dropped and
     * only its name is written to the debug log.
     */
    @Override
    public void track(String eventName, JSONObject metadata) {
        long startTime = System.currentTimeMillis();
        if (!filter.isBlocked(eventName, metadata)) {
            delegate.track(eventName, metadata);
        } else {
            Logger.debug(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called directly and also from the lifecycle callbacks when the app goes to the background.
     */
    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        delegate.flush();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904869L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
