/*
 * Keeps a single gate that holds runnables back while any key is pending and runs them once the
 * last pending key is removed. It also keeps a separate ready flag that is pushed to listeners.
 * markPending, removePending and runWhenReady pass their work to HandlerUtil.postMain instead of
 * changing the lists on the caller's thread. setReady and the listener methods act directly on the
 * caller's thread.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdStateManager {

    /**
     * Filled only by deferOrRun. Copy-on-write lists let the drain loop walk a snapshot while
     * other calls add or remove entries.
     */
    private final List<Runnable> deferredTasks = new CopyOnWriteArrayList<>();
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();
    private final List<BooleanCallback<Boolean>> listeners = new CopyOnWriteArrayList<>();
    private boolean ready;

    public static AdStateManager getInstance() {
        return AdStateManager.InstanceHolder.get();
    }

    /**
     * Example: with {a, b} pending, removing a leaves b, so nothing runs. Removing b empties the
     * list, every queued task runs in insertion order, and then the queue is cleared. Removing a
     * key that was never added still starts the drain if the list is already empty.
     */
    private void removePendingKey(String key) {
        pendingKeys.remove(key);

        // 所有待处理的key都已移除后，执行全部延迟任务
        if (!pendingKeys.isEmpty()) return;

        for (Runnable deferredTask : deferredTasks) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            deferredTask.run();
        }

        deferredTasks.clear();
    }

    private void addPendingKey(String key) {
        if (key == null) return;
        if (pendingKeys.contains(key)) return;

        pendingKeys.add(key);
    }

    private void deferOrRun(String key, Runnable runnable) {
        // A task runs at once when nothing is pending or when its own key is pending; only tasks
        // for other keys wait in deferredTasks.
        if (!pendingKeys.isEmpty() && !pendingKeys.contains(key)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + key;


            deferredTasks.add(runnable);

        } else {
            runnable.run();
        }
    }

    // 添加待处理的key
    public void markPending(String key) {
        HandlerUtil.postMain(() -> AdStateManager.this.addPendingKey(key), false);
    }

    public void setReady(boolean newReady) {
        ready = newReady;
        // Every listener is called, even when the value did not change.
        for (BooleanCallback<Boolean> listener : listeners) {
            listener.onResult(ready);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void removeListener(BooleanCallback<Boolean> listener) {
        if (listener == null) return;
        listeners.remove(listener);
    }

    // 删除需要处理的广告key
    public void removePending(String key) {
        HandlerUtil.postMain(() -> AdStateManager.this.removePendingKey(key), false);
    }

    public void addListener(BooleanCallback<Boolean> listener) {
        if (listener == null) return;
        listeners.add(listener);
    }

    // 参数是正在处理的key
    public void runWhenReady(String key, Runnable runnable) {
        HandlerUtil.postMain(() -> AdStateManager.this.deferOrRun(key, runnable), false);
    }

    private AdStateManager() {
    }

    public static class InstanceHolder {
        /**
         * Created on the first getInstance call through class initialization, which the JVM
         * performs only once.
         */
        private static final AdStateManager INSTANCE = new AdStateManager();

        private InstanceHolder() {
        }

        public static AdStateManager get() {
            return INSTANCE;
        }
    }

}
