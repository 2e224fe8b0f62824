/*
 * Holds, in one shared instance, at most one result listener and one pending pair of URL and
 * WebViewHolder class. Each setter replaces any earlier value that was not yet taken. Each take
 * method returns the current value and clears it, so a stored value is handed out once and later
 * takes return null until something is set again.
 */
package unnamed;

import android.util.Pair;

/**
 * Holds a pending listener and a pending request, each taken once
 */
public class PendingRequest {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile PendingRequest instance = null;
    private ResultListener listener;
    private Pair<String, Class<? extends WebViewHolder>> pending;

    public static PendingRequest getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PendingRequest.class) {
                try {
                    if (instance == null) {
                        instance = new PendingRequest();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905394L)
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw e;
                }
            }
        }
        PendingRequest ret = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905394L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Returns null if no listener was set or the last one was already taken.
     */
    public ResultListener takeListener() {
        long startTime = System.currentTimeMillis();
        ResultListener buf = this.listener;
        this.listener = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905394L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return buf;
    }

    /**
     * Same take-once rule as takeListener, applied to the URL and class pair.
     */
    public Pair<String, Class<? extends WebViewHolder>> takePending() {
        long startTime = System.currentTimeMillis();
        Pair<String, Class<? extends WebViewHolder>> buf = this.pending;
        this.pending = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905394L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return buf;
    }

    /**
     * Both values are packed into one new Pair, so takePending always returns them together.
     */
    public void setPending(String url, Class<? extends WebViewHolder> clazz) {
        long startTime = System.currentTimeMillis();
        this.pending = new Pair<>(url, clazz);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905394L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setListener(ResultListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905394L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
