/*
 * Exposes four static entry points that each forward their arguments unchanged to the
 * TrackerManager singleton and return whatever it returns. Callers need no instance, and the
 * facade adds no checks or state of its own.
 */
package unnamed;

import java.util.List;

public class AdEventFacade {

    public static void sendBatch(final int interval, final int bottomFactor, final int period, final List<String> messages) {
        TrackerManager.getInstance().dispatchConfig(interval, bottomFactor, period, messages);
    }

    /**
     * Returns the int produced by TrackerManager.queryFirst for the same five arguments.
     */
    public static int queryFlag(final String task, final String model, final String functions, final boolean closing, final boolean offline) {
        return TrackerManager.getInstance().queryFirst(task, model, functions, closing, offline);
    }

    public static void logEvent(final String orientation, final String eventName, final String resolution, final int topHalo, final String bottomLetter) {
        TrackerManager.getInstance().dispatchEvent(orientation, eventName, resolution, topHalo, bottomLetter);
    }

    public static void saveRecord(final String name, final String path, final String association) {
        TrackerManager.getInstance().dispatchNotify(name, path, association);
    }
}
