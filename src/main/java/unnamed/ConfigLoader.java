package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Resolves this device's anonymous id (OAID, through {@link OaidHelper}) once and hands it to the
 * session and device reports; an empty id means none could be had.
 */
public class ConfigLoader {
    private static volatile ConfigLoader instance;
    private final Set<String> filteredItems = new CopyOnWriteArraySet<>();
    private volatile String selectedItem;

    public interface Callback {
        void onConfig(String item);
    }

    private static final java.util.List<ConfigCallback> logAdapters = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Adds a log adapter of the app's log interceptor (AppInitializer.initLogInterceptor). */
    public static void register(ConfigCallback adapter) {
        logAdapters.add(adapter);
    }

    /** Writes a message through every registered log adapter. */
    public static void log(int priority, String tag, String message) {
        for (ConfigCallback adapter : logAdapters) {
            adapter.log(priority, tag, message);
        }
    }

    public static ConfigLoader getInstance() {
        if (instance == null) {
            synchronized (ConfigLoader.class) {
                if (instance == null) {
                    instance = new ConfigLoader();
                }
            }
        }
        return instance;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public Set<String> getFilteredItems() {
        return filteredItems;
    }

    public void requestConfig(Context context, Callback callback) {
        if (selectedItem != null) {
            callback.onConfig(selectedItem);
            return;
        }
        new OaidHelper(new OaidHelper.OaidCallback() {
            @Override
            public void onSuccess(@NonNull String oaid) {
                selectedItem = oaid;
                filteredItems.add(oaid);
                callback.onConfig(oaid);
            }

            @Override
            public void onFailure(int code) {
                callback.onConfig("");
            }
        }).init(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
