package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Reports one named event with its data. */
public interface AdEntity {
    void report(Context context, String eventName, JSONObject data);
}
