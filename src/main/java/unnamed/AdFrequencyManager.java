package unnamed;

import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Caps how often one ad position may take a loader from the shared pools: at most {@code ceiling} times within
 * {@code windowSeconds} (from the global config's request-frequency settings; 0 means no cap).
 */
public class AdFrequencyManager {
    private static final AdFrequencyManager INSTANCE = new AdFrequencyManager();

    private final Map<String, Deque<Long>> grants = new HashMap<>();
    private int windowSeconds;
    private int ceiling;

    public static AdFrequencyManager getInstance() {
        return INSTANCE;
    }

    public synchronized void configure(int windowSeconds, int ceiling) {
        this.windowSeconds = windowSeconds;
        this.ceiling = ceiling;
    }

    /** True (and counted) when the position may take a shared loader now. */
    public synchronized boolean isAllowed(String positionId, int positionType) {
        if (windowSeconds <= 0 || ceiling <= 0) {
            return true;
        }
        String key = positionType + "_" + positionId;
        Deque<Long> times = grants.get(key);
        if (times == null) {
            times = new ArrayDeque<>();
            grants.put(key, times);
        }
        long now = SystemClock.elapsedRealtime();
        while (!times.isEmpty() && now - times.peekFirst() > windowSeconds * 1000L) {
            times.pollFirst();
        }
        if (times.size() >= ceiling) {
            return false;
        }
        times.addLast(now);
        return true;
    }
}
