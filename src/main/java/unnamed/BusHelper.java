/*
 * Wraps the default EventBus: objects registered through register3 get each IntEvent that
 * postEvent sends to their subscriber methods, until unregister3 removes them.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class BusHelper {

    public static void register3(Object object) {
        EventBus.getDefault().register(object);
    }
    public static void unregister3(Object object) {
        EventBus.getDefault().unregister(object);
    }

    public static void postEvent(int state) {
        EventBus.getDefault().post(new IntEvent(state));
    }

}
