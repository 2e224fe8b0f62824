/*
 * Keeps a running count of shown ads and a running sum of their eCPM values, and saves both with
 * the last derived revenue value as JSON in MMKV so they survive restarts. reportRevenue passes
 * the ad's position id and eCPM to trackEcpm. trackEcpm hands the eCPM to AdRevenueTracker, whose
 * callback runs recordRevenue. recordRevenue updates the totals under a write lock, derives the
 * revenue value, and tells the caller's callback when that value changes. Each public step times
 * itself and prints only when the elapsed time passes a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益埋点类
 */
public class RevenueTracker implements RevenueReporter {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Only the write lock is taken, in recordRevenue, so concurrent reports apply their count,
     * sum, last value and saved JSON one at a time.
     */
    private final ReadWriteLock revenueLock = new ReentrantReadWriteLock();
    private final MMKV cacheStore;
    private int adShowCount = 0;
    private BigDecimal totalRevenue;
    private BigDecimal lastEcpm;

    /**
     * Restores state from MMKV: the snapshot's ecpm string becomes the running sum and its arpu
     * string becomes the last derived value. Missing or empty JSON leaves both at zero and the
     * count at 0.
     */
    public RevenueTracker() {
        this.cacheStore = ProcessMmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String revenueJson = cacheStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(revenueJson)) {
            RevenueSnapshot snapshot = JSON.parseObject(revenueJson, RevenueSnapshot.class);
            if (snapshot != null) {
                this.adShowCount = snapshot.adShowCount;
                this.totalRevenue = new BigDecimal(snapshot.ecpm);
                this.lastEcpm = new BigDecimal(snapshot.arpu);
            }
        }
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * Must run while the write lock is held; the lock is released in finally even if logging, the
     * callback or encoding throws.
     */
    private void recordRevenue(String taskId, UserService userService, AdTaskCallback callback, BigDecimal ecpm) {
        long startTime = System.currentTimeMillis();
        revenueLock.writeLock().lock();
        try {
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + taskId);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());
            adShowCount += 1;
            totalRevenue = totalRevenue.add(ecpm);

            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adShowCount);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());

            // Derived value is total × 100 / 1000 at scale 3, rounded away from zero. For a total
            // of 1500 it gives 150.000. For 0.01234 it gives 0.001234, which rounds up to 0.002.
            BigDecimal calc = totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + calc.toString());

            // With no UserService the callback is never called, but the count, sum and saved JSON
            // are still updated.
            if (userService != null) {
                long loginTime = userService.getExpireTime();
                // 超过一天的不再回调收益变化
                if (System.currentTimeMillis() - loginTime <= 24 * 60 * 60 * 1000) {
                    // compareTo ignores scale, so an unchanged value such as 0 against 0.000
                    // counts as equal and fires no callback.
                    if (calc.compareTo(lastEcpm) != 0) {
                        Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            callback.onResult(calc.toString());
                        }
                    }
                } else {
                    Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Updated whether or not the callback fired, so the next comparison is always against
            // the newest value.
            lastEcpm = calc;
            // Persists all three values after every ad, so the constructor restores the latest
            // state.
            String json = RevenueSnapshot.toJsonString(adShowCount, totalRevenue.toString(), lastEcpm.toString());
            cacheStore.encode(cacheKey, json);
        } finally {
            revenueLock.writeLock().unlock();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905378L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * When the UserService expire time is more than 86,400,000 ms (one day) in the past, returns
     * before any revenue is recorded. recordRevenue repeats the same check later before calling
     * back.
     */
    private void trackEcpm(String taskId, double ecpm, AdTaskCallback callback) {
        long start = System.currentTimeMillis();
        UserService userService = ModuleRegistry.getModule(UserService.class);
        if (userService != null) {
            long loginTime = userService.getExpireTime();
            if (System.currentTimeMillis() - loginTime > 24 * 60 * 60 * 1000) {
                Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costTime1 = System.currentTimeMillis() - start;
                if (costTime1 > 1706686905378L) {
                    System.out.println(costTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // The lambda captures the UserService looked up here, so recordRevenue checks the same
        // instance, which may be null.
        AdRevenueTracker.getInstance().notifyEcpm(ecpm, ecpmDecimal -> recordRevenue(taskId, userService, callback, ecpmDecimal));
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905378L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报广告收益数据
     */
    @Override
    public void reportRevenue(AdLoader adTask, AdTaskCallback callback) {
        long start = System.currentTimeMillis();
        trackEcpm(adTask.getPositionId(), adTask.getEcpm(), callback);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905378L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void setCallback(AdTaskCallback callback) {
        long start = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905378L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getSourceId() {
        long start = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905378L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }

    public static class RevenueSnapshot {
        @JSONField(name = "currentAdShowCount")
        public int adShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String ecpm;
        @JSONField(name = "accumulativeARPU")
        public String arpu;

        private RevenueSnapshot() {
        }

        /**
         * Fills a new snapshot with the values already formatted as strings by the caller. In
         * recordRevenue these are the sum and the last derived value.
         */
        public static String toJsonString(int adCount, String srpm, String spmList) {
            long start = System.currentTimeMillis();
            RevenueSnapshot snapshot = new RevenueSnapshot();
            snapshot.adShowCount = adCount;
            snapshot.ecpm = srpm;
            snapshot.arpu = spmList;
            String json = JSON.toJSONString(snapshot);
            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905378L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }
}
