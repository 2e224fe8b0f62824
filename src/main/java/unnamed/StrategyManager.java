/*
 * Manages ad auto-strategy data per platform code. Strategy files are protobuf files kept one per
 * code under the app's external files directory, and resolved strategy entries are kept through
 * AdCacheStore's global config. saveStrategy reads the cached file for a code. It either converts
 * the file into a tree entry stored globally or, when the file is absent or empty, hands the raw
 * config to the listener. parseStrategiesJson and resolveStrategies match incoming entries by
 * label against the global config, report results at once through the callback, and then request
 * unmatched codes through the listener, so setListener must run before those paths reach it.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Process-wide singleton bound to the application context from AppSdk; the listener is its only
 * mutable state and is shared by every caller of getInstance.
 */
public class StrategyManager {
    /**
     * Created lazily on the first getInstance call and never reset afterwards.
     */
    private static StrategyManager instance;

    private final Context context;
    /**
     * Receives storeConfig when no usable strategy file exists and requestConfig for codes missing
     * from the global config; it stays null until setListener runs.
     */
    private AdStrategyManager listener;

    /**
     * Name of the subdirectory, under the external files directory, that holds one strategy file
     * per platform code.
     */
    private static final String STRATEGY_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Passed as the type to getExternalFilesDir, where null selects the root of the app's external
     * files directory rather than a typed subfolder.
     */
    private static final String fileType = null;

