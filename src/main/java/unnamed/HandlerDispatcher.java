/*
 * Spreads runnables over a fixed pool of two HandlerThreads, picking for each post the handler
 * with the fewest messages counted as pending. startThreads must run before any other call,
 * because the handler slots stay null until then. Counts rise when a message is sent and fall
 * after it is dispatched. cancel clears a runnable from every handler, since it may have been
 * queued on either one.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerDispatcher {
    private static final int POOL_SIZE = 2;
    private static final String THREAD_NAME_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final LooperHandler[] handlers = new LooperHandler[POOL_SIZE];

    private LooperHandler selectLeastBusyHandler() {
        if (handlers.length > 0) {
            // Strict less-than keeps the earliest handler on ties. Counts [2, 2] pick index 0, and
            // counts [3, 1] pick index 1.
            LooperHandler target = handlers[0];
            for (LooperHandler handler : handlers) {
                if (LooperHandler.getPendingCount(handler) < LooperHandler.getPendingCount(target)) {
                    target = handler;
                }
            }
            return target;
        }
        return null;
    }

    public void post(Runnable runnable) {
        postRunnable(runnable, false);
    }

    public static class LooperHandler extends Handler {
        private int pendingCount = 0;

        public LooperHandler(Looper looper) {
            super(looper);
        }

        public static int getPendingCount(LooperHandler handler) {
            return handler.pendingCount;
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            pendingCount--;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Handler.post and postDelayed both pass through this method, so each queued runnable
            // adds one here, and dispatchMessage takes it off after running.
            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }

    public void cancel(Runnable runnable) {
        if (runnable == null) return;
        for (LooperHandler handler : handlers) {
            handler.removeCallbacks(runnable);
        }
    }

    public void schedule(Runnable runnable, long delay) {
        if (runnable == null) return;
        Handler handler = selectLeastBusyHandler();
        if (handler != null) {
            handler.postDelayed(runnable, delay);
        }
    }

    public void startThreads() {
        for (int i = 0; i < POOL_SIZE; i++) {
            HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + i);
            handlerThread.start();
            // HandlerThread.getLooper waits until the new thread has prepared its looper, so the
            // handler is bound to a running looper.
            handlers[i] = new LooperHandler(handlerThread.getLooper());
        }
    }

    public void postRunnable(Runnable runnable, boolean atFront) {
        if (runnable == null) return;
        Handler handler = selectLeastBusyHandler();
        if (handler != null) {
            // Runs inline when already on the handler's thread, unless posting is requested
            if (Looper.myLooper() == handler.getLooper() && !atFront) {
                // An inline run happens synchronously on the caller and skips the queue, so it
                // leaves pendingCount unchanged. When atFront is true, the runnable is always
                // queued with a plain post.
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }
}
