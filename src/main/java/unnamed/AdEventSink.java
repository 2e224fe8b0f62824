package unnamed;

import org.json.JSONObject;

/** Takes statistics events and sends them on, now or in batches. */
public interface AdEventSink {
    void track(String eventName, JSONObject data);

    void flush();
}
