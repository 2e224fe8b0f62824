package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values noted about the current launch (e.g. how many ads the last position load produced). */
public final class LaunchMode {
    public static final String KEY_LOADED_COUNT = "loaded_count";
    private static final LaunchMode INSTANCE = new LaunchMode();
    private final Map<String, Integer> values = new ConcurrentHashMap<>();

    public static LaunchMode getInstance() {
        return INSTANCE;
    }

    public void putValue(String key, int value) {
        values.put(key, value);
    }
}
