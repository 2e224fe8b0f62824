package unnamed;

import android.content.Context;

/**
 * Launch reporting module (ModuleRegistry key; implemented by ActivityLauncher).
 */
public interface LaunchReportModule extends AppContextHolder {

    void reportOverride(Context context);

    void reportFallback(Context context);
}
