/*
 * Forwards an ad event to the stat provider obtained from ComponentManager only when its name
 * appears in a fixed allow list, and drops every other event silently.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class AllowListReporter implements AdEntity {

    /**
     * 需要上报到平台上的数据流列表
     */
    private static final List<String> allowedEvents = Arrays.asList(new String[] {
    });

    @Override
    public void report(Context context, String eventName, JSONObject jsonObject) {
        // With the list empty as shown, contains is false for every name, so no event reaches
        // trackEvent.
        if (allowedEvents.contains(eventName)) {
            ComponentManager.Companion.getInstance().getStatProvider().trackEvent(eventName, jsonObject);
        }
    }
}
