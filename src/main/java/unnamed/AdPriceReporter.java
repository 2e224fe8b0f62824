/*
 * Reports the eCPM of loaded ads of a single position type to a revenue tracker and passes the
 * resulting cost on as a string. reportRevenue ignores null loaders and every loader whose
 * position type is not 5. For type 5, it hands the loader's eCPM to AdRevenueTracker, and when the
 * tracker calls back it logs the position id and cost and passes cost.toString() to the callback
 * it was given. setCallback stores nothing, so results reach only the callback passed to
 * reportRevenue, and getSourceId always returns 6.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPriceReporter implements RevenueReporter {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void reportRevenue(AdLoader loader, RevenueReporter.AdTaskCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null loader returns early and the callback is never invoked.
        if (loader == null) {
            long duration = System.currentTimeMillis() - currentTimeMillis;
            if (duration > 1706686905380L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only position type 5 is reported; for any other type the method finishes without calling
        // the callback.
        if (loader.getAdPositionType() == 5) {
            String positionId = loader.getPositionId();
            // positionId is read before the tracker call so the lambda logs the loader's id at the
            // time of reporting.
            AdRevenueTracker.getInstance().notifyEcpm(loader.getEcpm(), cost -> {
                long callbackStart = System.currentTimeMillis();
                Logger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                Logger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cost.toString());
                // callback is invoked without a null check, so callers must pass a non-null one
                // whenever the loader has type 5.
                callback.onResult(cost.toString());
                long callbackDuration = System.currentTimeMillis() - callbackStart;
                if (callbackDuration > 1706686905380L) {
                    System.out.println(callbackDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1706686905380L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setCallback(RevenueReporter.AdTaskCallback callback) {
        // The argument is not kept, so calling this has no effect on later reports.
        long currentTimeMillis = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1706686905380L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getSourceId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = 6;
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1706686905380L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
