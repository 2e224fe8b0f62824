package unnamed;

import org.json.JSONObject;

/** Receives a batch of statistics events, ready to upload. */
public interface AdDataListener {
    void loadAd(JSONObject data);
}
