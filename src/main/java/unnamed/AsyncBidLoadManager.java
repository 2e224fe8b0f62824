/*
 * Runs AdLoadManager under a bidding mode that a debug build forces through AdSwitches. The
 * constructor labels logTag with the mode, session key, strategy id and priority. A loader that is
 * loaded or from cache and whose eCPM passes the mode's price test is not stored on storeLoader
 * and not removed on removeFromPool. linkLoaders drops a passing source, while a failing one is
 * dropped, stored again and moved to the head. fillSlot and isReady return false for every call,
 * and showAd here shows nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AsyncBidLoadManager extends AdLoadManager {

    public AsyncBidLoadManager(AdChainLoadParams config) {
        super(config);

        // tagPrefix is replaced only in best-price mode; with no mode set, modeLabel stays empty.
        String tagPrefix = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String modeLabel;
        // mode() holds one value, so at most one branch matches; each check reads the debug store
        // again.
        if (AdSwitches.isFirstMode()) {
            modeLabel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (AdSwitches.isThresholdMode()) {
            modeLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdSwitches.isPriceMode()) {
            modeLabel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (AdSwitches.isBestPriceMode()) {
            modeLabel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            tagPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            modeLabel = "";
        }

        // sessionKey, priority and config come from AdLoadManager. The tag is built once here, so
        // a mode changed later keeps the old label while isPriceAcceptable reads the mode afresh.
        logTag = tagPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + config.getStgId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + modeLabel + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 判断价格是否符合条件
     */
    private boolean isPriceAcceptable(AdLoader source) {
        // Each method here takes startTime on entry and, before returning, prints the elapsed
        // milliseconds only past a fixed bound.
        long startTime = System.currentTimeMillis();

        // In threshold mode, a price at or below the threshold passes, and a missing or unparsable
        // threshold counts as 0.0. E.g. with threshold 5.0, eCPM 4.9 and 5.0 pass and 5.1 fails.
        double price = source.getEcpm();
        AdLog.info(logTag,
                logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}) + price);
        if (AdSwitches.isThresholdMode()) {
            double threshold = AdSwitches.getThreshold() != null ? AdSwitches.getThreshold() : 0.0;
            AdLog.info(logTag,
                    logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + threshold);
            boolean result = price <= threshold;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706686905298L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (AdSwitches.isBestPriceMode()) {
            Double bestPrice = AdSwitches.getBestPrice();
            AdLog.info(logTag,
                    logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + bestPrice);
            // Best-price mode needs a stored best price and a strictly lower eCPM. E.g. with best
            // 10.0, 9.99 passes and 10.0 fails; with none stored, nothing passes.
            boolean result = bestPrice != null && price < bestPrice;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706686905298L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706686905298L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // First-loaded mode, price mode and no mode all fail the test.
        return false;
    }

    /**
     * <p>条件：{@link AdLoader#isLoaded()} || {@link AdLoader#hasCache()} </p>
     */
    private boolean isLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader is not ready; otherwise ready means loaded now or served from cache.
        boolean result = loader != null
                && (loader.isLoaded() || loader.isFromCache());
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706686905298L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean fillSlot(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Returns false for every loader, so no slot is filled from this manager's pool.
        boolean result = false;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706686905298L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void removeFromPool(AdLoader source) {
        long startTime = System.currentTimeMillis();
        AdLog.debug(logTag,
                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A ready loader that passes the price test stays in the pool, because the warning is
        // logged and super.removeFromPool is skipped. A null, unready or failing source takes the
        // normal removal.
        if (isLoaderReady(source) && isPriceAcceptable(source)) {
            AdLog.warn(logTag,
                    logTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + source.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + source.isBackup()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + source.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706686905298L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.removeFromPool(source);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706686905298L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void linkLoaders(AdLoader sourceLoader, AdLoader failureLoader) {
        long startTime = System.currentTimeMillis();
        // 指定源是否有效
        if (sourceLoader != null) {
            // price feeds only the best-price log line below.
            double price = sourceLoader.getEcpm();
            AdLog.info(logTag,
                    logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            // A passing source is just dropped, and the mode checks only choose the log line.
            // First-loaded and price modes never reach this branch because their test fails.
            if (isPriceAcceptable(sourceLoader)) {
                if (AdSwitches.isThresholdMode()) {
                    logBuffer.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    AdLog.info(logTag,
                            logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (AdSwitches.isBestPriceMode()) {
                    logBuffer.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    AdLog.info(logTag,
                            logTag
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + sourceLoader.isBackup()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + price
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                dropLoader(sourceLoader);
            } else {
                logBuffer.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A failing source is dropped, stored again under sourceKey and moved to the head.
                // The store goes through the override below, and with the price test failing it
                // falls through to super.storeLoader.
                dropLoader(sourceLoader);
                storeLoader(sourceKey, sourceLoader);
                moveToHead(sourceLoader);
            }
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706686905298L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Reports not ready whatever the pool holds.
        boolean result = false;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706686905298L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void storeLoader(String groupKey, AdLoader source) {
        long startTime = System.currentTimeMillis();
        AdLog.debug(logTag,
                logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Mirrors removeFromPool: a ready loader that passes the price test is logged and not
        // stored. A null, unready or failing loader goes to super.storeLoader.
        if (isLoaderReady(source) && isPriceAcceptable(source)) {
            AdLog.warn(logTag,
                    logTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + source.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + source.isBackup()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + source.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1706686905298L) {
                System.out.println(cost
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.storeLoader(groupKey, source);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706686905298L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity, int position) {
        // Only measures its own elapsed time; no ad is shown from here.
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1706686905298L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
