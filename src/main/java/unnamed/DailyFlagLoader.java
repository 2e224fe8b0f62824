/*
 * Fetches a boolean flag through a remote config request and caches it for the rest of the current
 * UTC day. requestFlag answers from the cache when loaded, cachedResult and loadedAt are all set
 * and loadedAt falls on today's UTC day. Otherwise it posts a ConfigRequest whose success path
 * runs onConfigLoaded, which fills the cache and then calls back. A failed request reports false
 * and leaves the cache as it was. reset clears all three cache fields so the next requestFlag
 * fetches again, then sends a device report.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class DailyFlagLoader implements DailyFlagSource {
    private boolean loaded = false;
    private long loadedAt = 0L;
    private Boolean cachedResult;

    /**
     * A missing key leaves granted false, and optBoolean also falls back to false when the value
     * is not a boolean. The cache fields are written before the callback runs, so a callback that
     * calls requestFlag again already sees the cached value.
     */
    private void onConfigLoaded(OnSuccessCallback<Boolean> callback, JSONObject response) {
        long start = System.currentTimeMillis();
        boolean granted = false;
        if (response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            granted = response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        loaded = true;
        loadedAt = System.currentTimeMillis();
        cachedResult = granted;
        if (callback != null) {
            callback.onSuccess(granted);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904721L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Compares the day of both timestamps on UTC day boundaries.
    private boolean isSameDay(long timestamp) {
        // The day index is found by integer division of epoch milliseconds by 86,400,000. For
        // example, 86,399,999 gives day 0 and 86,400,000 gives day 1, so two instants one
        // millisecond apart across UTC midnight count as different days.
        long start = System.currentTimeMillis();
        long dayMillis = 24 * 60 * 60 * 1000L;
        long now = System.currentTimeMillis();
        boolean sameDay = now / dayMillis
                == timestamp / dayMillis;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904721L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sameDay;
    }

    @Override
    public void requestFlag(OnSuccessCallback<Boolean> callback) {
        long start = System.currentTimeMillis();

        // A null callback skips the cache branch and falls through to a network request.
        // onConfigLoaded still caches that request's result even though nobody is notified.
        if (loaded && cachedResult != null && loadedAt > 0 && isSameDay(loadedAt) && callback != null) {
            callback.onSuccess(cachedResult);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904721L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ConfigRequest request = new ConfigRequest(AppSdk.getApplication());
        request.postJson(
                resp -> onConfigLoaded(callback, resp),
                error -> {
                    long errorStart = System.currentTimeMillis();
                    if (callback != null) {
                        callback.onSuccess(false);
                    }
                    long errorElapsed = System.currentTimeMillis() - errorStart;
                    if (errorElapsed > 1706686904721L)
                        System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904721L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reset(Context context) {
        long start = System.currentTimeMillis();
        loaded = false;
        loadedAt = 0L;
        cachedResult = null;
        // The device report runs after the cache is cleared, so the cache is already reset even if
        // the report throws.
        DeviceInfoActionReports.reportWithDeviceId(context);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904721L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
