/*
 * Persists ad-placement configuration and display-count statistics as fastjson strings in MMKV,
 * and keeps two in-memory structures beside them. Per-position configs live in the cacheStoreId
 * instance under caller-supplied keys, while the global strategy, its save timestamp, show-count
 * statistics, high-eCPM config and ad-source list share the dataStoreId instance; the source-id
 * map has an instance of its own. The global strategy tree is handed to CacheStore rather than
 * stored here. Readers report parse exceptions through AdCoreEventReporter and then return null,
 * an empty map or a freshly initialised statistics object. Statistics writers serialise on a
 * background executor.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Only static members, so every caller shares the same MMKV handles, shown-position set and
 * position-config map.
 */
public class AdCacheStore {
    /**
     * MMKV instance id for per-position configs; loadPositionConfig, savePositionConfig and
     * savePositionConfigToStore read and write it using caller-supplied keys.
     */
    private static final String cacheStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV instance id shared by the global strategy JSON, its timestamp, the three show-count
     * records, the high-eCPM config and the ad-source list.
     */
    private static final String dataStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * adListKey and timestampKey are written together by saveGlobalStrategyConfig, so the
     * timestamp tells when the stored strategy JSON was last written.
     */
    private static final String adListKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Serves both as the MMKV instance id and as the key inside that instance, in saveSourceMap
     * and loadSourceIdMap alike.
     */
    private static final String sourceMapKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the decrypted JSON array written by saveAdSourceIds, which loadAdSourceIdConfigs
     * parses back into AdSourceIDConfig objects.
     */
    private static final String adSourceListKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String highEcpmKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key for the AdPositionShowCount record, used by saveAdPositionShowCount and
     * loadAdPositionShowCount.
     */
    private static final String globalItemKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * typeShowCountKey holds TypeShowCountStats and totalCountKey holds SourceShowCount; each
     * record is rewritten whole on every save.
     */
    private static final String typeShowCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String totalCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Lives only in memory, so it starts empty in every process; addShownPosition and
     * containsShownPosition are its only accessors here.
     */
    private static final Set<String> shownPositionIds = new HashSet<>();
    /**
     * Fallback consulted by getPositionConfig only after the persisted lookup returns null; filled
     * by putPositionMemory and never written to disk.
     */
    private static final Map<String, PositionConfigBean> positionConfigMemory = new HashMap<>();

