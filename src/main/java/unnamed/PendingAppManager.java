/*
 * Tracks apps that were advertised and clicked but not yet installed, and reports each one once it
 * appears on the device. Entries are keyed by package name, held in a concurrent map and stored as
 * JSON in MMKV, so pending entries outlive a process restart. add records a click and triggers a
 * check. startChecks resumes checks for entries loaded at startup. Checks run on one lazily
 * created HandlerThread, which reposts itself every 60 seconds while entries remain, and each pass
 * saves the map on a background executor.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PendingAppManager {

    private static final String logTag = StringCipher.decrypt(new byte[]{}, new byte[]{});
    /**
     * Package name to click details. Concurrent because add may run on a caller thread while
     * checkPendingApps iterates on the worker thread.
     */
    private final Map<String, AdClickInfo> pendingApps = new ConcurrentHashMap<>();
    /**
     * MMKV instance whose JSON string seeds pendingApps in the constructor and which save
     * overwrites with the whole map.
     */
    private final MMKV store;
    private static final String spareKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key under which save writes the serialized map.
     */
    private static final String pendingKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    /**
     * Created on the first scheduleCheck and reused afterwards, so at most one check thread is
     * started per manager.
     */
    private CheckThread worker;

    /**
     * Runs once, on whichever thread first asks for the instance, and reads storage synchronously
     * there.
     */
    private PendingAppManager() {
        store = MmkvHolder.getMmkv(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        String json = store.decodeString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(json)) {
            // A missing or empty string leaves the map empty, and a null parse result is ignored,
            // so an empty store starts with no pending apps.
            Map<String,AdClickInfo> loaded = GsonUtils.fromJson(json, new TypeToken<Map<String, AdClickInfo>>(){}.getType());
            if (loaded != null) {
                pendingApps.putAll(loaded);
            }
        }
    }

    /**
     * Holder class: the JVM builds instance when this class is first initialised, on the first get
     * call, and does so exactly once even under concurrent callers.
     */
    public static class InstanceHolder {
        private static final PendingAppManager instance = new PendingAppManager();

        private InstanceHolder() {}

        public static PendingAppManager get() {
            long start = System.currentTimeMillis();
            PendingAppManager result = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Delegates to the holder, so the manager and its stored state load lazily on first use.
     */
    public static PendingAppManager getInstance() {
        long start = System.currentTimeMillis();
        PendingAppManager result = PendingAppManager.InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905270L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Reports apps that got installed, drops expired ones and rechecks later while some remain.
    private void checkPendingApps() {
        long start = System.currentTimeMillis();
        // Nothing pending means no save and no reschedule, so the worker stays idle until
        // scheduleCheck posts again.
        if (pendingApps.isEmpty()) {
            Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905271L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        if(AppSdk.isDebug()){
            Logger.info(logTag,StringCipher.decrypt(new byte[]{}, new byte[]{})+pendingApps);
        }
        // Keys to drop are collected and removed after the loop, so the key-set iteration never
        // sees its own removals.
        Iterator<String> it = pendingApps.keySet().iterator();
        List<String> removeApps = new ArrayList<>();
        while (it.hasNext()) {
            String packageName = it.next();
            // Expiry is checked before installation, so an expired entry is dropped without any
            // report even if the app is now installed.
            if(pendingApps.get(packageName).isClickExpired()){
                Logger.info(logTag, packageName + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                removeApps.add(packageName);
                continue;
            }
            // Example: with pending entries for A (installed) and B (not installed), A is reported
            // and removed while B stays for the next pass.
            if (AppUtils.isAppInstalled(packageName)) {
                Logger.info(logTag, packageName + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                String clickId = pendingApps.get(packageName).getClickId();
                if(clickId !=null){
                    // clickId holds the JSON that addPending wrote from placement.slot. It is
                    // rebuilt as a config, marked visible and reported once. Entries without it
                    // are removed unreported.
                    AdPositionConfig config = GsonUtils.fromJson(clickId,AdPositionConfig.class);
                    config.setVisible(true);
                    AdCoreEventReporter.reportEvent2(config);
                }
                removeApps.add(packageName);
            } else {
                Logger.info(logTag, packageName + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        for (String removeApp : removeApps) {
            pendingApps.remove(removeApp);
        }
        // The snapshot is written off this thread, so the check pass does not wait on storage.
        saveAsync();
        if (!pendingApps.isEmpty()) {
            Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // The retry delay is 60000 ms, one minute. The loop stops once the map is empty and
            // resumes only through scheduleCheck.
            CheckThread.schedule(worker, 60000L);
        }else{
            Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905271L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the whole current map as one JSON value, replacing the previous snapshot.
     */
    private void save() {
        long start = System.currentTimeMillis();
        store.encode(pendingKey, GsonUtils.toJson(pendingApps));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905271L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void scheduleCheck() {
        long start = System.currentTimeMillis();
        // The first call starts the thread and its handler before any post, so
        // CheckThread.schedule always has a handler.
        if (worker == null) {
            Runnable task = () -> {
                checkPendingApps();
            };
            worker = new CheckThread(task);
            CheckThread.startThread(worker);
        }
        // Delay 0 runs a pass as soon as the worker looper is free, replacing any pending
        // one-minute retry.
        if (!pendingApps.isEmpty()) {
            Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            CheckThread.schedule(worker, 0L);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905270L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Already installed apps are not recorded, so only clicks that could still turn into an
     * install get tracked.
     */
    private void addPending(AdPlacement placement) {
        long start = System.currentTimeMillis();
        AdClickInfo info = new AdClickInfo();
        String packageName = placement.getName();
        if (AppUtils.isAppInstalled(packageName)) {
            Logger.info(logTag, packageName + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        info.setAdAppPackageName(packageName);
        info.setClickTime(placement.getCreateTime());
        // The slot is stored as JSON text so it survives the MMKV round trip inside AdClickInfo.
        info.setClickId(GsonUtils.toJson(placement.slot));
        // A second click on the same package replaces the earlier entry, including its click time.
        pendingApps.put(packageName, info);
        // The new entry reaches storage only when the check pass it triggers calls saveAsync.
        scheduleCheck();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905270L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void saveAsync() {
        long start = System.currentTimeMillis();
        BackgroundExecutor.getInstance().execute(this::save);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905270L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry point for a click. Nothing is recorded when the SDK config is disabled or
     * placement is null.
     */
    public void add(AdPlacement placement) {
        long start = System.currentTimeMillis();
        if (!AppSdk.getConfig().isEnabled()) {
            Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (placement == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        addPending(placement);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905270L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry point for entries restored by the constructor. It does nothing when disabled or
     * empty, so no thread is started without work.
     */
    public void startChecks() {
        long start = System.currentTimeMillis();
        if (!AppSdk.getConfig().isEnabled()) {
            Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingApps.isEmpty()) {
            Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        scheduleCheck();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905270L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single background looper thread that runs the check task, holding at most one scheduled run
     * at a time.
     */
    public static class CheckThread extends HandlerThread {

        private final Runnable task;
        private Handler handler;

        public CheckThread(Runnable task) {
            super(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            this.task = task;
        }

        private void scheduleTask(long delayMillis) {
            long start = System.currentTimeMillis();
            // Clearing every callback first means repeated schedules replace one another rather
            // than queueing duplicate check passes.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delayMillis);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Needs startThread to have run on the same worker first, or handler is still null.
         */
        public static void schedule(CheckThread worker, long delayMillis) {
            long start = System.currentTimeMillis();
            worker.scheduleTask(delayMillis);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        public static void startThread(CheckThread worker) {
            long start = System.currentTimeMillis();
            worker.initHandler();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Must run only once per thread, because start throws on a thread that is already started.
         * scheduleCheck ensures that by creating the worker once.
         */
        private void initHandler() {
            long start = System.currentTimeMillis();
            start();
            if (handler == null) {
                // getLooper blocks until the freshly started thread has prepared its looper, so
                // the handler is bound to this thread and tasks run there.
                handler = new Handler(getLooper());
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686905270L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
