/*
 * Counts ad loads of position types 4 and 6 and keeps the running total in an MMKV store, so the
 * count carries across restarts. reportRevenue is the only method that changes state: under the
 * write lock it increments the shared counter, logs it, passes the new value as a string to the
 * callback and writes it back to the store. setCallback does nothing beyond the timing check, and
 * getSourceId returns a fixed 5.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdLoadCounter implements RevenueReporter {
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String statsKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String countKeyName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Guards loadCount so concurrent reportRevenue calls each produce and publish a distinct
     * incremented value; only the write side is used.
     */
    private final ReadWriteLock countLock = new ReentrantReadWriteLock();
    private final MMKV countStore = ProcessMmkvHelper.getMmkv(StringDecoder.decode(new byte[]{},
            new byte[]{}));
    // 读取存储的广告加载次数
    private int loadCount = countStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

    @Override
    public void reportRevenue(AdLoader adLoader, RevenueReporter.AdTaskCallback adTaskCallback) {
        long currentTime = System.currentTimeMillis();
        // A null loader is ignored: nothing is counted and the callback is never invoked.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1706686905381L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int loaderType = adLoader.getAdPositionType();
        // Other position types skip the lock, the counter and the callback entirely.
        if (loaderType == 6 || loaderType == 4) {
            this.countLock.writeLock().lock();
            try {
                this.loadCount++;
                String loaderName = adLoader.getLoaderName();
                String tag = logTag;
                Logger.debug(tag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName);
                Logger.debug(tag,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.loadCount);
                // The callback runs while the write lock is held, so a slow callback stalls other
                // threads reporting loads; it receives the count after this increment, e.g. a
                // stored 3 arrives as "4".
                adTaskCallback.onResult(String.valueOf(this.loadCount));
                // Storing after the callback means a throwing or null callback leaves the
                // in-memory count incremented but the stored value unchanged.
                this.countStore.encode(countKeyName, this.loadCount);
            } catch (Throwable e) {
                // On this path the lock is released before rethrowing, and on the normal path
                // after the try block, so either way it is released exactly once.
                this.countLock.writeLock().unlock();
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1706686905381L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            this.countLock.writeLock().unlock();
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686905381L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setCallback(RevenueReporter.AdTaskCallback adTaskCallback) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686905381L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getSourceId() {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686905381L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns 5 whatever the counter holds.
        return 5;
    }
}
