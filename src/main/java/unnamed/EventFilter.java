package unnamed;

import org.json.JSONObject;

/** Decides whether a statistics event is kept back instead of being sent. */
public interface EventFilter {
    boolean isBlocked(String eventName, JSONObject eventData);
}
