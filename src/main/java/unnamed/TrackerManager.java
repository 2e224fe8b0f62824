/*
 * Coordinates a fixed chain of RateLimiter handlers, a SlidingWindowRateLimiter followed by a
 * DedupFilter, behind a lazily created shared instance. dispatchNotify and dispatchEvent pass
 * recordStart and recordEnd to every handler, and dispatchConfig routes settings to each handler
 * by its concrete type. queryFirst asks the handlers in list order, so the sliding-window limiter
 * answers before the dedup filter. Each method also times itself with System.currentTimeMillis.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrackerManager {
    
    private static volatile TrackerManager instance;
    private ArrayList<RateLimiter> handlers;
    
    /**
     * The constructor is public, so separate instances with their own handler lists can exist
     * beside the shared one.
     */
    public TrackerManager() {
        handlers = new ArrayList<>();
        handlers.add(new SlidingWindowRateLimiter());
        handlers.add(new DedupFilter());
    }
    
    public static TrackerManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // The volatile field makes a fully constructed instance visible to other threads. The
        // second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (TrackerManager.class) {
                if (instance == null) {
                    instance = new TrackerManager();
                }
            }
        }
        // prints a notice when the call took implausibly long
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }
    
    public int queryFirst(String logSession, String f, String g, boolean flag, boolean force) {
        long currentTimeMillis = System.currentTimeMillis();
        for (RateLimiter handler : handlers) {
            int result = handler.checkAllowed(logSession, f, g, flag, force);
            // The first strictly positive result wins and later handlers are not asked; zero or
            // negative values move on to the next handler. For example, if the limiter returns 0
            // and the filter returns 2, the result is 2. If the limiter returns 1, the filter is
            // skipped and 1 is returned.
            if (result > 0) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706686905271L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }
    
    public void dispatchEvent(String logSession, String source, String c, int threshold, String a) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike queryFirst, every handler receives this call, with no short circuit.
        for (RateLimiter handler : handlers) {
            handler.recordEnd(logSession, source, c, threshold, a);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void dispatchConfig(int rem, int limit, int top, List<String> interval) {
        long currentTimeMillis = System.currentTimeMillis();
        for (RateLimiter handler : handlers) {
            // rem and limit go only to a SlidingWindowRateLimiter, and top and interval only to a
            // DedupFilter; a handler of any other type is left unchanged.
            if (handler instanceof SlidingWindowRateLimiter) {
                ((SlidingWindowRateLimiter) handler).setLimits(rem, limit);
            } else if (handler instanceof DedupFilter) {
                ((DedupFilter) handler).configure(top, interval);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void dispatchNotify(String logSession, String msg, String path) {
        long currentTimeMillis = System.currentTimeMillis();
        for (RateLimiter handler : handlers) {
            handler.recordStart(logSession, msg, path);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void logMessage(String sceneFlag, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        // The log tag is a fixed prefix with sceneFlag appended.
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneFlag, message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905272L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
