/*
 * Keeps show counts for ad positions, ad types and ad sources in one shared instance returned by
 * getInstance. Each of three records is loaded lazily from AdCacheStore by its own getter, which
 * also restamps creationTime and swaps in empty maps when ServerTimeUtil says the stored time is
 * outside the current slot. increment and recordLoad add to these maps and write the changed
 * record back through AdCacheStore, while the get methods only read and give 0 for absent keys.
 * Every method times itself and prints the elapsed milliseconds when they exceed a fixed
 * threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The private constructor means the only instance is the one built by InstanceHolder, so every
 * caller shares the same cached records.
 */
public class AdCounter {

    private AdCounter() {
    }

    /**
     * Null until the first getIntHolder call; after that the same object is kept and changed in
     * place, so readers and recordLoad see each other's updates.
     */
    private AdCacheStore.TypeShowCountStats intHolder;

    /**
     * On a slot change only todayTypeShowCount and the exclude map are replaced;
     * totalTypeShowCount is left as is, so the totals keep growing across slots.
     */
    private AdCacheStore.TypeShowCountStats getIntHolder() {
        final long methodStartTimeMillis = System.currentTimeMillis();
            if (intHolder == null) {
                // Loaded once; later calls reuse this object rather than reading storage again.
                intHolder = AdCacheStore.loadTypeShowCount();
            }
            long lastTime = intHolder.creationTime;
            boolean sameDay = ServerTimeUtil.isSameTimeSlot(System.currentTimeMillis(), lastTime);
            if (!sameDay) {
                // The reset is made in memory only and reaches storage when recordLoad next saves
                // this record.
                intHolder.creationTime = System.currentTimeMillis();
                intHolder.todayTypeShowCount = new ConcurrentHashMap<>();
                intHolder.todayTypeShowCountExcludeBingomobi = new ConcurrentHashMap<>();
                // Log日志
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdCacheStore.TypeShowCountStats count = intHolder;
        {
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            // Prints only when the call took longer than the constant plus 5; the same check ends
            // every method in this class.
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return count;
    }

    /**
     * Per-source record, loaded on the first getStringHolder call and shared by getHolderCount,
     * getTotal and recordLoad.
     */
    private AdCacheStore.SourceShowCount stringHolder;

    /**
     * Same load-then-reset steps as getIntHolder, but this record has a single daily map, so a new
     * slot empties every source count, including the aggregate entry.
     */
    private AdCacheStore.SourceShowCount getStringHolder() {
        final long methodStartTimeMillis = System.currentTimeMillis();
            if (stringHolder == null) {
                stringHolder = AdCacheStore.loadSourceShowCount();
            }
            long lastTime = stringHolder.creationTime;
            boolean sameDay = ServerTimeUtil.isSameTimeSlot(System.currentTimeMillis(), lastTime);
            if (!sameDay) {
                stringHolder.creationTime = System.currentTimeMillis();
                stringHolder.todaySourcesShowCount = new ConcurrentHashMap<>();
                // Log日志
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdCacheStore.SourceShowCount count = stringHolder;
        {
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return count;
    }

    /**
     * increment saves this object directly, which relies on getCountMap having set it earlier in
     * the same call.
     */
    private AdCacheStore.AdPositionShowCount cache = null;

    @NonNull
    private ConcurrentHashMap<String, Integer> getCountMap() {
        final long methodStartTimeMillis = System.currentTimeMillis();
            if (cache == null) {
                cache = AdCacheStore.loadAdPositionShowCount();
            }
            long lastTime = cache.creationTime;
            boolean sameDay = ServerTimeUtil.isSameTimeSlot(System.currentTimeMillis(), lastTime);
            if (!sameDay) {
                // The emptied position map is written out only on the next increment.
                cache.creationTime = System.currentTimeMillis();
                cache.adPositionCurrentShowCount = new ConcurrentHashMap<>();
                // Log日志
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (cache.adPositionCurrentShowCount == null) {
                cache.adPositionCurrentShowCount = new ConcurrentHashMap<>();
            }
            ConcurrentHashMap<String, Integer> map = cache.adPositionCurrentShowCount;
        {
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return map;
    }

    /**
     * Delegates to InstanceHolder, whose static field is created when that class is first
     * initialized, so creation is lazy and guarded by the JVM without locks.
     */
    public static AdCounter getInstance() {
        final long methodStartTimeMillis = System.currentTimeMillis();
        AdCounter result;{
                result = InstanceHolder.getInstance();
            }{
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Writes each position entry as key, a decoded separator, the value and two newlines, in the
     * map's iteration order. An entry whose value is gone by the time of the get is skipped.
     * Example: a map holding p with 2 yields p, the separator, 2 and a blank line.
     */
    public String dump() {
        final long methodStartTimeMillis = System.currentTimeMillis();
            StringBuilder builder = new StringBuilder();
            ConcurrentHashMap<String, Integer> map = getCountMap();
            for (String key : ((AbstractMap<String, Integer>) map).keySet()) {
                Integer value = map.get(key);
                if (value != null) {
                    builder.append(key);
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(value);
                    builder.append("\n");
                    builder.append("\n");
                }
            }
            String result = builder.toString();
        {
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Returns the current slot's count for a position key, or 0. The isEmpty test runs first, so a
     * null key returns 0 on an empty map, but on a non-empty map containsKey throws, because
     * ConcurrentHashMap rejects null keys.
     */
    public int getCount(String key) {
        final long methodStartTimeMillis = System.currentTimeMillis();
            ConcurrentHashMap<String, Integer> map = getCountMap();
            int result = 0;
            if (!map.isEmpty() && map.containsKey(key)) {
                Integer value = map.get(key);
                if (value != null) {
                    result = value;
                }
            }
        {
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Count for one ad type since the last slot change, read from todayTypeShowCount; 0 if the
     * type has not been recorded in this slot.
     */
    public int getIdCount(int adType) {
        final long methodStartTimeMillis = System.currentTimeMillis();
            ConcurrentHashMap<Integer, Integer> map = getIntHolder().todayTypeShowCount;
            int result = 0;
            if (!map.isEmpty() && map.containsKey(adType)) {
                Integer value = map.get(adType);
                if (value != null) {
                    result = value;
                }
            }
        {
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Reads totalTypeShowCount, which getIntHolder never clears, so this is a running count across
     * slots rather than the current slot's count.
     */
    public int getOtherIdCount(int adType) {
        final long methodStartTimeMillis = System.currentTimeMillis();
            ConcurrentHashMap<Integer, Integer> map = getIntHolder().totalTypeShowCount;
            int result = 0;
            if (!map.isEmpty() && map.containsKey(adType)) {
                Integer value = map.get(adType);
                if (value != null) {
                    result = value;
                }
            }
        {
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Adds one to a position's count and saves the whole position record. A null key returns
     * before getCountMap runs, since the map would reject it. Example: if p holds 2, increment of
     * p stores 3; a new key stores 1.
     */
    public void increment(String key) {
        final long methodStartTimeMillis = System.currentTimeMillis();
            if (key == null) {
                final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
                if(methodDurationMs > (1706686905300L + 5)) {
                    System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            ConcurrentHashMap<String, Integer> map = getCountMap();
            // Starting at 1 covers both a missing key and a value that reads as null.
            int result = 1;
            if (!map.isEmpty() && map.containsKey(key)) {
                Integer value = map.get(key);
                if (value != null) {
                    result = 1 + value;
                }
            }
            map.put(key, result);
            // Log日志
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), key + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            // The store takes the whole record, so cache is saved rather than the map, and any
            // creationTime reset from getCountMap is written with it.
            AdCacheStore.saveAdPositionShowCount(cache);
        {
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Looks up the source record under a fixed decoded key, using the same path as getHolderCount,
     * so it is 0 until that entry exists in the current slot.
     */
    public int getTotal() {
        final long methodStartTimeMillis = System.currentTimeMillis();
        int result;{
                result = getHolderCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }{
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Reads the current slot's exclude map, which recordLoad bumps only when the source is missing
     * or its unit id differs from one fixed decoded id. The result can therefore be lower than
     * getIdCount for the same type.
     */
    public int getAltIdCount(int adType) {
        final long methodStartTimeMillis = System.currentTimeMillis();
            ConcurrentHashMap<Integer, Integer> map = getIntHolder().todayTypeShowCountExcludeBingomobi;
            int result = 0;
            if (!map.isEmpty() && map.containsKey(adType)) {
                Integer value = map.get(adType);
                if (value != null) {
                    result = value;
                }
            }
        {
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Current slot's count for a key in the source record, either a unit id or the aggregate key
     * written by recordLoad; 0 if absent.
     */
    public int getHolderCount(String key) {
        final long methodStartTimeMillis = System.currentTimeMillis();
            ConcurrentHashMap<String, Integer> map = getStringHolder().todaySourcesShowCount;
            int result = 0;
            if (!map.isEmpty() && map.containsKey(key)) {
                Integer value = map.get(key);
                if (value != null) {
                    result = value;
                }
            }
        {
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    /**
     * Counts one load of the loader's position type in up to three per-type maps and saves that
     * record. Then, if the loader has a source, it bumps the unit id's count and an aggregate
     * entry and saves the source record. Example: for type 3 with today at 4 and total at 10,
     * today becomes 5 and total 11, and the exclude map grows too unless the unit id matches the
     * fixed one. adLoader must not be null, since its type is read first.
     */
    public void recordLoad(AdLoader adLoader) {
        final long methodStartTimeMillis = System.currentTimeMillis();
        int adType = adLoader.getAdPositionType();
            // 类型统计
            AdCacheStore.TypeShowCountStats typeCountStats = getIntHolder();
            ConcurrentHashMap<Integer, Integer> map = typeCountStats.todayTypeShowCount;
            ConcurrentHashMap<Integer, Integer> exMap = typeCountStats.todayTypeShowCountExcludeBingomobi;
            int result = 1;
            if (!map.isEmpty() && map.containsKey(adType)) {
                Integer value = map.get(adType);
                if (value != null) {
                    result = value + 1;
                }
            }
            map.put(adType, result);
            // The short-circuit || makes a null source count toward the exclude map without
            // calling getUnitId on it.
            if (adLoader.getAdSource() == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adLoader.getAdSource().getUnitId())) {
                int excludeResult = 1;
                if (!exMap.isEmpty() && exMap.containsKey(adType)) {
                    Integer excludeValue = exMap.get(adType);
                    if (excludeValue != null) {
                        excludeResult = excludeValue + 1;
                    }
                }
                exMap.put(adType, excludeResult);
            }
            // 总量统计
            ConcurrentHashMap<Integer, Integer> totalCountMap = typeCountStats.totalTypeShowCount;
            // Same count-from-1 steps as for today's map, applied to the map that survives slot
            // changes.
            int totalResult = 1;
            if (!totalCountMap.isEmpty() && totalCountMap.containsKey(adType)) {
                Integer totalValue = totalCountMap.get(adType);
                if (totalValue != null) {
                    totalResult = totalValue + 1;
                }
            }
            totalCountMap.put(adType, totalResult);
            // Log日志
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalResult);
            // Saved before the source block, so the type counts persist even when the loader has
            // no source.
            AdCacheStore.saveTypeShowCount(typeCountStats);
            BaseController controller = adLoader.getAdSource();
            if (controller != null) {
                String unitId = controller.getUnitId();
                AdCacheStore.SourceShowCount sourceShowCount = getStringHolder();
                ConcurrentHashMap<String, Integer> countMap = sourceShowCount.todaySourcesShowCount;
                int countValue = 1;
                int totalSdkResult = 1;
                // On an empty map both values stay 1, which is right for a freshly reset slot;
                // otherwise each becomes its old value plus one.
                if (!countMap.isEmpty()) {
                    if (countMap.containsKey(unitId)) {
                        Integer odlValue = countMap.get(unitId);
                        if (odlValue != null) {
                            countValue = odlValue + 1;
                        }
                    }

                    if (countMap.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Integer oldResult = countMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (oldResult != null) {
                            totalSdkResult = 1 + oldResult;
                        }
                    }
                }
                // 先更新总量在更新id
                countMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), totalSdkResult);
                countMap.put(unitId, countValue);
                // Log日志
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + totalSdkResult);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + countValue);
                // One save after both puts writes the aggregate and the unit id count together.
                AdCacheStore.saveSourceShowCount(sourceShowCount);
            }
        {
            final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
            if(methodDurationMs > (1706686905300L + 5)) {
                System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    //////////////////////////////////////////
    //// 静态内部类单例 ////
    //////////////////////////////////////////
    public static class InstanceHolder {
        /**
         * Built once, when the JVM first initializes InstanceHolder on a call to getInstance.
         */
        private static final AdCounter INSTANCE = new AdCounter();

        /**
         * AdCounter.getInstance forwards here; both return the same object.
         */
        public static AdCounter getInstance() {
            final long methodStartTimeMillis = System.currentTimeMillis();
            AdCounter result;{
                    result = INSTANCE;
                }{
                final long methodDurationMs = System.currentTimeMillis() - methodStartTimeMillis;
                if(methodDurationMs > (1706686905299L + 5)) {
                    System.out.println(methodDurationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return result;
        }

        /**
         * Private because the holder exists only to carry the static field.
         */
        private InstanceHolder() {
        }
    }
}