    /**
     * Returns the shared instance, creating it from AppSdk's context on first use.
     */
    public static StrategyManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new StrategyManager(AppSdk.getContext());
        }
        StrategyManager manager = instance;
        // Every method measures its own run time this way and prints it only when it exceeds a
        // fixed threshold; the same pattern repeats throughout the class.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    private StrategyManager(Context context) {
        this.context = context;
    }

    public void setListener(AdStrategyManager listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Persists the strategy for a platform code. A non-empty cached protobuf becomes a tree entry
     * whose description is set to adConfig and is saved into the global cache; otherwise the
     * listener is asked to store the raw config. Read or parse failures are printed and treated as
     * no cached strategy.
     */
    public void saveStrategy(String platformCode, String adConfig) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy = null;
        try {
            strategy = readCachedStrategy(platformCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Three cases fall to the listener: no file or a failed parse (null), a null table list,
        // or an empty table list. For example, a file that parses to zero tables goes to
        // storeConfig rather than being cached.
        if (strategy == null || strategy.getAdAutoStrategyTablesList() == null || strategy.getAdAutoStrategyTablesList().size() <= 0) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + platformCode);
            this.listener.storeConfig(platformCode, adConfig);
        } else {
            AdAutoStrategyTree.Entry convertStrategy = AdStrategyConverter.convertStrategy(strategy);
            // adConfig is kept as the description because fetchMissingStrategies later passes an
            // entry's description to requestConfig.
            convertStrategy.setDescription(adConfig);
            AdCacheStore.saveGlobalItem(convertStrategy);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the path externalFilesDir/STRATEGY_DIR/descript, creating the directory on demand.
     * The returned file itself is not created, so callers check exists before reading it.
     */
    public File getStrategyFile(String descript) {
        long startTime = System.currentTimeMillis();
        File externalFilesDir = context.getExternalFilesDir(fileType);
        File file = new File(externalFilesDir, STRATEGY_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, descript);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return file2;
    }

    /**
     * Returns the parsed strategy when the code's file exists and is readable, otherwise null.
     * Parse errors are not caught here and propagate to the caller.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readCachedStrategy(String platformCode) throws Exception {
        long startTime = System.currentTimeMillis();
        File strategyFile = getStrategyFile(platformCode);
        if (strategyFile.exists() && strategyFile.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy parseStrategyFile = parseStrategyFile(strategyFile);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parseStrategyFile;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Parses the whole file as one AdAutoStrategy protobuf message. Try-with-resources closes the
     * stream even when parsing throws, and the exception is rethrown.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File strategyFile) throws Exception {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy parseFrom;
        try (FileInputStream inputStream = new FileInputStream(strategyFile)) {
            parseFrom = AdAutoStrategyProto.AdAutoStrategy.parseFrom(inputStream);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parseFrom;
    }

    /**
     * Deletes an existing file and reports File.delete's result. A null or absent file returns
     * false, and an exception during delete is logged with the absolute path and also yields
     * false.
     */
    public boolean deleteFile(File file) {
        boolean z;
        long startTime = System.currentTimeMillis();
        if (file != null && file.exists()) {
            try {
                z = file.delete();
            } catch (Exception e) {
                Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
                z = false;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905155L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return z;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905155L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }
        z = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Applies the same existence and readability check as readCachedStrategy but returns the file
     * itself instead of parsing it, or null when unusable.
     */
    public File getValidStrategyFile(String platformCode) {
        long startTime = System.currentTimeMillis();
        File strategyFile = getStrategyFile(platformCode);
        if (strategyFile.exists() && strategyFile.canRead()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905155L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return strategyFile;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905155L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Parses each JSON object into a tree entry, attaches the groups found for its label in the
     * global config, and reports every entry, matched or not, through the callback before fetching
     * the missing ones. A null or empty array reports null instead of a list.
     */
    @WorkerThread
    public void parseStrategiesJson(JSONArray strategiesJson, StrategyResultCallback<List<AdAutoStrategyTree.Entry>> onGetStrategiesListener) {
        long startTime = System.currentTimeMillis();
        if (strategiesJson == null || strategiesJson.length() == 0) {
            if (onGetStrategiesListener != null) {
                onGetStrategiesListener.onResult(null);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unmatched entries go into both lists: resolved so the caller sees every input, and
        // missing so fetchMissingStrategies can request them. For example, three inputs with one
        // unknown label give three resolved entries and one missing.
        List<AdAutoStrategyTree.Entry> missingEntries = new ArrayList<>();
        List<AdAutoStrategyTree.Entry> resolvedEntries = new ArrayList<>();
        // The global config is read once, so every label in this call is matched against the same
        // snapshot.
        AdAutoStrategyTree globalConfig = AdCacheStore.getGlobalConfig();
        for (int i = 0; i < strategiesJson.length(); i++) {
            // fastjson maps each element's JSON text field by field onto an Entry.
            AdAutoStrategyTree.Entry entry = JSON.parseObject(strategiesJson.optJSONObject(i).toString(), AdAutoStrategyTree.Entry.class);
            ArrayList<AdAutoStrategyTree.Group> groups = findStrategyItems(globalConfig, entry.getLabel());
            if (groups == null || groups.size() <= 0) {
                // Only the log message differs between a label absent from the config (null) and
                // one present with no groups (empty list); both are handled as missing.
                if (groups == null) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                missingEntries.add(entry);
                resolvedEntries.add(entry);
            } else {
                entry.setGroups(groups);
                resolvedEntries.add(entry);
            }
        }
        // The callback fires synchronously on this thread before any request is made, so the list
        // it receives is the same instance that fetchMissingStrategies appends to afterwards.
        onGetStrategiesListener.onResult(resolvedEntries);
        if (missingEntries.size() > 0) {
            fetchMissingStrategies(resolvedEntries, missingEntries);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies the same matching as parseStrategiesJson to entries already in memory. Here a null
     * or empty input reports an empty list rather than null, and the input entries are mutated in
     * place by setGroups.
     */
    @WorkerThread
    public void resolveStrategies(ArrayList<AdAutoStrategyTree.Entry> cachedWeeks, StrategyResultCallback<List<AdAutoStrategyTree.Entry>> onGetStrategiesListener) {
        long startTime = System.currentTimeMillis();
        if (cachedWeeks == null || cachedWeeks.size() == 0) {
            if (onGetStrategiesListener != null) {
                onGetStrategiesListener.onResult(new ArrayList<>());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<AdAutoStrategyTree.Entry> missingEntries = new ArrayList<>();
        List<AdAutoStrategyTree.Entry> resolvedEntries = new ArrayList<>();
        AdAutoStrategyTree globalConfig = AdCacheStore.getGlobalConfig();
        for (int i = 0; i < cachedWeeks.size(); i++) {
            AdAutoStrategyTree.Entry entry = cachedWeeks.get(i);
            ArrayList<AdAutoStrategyTree.Group> groups = findStrategyItems(globalConfig, entry.getLabel());
            if (groups == null || groups.size() <= 0) {
                if (groups == null) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                missingEntries.add(entry);
                resolvedEntries.add(entry);
            } else {
                entry.setGroups(groups);
                resolvedEntries.add(entry);
            }
        }
        onGetStrategiesListener.onResult(resolvedEntries);
        if (missingEntries.size() > 0) {
            fetchMissingStrategies(resolvedEntries, missingEntries);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests config from the listener for each missing entry that still has no groups. A latch
     * counts down once per entry as it is skipped, succeeds or fails, and a pool thread then waits
     * up to 30 seconds so this caller is not blocked. Each missing entry is also appended to
     * allItems.
     */
    private void fetchMissingStrategies(List<AdAutoStrategyTree.Entry> allItems, List<AdAutoStrategyTree.Entry> missingCount) {
        long startTime = System.currentTimeMillis();
        if (missingCount.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Holds one count per missing entry. For example, two missing entries where one already
        // has groups leave a count of one that awaits a callback.
        CountDownLatch countDownLatch = new CountDownLatch(missingCount.size());
        long waitStart = System.currentTimeMillis();
        for (AdAutoStrategyTree.Entry entry : missingCount) {
            String description = entry.getDescription();
            String platformCode = entry.getLabel();
            // Appends to the same list instance the callback already received.
            allItems.add(entry);
            // Counting down at once for an entry that already has groups lets the latch still
            // reach zero without a request.
            if (entry.getGroups() != null && entry.getGroups().size() > 0) {
                countDownLatch.countDown();
            } else {
                // The label serves as the platform code and the stored description as the
                // request's config.
                listener.requestConfig(platformCode, description, new AsyncRequestCallback() {
                    public void handleSuccess(String str) {
                        long callbackStart = System.currentTimeMillis();
                        // Counted down before saveStrategy, so the waiting task may finish while
                        // the save is still running.
                        countDownLatch.countDown();
                        // On success, the original description, not the response string, is passed
                        // to saveStrategy, which then reads the cached file for this code.
                        saveStrategy(platformCode, description);
                        long elapsed = System.currentTimeMillis() - callbackStart;
                        if (elapsed > 1706686905155L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        long callbackStart = System.currentTimeMillis();
                        // A failure only counts down; nothing is saved and the entry keeps its
                        // empty or null groups.
                        countDownLatch.countDown();
                        long elapsed = System.currentTimeMillis() - callbackStart;
                        if (elapsed > 1706686905155L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        long callbackStart = System.currentTimeMillis();
                        // The generic success result is cast to String and routed through
                        // handleSuccess, so both success paths share one count-down and save.
                        handleSuccess((String) result);
                        long elapsed = System.currentTimeMillis() - callbackStart;
                        if (elapsed > 1706686905155L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        }
        // Waiting runs on the pool, so neither this caller nor the request callbacks block. Its
        // only effect is a log of whether all counts finished, the remaining count, and the time
        // since the requests started.
        HandlerUtil.executeInPool(new Runnable() {
            @Override
            public void run() {
                long taskStart = System.currentTimeMillis();
                try {
                    // Wait up to 30 seconds for the pending strategy requests
                    boolean await = countDownLatch.await(30L, TimeUnit.SECONDS);
                    // await returns false after the 30-second timeout, and getCount then shows how
                    // many requests never answered.
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (await ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + countDownLatch.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - waitStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (InterruptedException e) {
                }
                long elapsed = System.currentTimeMillis() - taskStart;
                if (elapsed > 1706686905156L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the groups of the first entry whose label equals platformCode, searching primary
     * items before secondary ones, so a label present in both lists takes its primary groups.
     * Returns null when the config is null or no label matches; a matching entry may still return
     * an empty list.
     */
    private ArrayList<AdAutoStrategyTree.Group> findStrategyItems(AdAutoStrategyTree globalConfig, String platformCode) {
        long startTime = System.currentTimeMillis();
        if (globalConfig == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905156L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (globalConfig.getPrimaryItems() != null && globalConfig.getPrimaryItems().size() > 0) {
            for (AdAutoStrategyTree.Entry entry : globalConfig.getPrimaryItems()) {
                // Labels passed in must be non-null, since equals is called on platformCode.
                if (platformCode.equals(entry.getLabel())) {
                    ArrayList<AdAutoStrategyTree.Group> groups = entry.getGroups();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905156L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return groups;
                }
            }
        }
        if (globalConfig.getSecondaryItems() != null && globalConfig.getSecondaryItems().size() > 0) {
            for (AdAutoStrategyTree.Entry entry : globalConfig.getSecondaryItems()) {
                if (platformCode.equals(entry.getLabel())) {
                    ArrayList<AdAutoStrategyTree.Group> groups = entry.getGroups();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905156L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return groups;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Stores a ready-made entry into the global cache directly, skipping the file read and
     * protobuf conversion done by saveStrategy.
     */
    public void updateStrategyEntry(AdAutoStrategyTree.Entry entry) {
        long startTime = System.currentTimeMillis();
        AdCacheStore.saveGlobalItem(entry);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905156L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
