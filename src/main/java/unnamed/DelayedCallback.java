/*
 * Wraps a ValueConsumer so that a preset result reaches it on the main thread after a delay,
 * unless a value is accepted first. The constructor starts the timer at once. accept cancels the
 * pending task and forwards to the delegate. The delayed path goes through accept and then runs
 * the optional callback from setCallback.
 */
package unnamed;

public class DelayedCallback<T> implements ValueConsumer<T> {
    private Runnable callback;
    private final ValueConsumer<T> delegate;
    private final Runnable delayedTask;

    public DelayedCallback(ValueConsumer<T> delegate, int delayMs, T result) {
        this.delegate = delegate;
        this.delayedTask = new Runnable() {
            @Override
            public final void run() {
                DelayedCallback.this.deliverDelayed(result);
            }
        };
        // The timer starts at construction, so the delay counts from object creation, not from any
        // later call.
        HandlerUtil.postMainDelayed(this.delayedTask, delayMs);
    }

    private void deliverDelayed(T result) {
        long methodStartTime = System.currentTimeMillis();
        // Going through accept reuses the forwarding logic; cancelling a task that is already
        // running has no effect.
        accept(result);
        // The callback runs only when the delayed result is delivered, never after a direct
        // accept.
        if (this.callback != null) {
            this.callback.run();
        }
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686905385L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void accept(T t) {
        long methodStartTime = System.currentTimeMillis();
        // Cancelling before forwarding stops the preset result from arriving after a real one.
        HandlerUtil.cancelMain(this.delayedTask);
        if (this.delegate != null) {
            this.delegate.accept(t);
        }
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686905385L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCallback(Runnable callback) {
        long methodStartTime = System.currentTimeMillis();
        this.callback = callback;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686905385L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
