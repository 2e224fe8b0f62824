/*
 * Gives the singleton monitor a rule naming android.app.Activity, then checks that each instance
 * ends up inside exactly one ProxyAdFrameLayout. This holds while a second instance is created and
 * destroyed and the first is paused and resumed. The finally block empties the rule so later tests
 * see no wrapping.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.loader.manager.ProxyAdFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The monitor (registered by the app) wraps the content of each matching activity instance once. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMonitorTest {

    @Test
    public void eachInstanceOfTheSameActivityIsWrappedOnce() {
        ActivityMonitor monitor = ActivityMonitor.getInstance();
        monitor.putRule("activity-monitor-test", new ArrayList<>(List.of("android.app.Activity")));
        try {
            ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
            ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
            assertEquals(1, proxyDepth(second.get()));
            second.pause().stop().destroy();
            // Resuming the first instance after the second is destroyed checks that returning to
            // the foreground does not add another proxy layer.
            first.pause().resume();
            assertEquals(1, proxyDepth(first.get()));
        } finally {
            monitor.putRule("activity-monitor-test", new ArrayList<>());
        }
    }

    /** How many proxy layouts are nested at the top of the activity's window. */
    private static int proxyDepth(Activity activity) {
        int depth = 0;
        ViewGroup group = (ViewGroup) activity.getWindow().getDecorView();
        while (true) {
            ViewGroup proxy = null;
            // Takes the last proxy among this level's children; the outer loop goes down one level
            // per proxy found and returns the count at the first level that has none.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ProxyAdFrameLayout) {
                    proxy = (ViewGroup) group.getChildAt(i);
                }
            }
            if (proxy == null) {
                return depth;
            }
            depth++;
            group = proxy;
        }
    }
}
