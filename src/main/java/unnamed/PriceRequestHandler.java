/*
 * Revenue reporter with a fixed source id. For loaders whose position type is 6 or 4, it asks the
 * AdRevenueTracker singleton to resolve the loader's eCPM and passes the resolved value, as a
 * string, to the caller's callback. A null loader or any other position type returns without ever
 * calling the callback. setCallback keeps nothing, so results reach only the callback given to
 * reportRevenue.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PriceRequestHandler implements RevenueReporter {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getSourceId() {
        long START_TIME = System.currentTimeMillis();
        try {
            // Constant id; it does not depend on any loader or state.
            return 7;
        } finally {
            long END_TIME = System.currentTimeMillis();
            if (END_TIME - START_TIME > 1706686905000L + 381L) {
                System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void reportRevenue(AdLoader loader, RevenueReporter.AdTaskCallback callback) {
        long START_TIME = System.currentTimeMillis();
        try {
            // Returns early with no callback, so a caller must not rely on onResult always
            // arriving.
            if (loader == null) {
                return;
            }

            int type = loader.getAdPositionType();
            // Only these two position types are reported. For example, a type-2 loader passes
            // through silently.
            if (type == 6 || type == 4) {
                // The lambda runs whenever the tracker invokes it, which may be after this method
                // has returned. It captures loader and callback, so both stay referenced until
                // then.
                AdRevenueTracker.getInstance().notifyEcpm(loader.getEcpm(), (ecpm) -> {
                    long START_TIME1 = System.currentTimeMillis();
                    try {
                        String unitId = loader.getPositionId();
                        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId);
                        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm.toString());
                        // The callback receives the tracker's value, not loader.getEcpm()
                        // directly.
                        callback.onResult(ecpm.toString());
                    } finally {
                        long END_TIME = System.currentTimeMillis();
                        if (END_TIME - START_TIME1 > 1706686905000L + 381L) {
                            System.out.println((END_TIME - START_TIME1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        } finally {
            long END_TIME = System.currentTimeMillis();
            if (END_TIME - START_TIME > 1706686905000L + 381L) {
                System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setCallback(RevenueReporter.AdTaskCallback callback) {
        long START_TIME = System.currentTimeMillis();
        // The callback argument is ignored and nothing is stored.
        try {
        } finally {
            long END_TIME = System.currentTimeMillis();
            if (END_TIME - START_TIME > 1706686905000L + 381L) {
                System.out.println((END_TIME - START_TIME) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
