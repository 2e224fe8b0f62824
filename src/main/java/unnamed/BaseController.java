package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * An ad network's SDK controller (CSJ, GDT, Baidu, Kuaishou ...): names the network, says which ad types it
 * serves, starts the network's SDK and passes the user's consent on to it. Created by AdSourceRegistry from the
 * class an ad source registers (AdInfoSource.pluginClass).
 */
public abstract class BaseController {

    /** True until the first activity was created: permissions are asked for once. */
    public boolean enabled = true;

    private volatile boolean running;

    /** The network's name, the key it is registered and looked up under. */
    public abstract String getUnitId();

    public abstract boolean isEnabledFor(int adType);

    public abstract boolean isAvailable(int adType);

    /** Starts the network's SDK. */
    public abstract void doLoad(Context context, AdSdkConfig config);

    public String getName() {
        return getUnitId();
    }

    public int getPriority() {
        return 0;
    }

    /** Marks the SDK as started. */
    public void start() {
        running = true;
    }

    public boolean isRunning() {
        return running;
    }

    /** True for a network that starts its SDK on first use rather than at app start. */
    public boolean isValid() {
        return false;
    }

    /** Starts the SDK and tells the callback whether it runs. */
    public void load(Context context, AdSdkConfig config, ResultCallback callback) {
        doLoad(context, config);
        if (callback != null) {
            callback.onResult(isRunning(), null);
        }
    }

    /** Passes the user's consent (personalised ads) on to the SDK. */
    public void reportStatus(boolean consent) {
    }

    public void onActivityCreated(Activity activity) {
    }

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }
}
