/*
 * Keeps a running daily ad revenue total and a derived value called ecpm here, persisting them to
 * an MMKV store and reporting changes through a callback. reportRevenue pulls the position id and
 * ecpm from an AdLoader. notifyEcpm converts the price to BigDecimal and calls back synchronously
 * into recordRevenue. recordRevenue then, under a write lock, resets on a new day, accumulates,
 * recomputes, may notify the caller and writes the state back as JSON. The single instance
 * restores earlier state from the store when it is created.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker implements RevenueReporter {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String statsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String arpuStateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Only recordRevenue takes this lock, and it holds it across the whole read, update and
     * persist sequence.
     */
    private final ReadWriteLock stateLock = new ReentrantReadWriteLock();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
    private final MMKV store = ProcessMmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Number of recorded shows since the last daily reset.
     */
    private int showCount = 0;
    private BigDecimal lastArpu;
    /**
     * Sum of recorded prices since the last daily reset. It starts at zero when nothing is stored.
     */
    private BigDecimal totalRevenue;
    /**
     * Date of the last recorded show, as formatted by dateFormat. It drives the daily reset.
     */
    private String lastDate;

    /**
     * The constructor is private and reached only through SingletonHolder. A stored JSON string,
     * when present and parseable, restores the four fields.
     */
    private AdRevenueTracker() {
        final String stateJson = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(stateJson)) {
            final ArpuState state = JSON.parseObject(stateJson, ArpuState.class);
            if (state != null) {
                showCount = state.currentAdShowCount;
                totalRevenue = new BigDecimal(state.accumulativeEcpm);
                lastArpu = new BigDecimal(state.accumulativeArpu);
                lastDate = state.cacheDayArpu;
            }
        }
        // These defaults cover the case where no stored state exists, so later add and compare
        // calls never see null.
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastArpu == null) {
            lastArpu = new BigDecimal(0);
        }
    }

    public static AdRevenueTracker getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * A null or empty date counts as not today, so the first record after a fresh start resets the
     * counters.
     */
    private boolean isSameDay(String date) {
        return !TextUtils.isEmpty(date) && date.equals(dateFormat.format(System.currentTimeMillis()));
    }

    /**
     * Stores today's date on first use; afterwards true only while the stored date is today.
     */
    private boolean isFirstOfDay() {
        final String lastDate = store.getString(lastDateKey, null);
        if (TextUtils.isEmpty(lastDate)) {
            store.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));
            return true;
        } else {
            return lastDate.equals(dateFormat.format(System.currentTimeMillis()));
        }
    }

    /**
     * Runs on the caller's thread, because notifyEcpm invokes its callback directly.
     */
    private void recordRevenue(String adId, AdTaskCallback adStatusCallback, BigDecimal price) {
        stateLock.writeLock().lock();
        try {
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price);

            // 检查是否需要重置每日数据
            if (!isSameDay(lastDate)) {
                showCount = 0;
                totalRevenue = new BigDecimal(0);
                lastArpu = new BigDecimal(0);
            }

            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastArpu.toString());

            // 累加数据
            showCount += 1;
            totalRevenue = totalRevenue.add(price);

            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());

            // The result is totalRevenue times 100 divided by 1000 at three decimals, rounding up.
            // For example, a total of 12.34 gives 1234 / 1000 = 1.234, and a total of 0.0055 gives
            // 0.00055, which rounds up to 0.001.
            final BigDecimal ecpm = totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm.toString());

            // The callback receives the new value as a string only when isFirstOfDay holds and the
            // value differs from the previous one. A null callback is skipped.
            if (isFirstOfDay()) {
                Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (ecpm.compareTo(lastArpu) != 0) {
                    Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adStatusCallback != null) {
                        adStatusCallback.onResult(ecpm.toString());
                    }
                }
            } else {

                Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 更新状态
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This is set whether or not the callback fired, so the next comparison is against
            // this value.
            lastArpu = ecpm;
            lastDate = dateFormat.format(System.currentTimeMillis());

            final String currentTotalRevenue = totalRevenue.toString();
            final String currentLastArpu = lastArpu.toString();
            // The second argument fills accumulativeEcpm and the third fills accumulativeArpu.
            // This matches how the constructor reads them back.
            final String stateJson = ArpuState.toJsonString(showCount, currentTotalRevenue, currentLastArpu, lastDate);
            store.putString(arpuStateKey, stateJson);
        } finally {
            stateLock.writeLock().unlock();
        }
    }

    private void recordPrice(String adId, double price, AdTaskCallback adStatusCallback) {
        notifyEcpm(price, new ArpuCallback() {
            @Override
            public void onResult(BigDecimal ecpm) {
                recordRevenue(adId, adStatusCallback, ecpm);
            }
        });
    }

    @Override
    public void reportRevenue(AdLoader task, AdTaskCallback callback) {
        // A null task records nothing and never calls the callback.
        if (task == null) return;
        recordPrice(task.getPositionId(), task.getEcpm(), callback);
    }

    @Override
    public void setCallback(AdTaskCallback callback) {
        // Empty override to satisfy interface
    }

    /**
     * BigDecimal.valueOf uses the double's canonical string form, so 1.5 becomes exactly 1.5
     * rather than its binary expansion.
     */
    public void notifyEcpm(double ecpm, ArpuCallback callback) {
        final BigDecimal bigDecimal = BigDecimal.valueOf(ecpm);
        callback.onResult(bigDecimal);
    }

    @Override
    public int getSourceId() {
        return 10;
    }

    /**
     * Returns the value from the last recordRevenue call, or from the restored state, or zero.
     */
    public BigDecimal getLastArpu() {
        return lastArpu;
    }

    public interface ArpuCallback {
        void onResult(BigDecimal ecpm);
    }

    public static class ArpuState {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private ArpuState() {
        }

        /**
         * The parameters map to fields by position. The second parameter goes to accumulativeEcpm,
         * the third to accumulativeArpu and the fourth to cacheDayArpu.
         */
        public static String toJsonString(int currentAdShowCount, String accumulativeEcpm, String accumulativeEcpm2, String str) {
            ArpuState arpuState = new ArpuState();
            arpuState.currentAdShowCount = currentAdShowCount;
            arpuState.accumulativeEcpm = accumulativeEcpm;
            arpuState.accumulativeArpu = accumulativeEcpm2;
            arpuState.cacheDayArpu = str;
            return JSON.toJSONString(arpuState);
        }
    }

    public static class SingletonHolder {
        /**
         * JVM class initialisation creates the instance once, on the first call to getInstance.
         */
        private static final AdRevenueTracker INSTANCE = new AdRevenueTracker();

        private SingletonHolder() {
        }

        public static AdRevenueTracker getInstance() {
            return INSTANCE;
        }
    }
}
