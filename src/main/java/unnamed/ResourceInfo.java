package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/** The screen as the app's resources see it (DeviceInfo puts it into the device-info JSON). */
public final class ResourceInfo {
    private static final ResourceInfo INSTANCE = new ResourceInfo();

    private ResourceInfo() {
    }

    public static ResourceInfo getInstance() {
        return INSTANCE;
    }

    /** Width and height in px and dp, density and dpi of the resources' display metrics. */
    public JSONObject getScreenInfo(Resources resources) {
        JSONObject info = new JSONObject();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        try {
            info.put("width", dm.widthPixels);
            info.put("height", dm.heightPixels);
            info.put("widthDp", config.screenWidthDp);
            info.put("heightDp", config.screenHeightDp);
            info.put("density", dm.density);
            info.put("densityDpi", dm.densityDpi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }
}