    /**
     * Passes the entry to CacheStore.saveItem, whereas saveGlobalItem uses CacheStore.updateItem;
     * keep the two distinct when changing either.
     */
    public static void putGlobalConfig(AdAutoStrategyTree.Entry entry) {
        // Every method in this class brackets its work with currentTimeMillis and prints the
        // elapsed milliseconds plus a decoded suffix only when the value exceeds the fixed
        // threshold constant.
        long start = System.currentTimeMillis();
        CacheStore.saveItem(entry);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the source-id map stored by saveSourceMap, or null when parsing throws, in which
     * case the raw JSON is reported.
     */
    public static Map<String, String> loadSourceIdMap() {
        long start = System.currentTimeMillis();
        String json = null;
        Map<String, String> sourceIdMap = null;
        try {
            json = MmkvHolder.getMmkv(sourceMapKey).decodeString(sourceMapKey, null);
            // The anonymous TypeReference subclass keeps the generic type at runtime, so the
            // values come back as String rather than as untyped JSON.
            sourceIdMap = JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {});
        } catch (Exception e) {
            // This report carries the raw content but no key, since the key here is fixed.
            CacheReadErrorReport errorReport = new CacheReadErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdCoreEventReporter.sendBean(errorReport);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceIdMap;
    }

    public static boolean containsShownPosition(String positionId) {
        long start = System.currentTimeMillis();
        boolean contains = shownPositionIds.contains(positionId);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905327L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * Three outcomes: an absent key returns null straight away, a parse exception is reported with
     * both key and content and also ends in null, and a successful parse is flagged as coming from
     * the cache.
     */
    public static PositionConfigBean loadPositionConfig(String key) {
        long start = System.currentTimeMillis();
        String json = null;
        PositionConfigBean config = null;
        try {
            json = MmkvHolder.getMmkv(cacheStoreId).decodeString(key, null);
            if (json != null) {
                config = JSON.parseObject(json, PositionConfigBean.class);
            } else {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1706686905328L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        } catch (Exception e) {
            CacheReadErrorReport errorReport = new CacheReadErrorReport();
            errorReport.key = key;
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdCoreEventReporter.sendBean(errorReport);
        }
        if (config != null) {
            // Marks the bean so later code can tell a disk-loaded config from one freshly
            // received; configs taken from positionConfigMemory do not get this flag.
            config.setConfigFromCache(true);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public static boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        // The answer comes entirely from CacheStore; nothing in this class's own MMKV instances is
        // checked.
        boolean hasCache = CacheStore.hasCache();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasCache;
    }

    public static void saveTypeShowCount(TypeShowCountStats stats) {
        long start = System.currentTimeMillis();
        // The stats object is serialised inside the task, so changes made to it after this call
        // but before the task runs are included in what is stored.
        BackgroundExecutor.executeInBackground(() -> {
            long innerStart = System.currentTimeMillis();
            try {
                // A failed write is swallowed, so the caller gets no signal and the next load
                // returns whatever was stored before.
                MmkvHolder.getMmkv(dataStoreId).encode(typeShowCountKey, JSON.toJSONString(stats));
            } catch (Exception e) {
                // Ignore
            }
            long innerDuration = System.currentTimeMillis() - innerStart;
            if (innerDuration > 1706686905328L) {
                System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // Here the outer timing covers only the handoff to the executor, not the write itself.
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asynchronous counterpart of savePositionConfigToStore; the callback is posted once the write
     * attempt finishes.
     */
    public static void savePositionConfig(String key, PositionConfigBean config, Runnable callback) {
        long start = System.currentTimeMillis();
        HandlerUtil.executeInPool(() -> {
            long innerStart = System.currentTimeMillis();
            try {
                MmkvHolder.getMmkv(cacheStoreId).encode(key, JSON.toJSONString(config));
            } catch (Exception e) {
                // Ignore
            } finally {
                // Inside finally, so the callback is posted even when serialisation or encoding
                // throws; callers must not take the callback as proof that the write succeeded.
                HandlerUtil.postToBackground(callback);
                long innerDuration = System.currentTimeMillis() - innerStart;
                if (innerDuration > 1706686905328L) {
                    System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveGlobalStrategyConfig(GlobalAdStrategyConfig adConfig) {
        long start = System.currentTimeMillis();
        // A null config, or one whose positionAdTypeConfigs is null or empty, returns without
        // writing, so such input never replaces a previously stored strategy.
        if (adConfig == null || adConfig.positionAdTypeConfigs == null || adConfig.positionAdTypeConfigs.isEmpty()) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706686905328L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            MMKV mmkv = MmkvHolder.getMmkv(dataStoreId);
            String json = JSON.toJSONString(adConfig);
            mmkv.encode(adListKey, json);
            // The timestamp is written after the JSON, so if encoding the JSON throws, the
            // timestamp is skipped and loadLastSaveTime keeps the previous save time.
            mmkv.encode(timestampKey, System.currentTimeMillis());
        } catch (Exception e) {
            // Ignore
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The persisted copy wins over memory. For example, if key "k" is absent from MMKV but was
     * passed to putPositionMemory, the in-memory bean is returned without the from-cache flag.
     */
    public static PositionConfigBean getPositionConfig(String key) {
        long start = System.currentTimeMillis();
        PositionConfigBean config = loadPositionConfig(key);
        if (config != null) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706686905328L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }
        // Reached also when the stored JSON failed to parse, so a corrupt entry falls through to
        // the memory copy.
        config = positionConfigMemory.get(key);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public static void saveSourceShowCount(SourceShowCount stats) {
        long start = System.currentTimeMillis();
        // Same background-write pattern as saveTypeShowCount, storing under totalCountKey.
        BackgroundExecutor.executeInBackground(() -> {
            long innerStart = System.currentTimeMillis();
            try {
                MmkvHolder.getMmkv(dataStoreId).encode(totalCountKey, JSON.toJSONString(stats));
            } catch (Exception e) {
                // Ignore
            }
            long innerDuration = System.currentTimeMillis() - innerStart;
            if (innerDuration > 1706686905328L) {
                System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdAutoStrategyTree getGlobalConfig() {
        long start = System.currentTimeMillis();
        // The tree is read from CacheStore, which saveGlobalSetting fills through putCache.
        AdAutoStrategyTree config = CacheStore.getCache();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public static void putPositionMemory(String key, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        // Plain HashMap put: a second call with the same key replaces the earlier bean.
        positionConfigMemory.put(key, config);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored stgId only when a persisted config exists and its limitStg is empty; a
     * config with a non-empty limitStg, a missing config and one held only in positionConfigMemory
     * all give null.
     */
    public static String getPositionStgId(String key) {
        long start = System.currentTimeMillis();
        PositionConfigBean config = loadPositionConfig(key);
        if (config != null && TextUtils.isEmpty(config.getLimitStg())) {
            String stgId = config.getStgId();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1706686905328L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stgId;
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static void saveGlobalItem(AdAutoStrategyTree.Entry entry) {
        long start = System.currentTimeMillis();
        // Uses updateItem, unlike putGlobalConfig, which calls saveItem on the same CacheStore.
        CacheStore.updateItem(entry);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveAdPositionShowCount(AdPositionShowCount stats) {
        long start = System.currentTimeMillis();
        // Same background-write pattern as the other show-count savers, storing under
        // globalItemKey.
        BackgroundExecutor.executeInBackground(() -> {
            long innerStart = System.currentTimeMillis();
            try {
                MmkvHolder.getMmkv(dataStoreId).encode(globalItemKey, JSON.toJSONString(stats));
            } catch (Exception e) {
                // Ignore
            }
            long innerDuration = System.currentTimeMillis() - innerStart;
            if (innerDuration > 1706686905328L) {
                System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The NonNull contract holds because a missing, empty or unparseable record is replaced by a
     * new object and a null map is filled in.
     */
    @NonNull
    public static AdPositionShowCount loadAdPositionShowCount() {
        long start = System.currentTimeMillis();
        String json = null;
        AdPositionShowCount stats = null;
        try {
            json = MmkvHolder.getMmkv(dataStoreId).decodeString(globalItemKey);
            // An empty or absent string is skipped before parsing, so it leads to a fresh object
            // without an error report.
            if (!TextUtils.isEmpty(json)) {
                stats = JSON.parseObject(json, AdPositionShowCount.class);
            }
        } catch (Exception e) {
            CacheReadErrorReport errorReport = new CacheReadErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdCoreEventReporter.sendBean(errorReport);
        }
        if (stats == null) {
            stats = new AdPositionShowCount();
            // A fresh record starts its creationTime at the moment of loading, not at any earlier
            // save.
            stats.creationTime = System.currentTimeMillis();
            stats.adPositionCurrentShowCount = new ConcurrentHashMap<>();
        }
        // Stored JSON that lacks the map field parses with a null map; this keeps callers from
        // needing a null check before counting.
        if (stats.adPositionCurrentShowCount == null) {
            stats.adPositionCurrentShowCount = new ConcurrentHashMap<>();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Unlike loadAdPositionShowCount, the string goes straight to the parser with no emptiness
     * check; an absent record still ends as a fresh object below.
     */
    public static TypeShowCountStats loadTypeShowCount() {
        long start = System.currentTimeMillis();
        String json = null;
        TypeShowCountStats stats = null;
        try {
            json = MmkvHolder.getMmkv(dataStoreId).decodeString(typeShowCountKey);
            stats = JSON.parseObject(json, TypeShowCountStats.class);
        } catch (Exception e) {
            CacheReadErrorReport errorReport = new CacheReadErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdCoreEventReporter.sendBean(errorReport);
        }
        if (stats == null) {
            stats = new TypeShowCountStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todayTypeShowCount = new ConcurrentHashMap<>();
            stats.todayTypeShowCountExcludeBingomobi = new ConcurrentHashMap<>();
            stats.totalTypeShowCount = new ConcurrentHashMap<>();
        }
        // Each of the three maps is checked on its own, so a stored record missing only one map
        // keeps its other two intact.
        if (stats.todayTypeShowCount == null) {
            stats.todayTypeShowCount = new ConcurrentHashMap<>();
        }
        if (stats.totalTypeShowCount == null) {
            stats.totalTypeShowCount = new ConcurrentHashMap<>();
        }
        if (stats.todayTypeShowCountExcludeBingomobi == null) {
            stats.todayTypeShowCountExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Never returns null: any failure, including decoding or parsing, gives an empty map, and
     * errors here are not reported.
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceIdConfigs() {
        long start = System.currentTimeMillis();
        String json = null;
        Map<String, AdSourceIDConfig> configMap = new HashMap<>();
        try {
            json = MmkvHolder.getMmkv(dataStoreId).decodeString(adSourceListKey);
            List<AdSourceIDConfig> configs = JSON.parseArray(json, AdSourceIDConfig.class);
            if (configs != null) {
                for (AdSourceIDConfig config : configs) {
                    if (config.platform != null) {
                        // Keys are the upper-cased platform in the default locale, and entries
                        // without a platform are dropped. With two entries "abc" and "ABC", only
                        // the later one remains under "ABC".
                        configMap.put(config.platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception e) {
            // Ignore
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configMap;
    }

    public static void saveGlobalSetting(AdAutoStrategyTree config) {
        long start = System.currentTimeMillis();
        // The whole tree goes to CacheStore.putCache; the entry-level variants are putGlobalConfig
        // and saveGlobalItem.
        CacheStore.putCache(config);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads what saveGlobalStrategyConfig wrote; returns null when nothing parses, and a parse
     * exception is reported with the raw content.
     */
    public static GlobalAdStrategyConfig loadGlobalStrategyConfig() {
        long start = System.currentTimeMillis();
        String json = null;
        GlobalAdStrategyConfig adConfig = null;
        try {
            json = MmkvHolder.getMmkv(dataStoreId).decodeString(adListKey, null);
            adConfig = JSON.parseObject(json, GlobalAdStrategyConfig.class);
        } catch (Exception e) {
            CacheReadErrorReport errorReport = new CacheReadErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdCoreEventReporter.sendBean(errorReport);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig;
    }

    public static void saveSourceMap(Map<String, String> sourceMap) {
        long start = System.currentTimeMillis();
        try {
            // Writes to the same instance and key that loadSourceIdMap reads, so the two must
            // change together.
            MmkvHolder.getMmkv(sourceMapKey).encode(sourceMapKey, JSON.toJSONString(sourceMap));
        } catch (Exception e) {
            // Ignore
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Synchronous write; a serialisation or encoding failure is swallowed.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvHolder.getMmkv(dataStoreId);
            String json = JSON.toJSONString(config);
            mmkv.encode(highEcpmKey, json);
        } catch (Exception e) {
            // Ignore
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null on a parse failure, after reporting the raw content.
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long start = System.currentTimeMillis();
        String json = null;
        HighEcpmPositionConfigBean config = null;
        try {
            json = MmkvHolder.getMmkv(dataStoreId).decodeString(highEcpmKey, null);
            config = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            CacheReadErrorReport errorReport = new CacheReadErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdCoreEventReporter.sendBean(errorReport);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Synchronous counterpart of savePositionConfig with no callback; the full JSON is logged at
     * debug level before the write.
     */
    public static void savePositionConfigToStore(String key, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvHolder.getMmkv(cacheStoreId);
            String json = JSON.toJSONString(config);
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            mmkv.encode(key, json);
        } catch (Exception e) {
            // Ignore
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds to the in-memory set only, so the mark is lost when the process ends.
     */
    public static void addShownPosition(String positionId) {
        long start = System.currentTimeMillis();
        shownPositionIds.add(positionId);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null or empty input is skipped. Decryption runs before encoding, so if it throws, nothing is
     * written and the previous source list stays in place.
     */
    public static void saveAdSourceIds(String encryptedSourceIds) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(encryptedSourceIds)) {
            try {
                MMKV mmkv = MmkvHolder.getMmkv(dataStoreId);
                String decryptedSourceIds = EncryptedJsonParser.decryptPrivate(encryptedSourceIds);
                mmkv.encode(adSourceListKey, decryptedSourceIds);
            } catch (Exception e) {
                // Ignore
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long loadLastSaveTime() {
        long start = System.currentTimeMillis();
        // Not wrapped in try, so an MMKV failure propagates to the caller; an absent key gives
        // MMKV's default of 0, meaning never saved.
        long timestamp = MmkvHolder.getMmkv(dataStoreId).decodeLong(timestampKey);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }

    /**
     * Same recovery as the other show-count loaders: a missing or unparseable record becomes a
     * fresh object, and a null map is replaced.
     */
    public static SourceShowCount loadSourceShowCount() {
        long start = System.currentTimeMillis();
        String json = null;
        SourceShowCount stats = null;
        try {
            json = MmkvHolder.getMmkv(dataStoreId).decodeString(totalCountKey);
            stats = JSON.parseObject(json, SourceShowCount.class);
        } catch (Exception e) {
            CacheReadErrorReport errorReport = new CacheReadErrorReport();
            errorReport.content = json;
            errorReport.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdCoreEventReporter.sendBean(errorReport);
        }
        if (stats == null) {
            stats = new SourceShowCount();
            stats.creationTime = System.currentTimeMillis();
            stats.todaySourcesShowCount = new ConcurrentHashMap<>();
        }
        if (stats.todaySourcesShowCount == null) {
            stats.todaySourcesShowCount = new ConcurrentHashMap<>();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686905328L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * The JSONField names, not the Java field names, are what is stored; changing a name makes
     * stored data unreadable into that field, which is then reset to an empty map on load.
     */
    public static class TypeShowCountStats {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCount;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountExcludeBingomobi;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCount;
    }

    /**
     * Per-position counts keyed by position id string, plus the creation time of the record.
     */
    public static class AdPositionShowCount {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCount;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Per-source counts keyed by source string, restored by loadSourceShowCount with an empty map
     * if the field is missing.
     */
    public static class SourceShowCount {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCount;
    }
}
