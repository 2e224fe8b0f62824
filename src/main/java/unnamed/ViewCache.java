/*
 * Caches views by string key through weak references, so an entry does not keep its view alive and
 * a lookup returns null once the view is collected. putView replaces an entry only when it is
 * absent, collected or points at a different view. clear releases every reference and then drops
 * the map, after which getView returns null and putView stores nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ViewCache {

    private Map<String, WeakReference<? extends View>> viewMap = new HashMap<>();

    /**
     * Returns null for an unknown key, for a collected view, or after a clear that dropped the
     * map.
     */
    public View getView(String key) {
        long start = System.currentTimeMillis();
        if (viewMap == null) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1706686905145L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        WeakReference<? extends View> weakReference = viewMap.get(key);
        View view = null;
        if (weakReference != null) {
            view = weakReference.get();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905145L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public <T extends View> void putView(String key, T view) {
        long start = System.currentTimeMillis();
        if (viewMap == null) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1706686905145L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        WeakReference<? extends View> currentView = viewMap.get(key);
        // Uses an identity comparison, so putting the same view again keeps the existing reference
        // instead of wrapping it anew.
        if (currentView == null || currentView.get() == null || (!(currentView.get() == view))) {
            WeakReference<T> weakReference = new WeakReference<>(view);
            viewMap.put(key, weakReference);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905145L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If the map is already empty, this returns early and keeps the map, so the cache goes on
     * working. Otherwise the map is set to null and the cache stays empty for good.
     */
    public void clear() {
        long start = System.currentTimeMillis();
        if (viewMap == null || viewMap.isEmpty()) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1706686905146L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (Map.Entry<String, WeakReference<? extends View>> entry : viewMap.entrySet()) {
            WeakReference<? extends View> value = entry.getValue();
            if (value != null) {
                value.clear();
            }
        }
        viewMap.clear();
        viewMap = null;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1706686905146L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
