/*
 * Keeps the latest bid record for each integer slot id in a sorted concurrent map and mirrors it
 * as one JSON string in an MMKV store. The single instance comes from the holder class, and its
 * constructor reads the stored JSON back into the map. saveBid and markShowed change the map and
 * then hand a full rewrite of the JSON to a pool thread. buildReport turns one record into a
 * string map of report fields and drops the record once it is more than 24 hours old.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 竞价记录管理器
 */
public class BidRecordManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String spareKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String recordsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keyed by slotId, with at most one record per slot. A ConcurrentSkipListMap has weakly
     * consistent iterators, so the pool thread can serialize it while callers put or remove
     * entries without a ConcurrentModificationException.
     */
    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();

    private final MMKV store = ProcessMmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Loads the stored records on the thread that first asks for the instance. A malformed stored
     * string makes fastjson throw, and nothing here catches it, so the exception leaves the
     * constructor.
     */
    private BidRecordManager() {
        loadRecords();
    }

    // 判断按名称能否查到目标
    private boolean isLookupPresent() {
        long start = System.currentTimeMillis();
        boolean temp = LookupHelper.lookup(StringDecoder.decode(new byte[]{}, new byte[]{})) != null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1706686905386L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * The holder's static field is set during class initialization, which the JVM runs once, so
     * every call returns the same instance.
     */
    public static BidRecordManager getInstance() {
        long start = System.currentTimeMillis();
        BidRecordManager temp = BidRecordManagerHolder.get();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1706686905386L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    private void saveRecords() {
        long start = System.currentTimeMillis();
        // Serializes the whole map on every save, not just the changed entry, so the stored string
        // always replaces the previous one.
        String json = JSON.toJSONString(this.bidRecords);
        Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        this.store.encode(recordsKey, json);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1706686905386L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadRecords() {
        long start = System.currentTimeMillis();
        // A missing key yields the empty default, which the isEmpty check below treats as no saved
        // records.
        String str = this.store.decodeString(recordsKey, "");
        if (!TextUtils.isEmpty(str)) {
            String json = str;
            Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            // The TypeReference makes fastjson rebuild Integer keys and BidRecordBean values
            // instead of generic JSON objects.
            Map<Integer, BidRecordBean> resultObj = JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>(){});
            if (resultObj != null) {
                Map<Integer, BidRecordBean> map = resultObj;
                // A null or empty parse result leaves the map as it is, so loading can only add
                // entries.
                if (!map.isEmpty()) {
                    this.bidRecords.putAll(map);
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1706686905386L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns before the write happens. The lambda reads the map when it runs, so several quick
     * changes each queue a save of whatever the map holds at that moment.
     */
    private void scheduleSave() {
        long start = System.currentTimeMillis();
        HandlerUtil.executeInPool(() -> {
            saveRecords();
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1706686905386L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isExpired(BidRecordBean record) {
        long start = System.currentTimeMillis();
        // 86400000 ms is 24 hours. For example, a record with requestTime 25 hours ago is expired,
        // and one from 23 hours ago is not.
        boolean temp = System.currentTimeMillis() - record.requestTime > 86400000L;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1706686905386L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void saveBid(boolean isSupportSampleFeeProtect, String showId, String sessionId, String originId, String type, int slotId, double ecpm, String reqId, boolean useTemplate, long requestTime) {
        long start = System.currentTimeMillis();
        Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + originId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + reqId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isSupportSampleFeeProtect
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + showId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + useTemplate
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime);
        // A null sessionId or type drops the bid without storing it.
        if (sessionId == null || type == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1706686905386L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        BidRecordBean record = this.bidRecords.get(slotId);
        // The Logger.isEnabled check keeps the JSON conversion from running when logging is off.
        if (record != null && Logger.isEnabled()) {
            Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(record));
        }
        // The stored record is kept only when it is fresh, its sessionId equals showId and its
        // ecpm is not lower than the new one. For example, stored 3.0 against new 2.5 keeps the
        // old record, while new 3.5 replaces it. If either ecpm is NaN the < test is false, so the
        // old record is kept.
        if (record != null && !this.isExpired(record) && showId.equals(record.sessionId) && !(record.ecpm < ecpm)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1706686905386L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A new bean replaces the old one, so its isShowed flag starts over.
        this.bidRecords.put(slotId, new BidRecordBean(showId, sessionId, originId, type, slotId, ecpm, reqId, useTemplate, requestTime));
        // The map changes at once, while the disk copy follows later on the pool thread.
        this.scheduleSave();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1706686905386L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when the slot has no record or its record has expired. Otherwise it returns a
     * fresh map of report fields.
     */
    public ArrayMap<String, String> buildReport(int slotId, boolean drive) {
        long start = System.currentTimeMillis();
        BidRecordBean bean = this.bidRecords.get(slotId);
        if (bean == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1706686905386L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (this.isExpired(bean)) {
            // Expired records are removed only when they are read here, and the removal is saved
            // too.
            this.bidRecords.remove(slotId);
            this.scheduleSave();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1706686905386L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ArrayMap<String, String> ext = new ArrayMap<String, String>();
        // Chooses one of four fixed values by sourceType. Any other value, including null, falls
        // to the else branch.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Adds the ratio to ecpm, not multiplies, then scales by 100 and truncates toward zero.
        // For example, ecpm 2.0 with a ratio of 0.5 gives (2.0 + 0.5) * 100 = 250.
        ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + (int) ((bean.ecpm + AdStrategyConfigManager.getInstance().getSecondRatio().doubleValue()) * 100.0));
        ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), drive ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // isShowed becomes true only through markShowed for the same stored record.
        ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.isShowed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1706686905386L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ext;
    }

    /**
     * The sessionId argument is only logged. Matching uses tagId against the stored
     * sourceSessionId.
     */
    public void markShowed(String sessionId, String tagId, int slotId) {
        long start = System.currentTimeMillis();
        Logger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + tagId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);
        BidRecordBean record = this.bidRecords.get(slotId);
        // A null tagId or a mismatch does nothing. Expiry is not checked here, so an old record
        // can still be flagged.
        if (record == null || tagId == null || !tagId.equals(record.sourceSessionId)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1706686905386L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Mutates the bean that the map holds, so the queued save serializes the new flag without
        // a put.
        record.isShowed = true;
        this.scheduleSave();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1706686905386L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Referring to this class loads it and creates the instance, which also loads the stored
     * records.
     */
    public static final class BidRecordManagerHolder {
        private static final BidRecordManager INSTANCE = new BidRecordManager();

        private BidRecordManagerHolder() {
        }

        public static BidRecordManager get() {
            long start = System.currentTimeMillis();
            BidRecordManager temp = INSTANCE;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1706686905386L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return temp;
        }
    }
}
