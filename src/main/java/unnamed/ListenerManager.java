/*
 * Singleton facade for ad-pool listeners and cached-item queries. It sends queries to
 * AdLoaderSelector.collectCachedItems and sends listener registration and removal to the
 * HighEcpmPositionLoader singleton, so all callers share one listener set.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListenerManager {

    /**
     * Lazy holder: instance is created when this nested class is first initialized, which the JVM
     * does once and thread-safely.
     */
    public static final class InstanceHolder {
        public static ListenerManager getInstance() {
            long j = System.currentTimeMillis();
            ListenerManager downloadCallback = instance;
            long j2 = System.currentTimeMillis() - j;
            if (j2 > 1706686905382L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return downloadCallback;
        }

        private InstanceHolder() {
        }


        private static final ListenerManager instance = new ListenerManager();
    }

    public static ListenerManager getInstance() {
        long j = System.currentTimeMillis();
        ListenerManager downloadCallback = InstanceHolder.getInstance();
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905382L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return downloadCallback;
    }

    private final List<TypedEventListener<PooledAdInfo>> listeners;

    /**
     * The constructor is public, so extra instances can exist. They still share listeners, because
     * registration goes to HighEcpmPositionLoader rather than to this object.
     */
    public ListenerManager() {
        listeners = new ArrayList<>();
    }

    public List<PooledAdInfo> queryItems(@NonNull String str, int i) {
        long j = System.currentTimeMillis();
        // str and i are passed through unchanged, so their meaning and limits are those of
        // collectCachedItems.
        List<PooledAdInfo> collectCachedItems = AdLoaderSelector.collectCachedItems(str, i);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905382L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return collectCachedItems;
    }

    public void addListener(TypedEventListener<PooledAdInfo> listener) {
        long j = System.currentTimeMillis();
        HighEcpmPositionLoader.getInstance().addListener(listener);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905382L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean removeListener(TypedEventListener<PooledAdInfo> listener) {
        long j = System.currentTimeMillis();
        // Returns whatever HighEcpmPositionLoader reports, which the caller can use to tell
        // whether the listener had been registered.
        boolean removeListener = HighEcpmPositionLoader.getInstance().removeListener(listener);
        long j2 = System.currentTimeMillis() - j;
        if (j2 > 1706686905382L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return removeListener;
    }
}
