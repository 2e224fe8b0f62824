package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * What the Application hands to AppInitializer.start: the launcher activity and the SDK start options
 * SdkConfigHolder builds the ad SDK configuration from.
 */
public class LaunchConfig {
    public Class<? extends Activity> launchActivity;
    public boolean strict;
    public Application.ActivityLifecycleCallbacks activityTracker;
    public boolean cache;
    public FeatureFlags featureFlags;
}
