/*
 * Wraps a ValueConsumer so that at most one value ever reaches it. compareAndSet on the
 * AtomicBoolean flips false to true only once, so among concurrent callers exactly one wins.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 重写{@link ValueConsumer#accept(Object)}，使其只回调一次
 *
 */
public class OnceConsumer<T> implements ValueConsumer<T> {

    private final AtomicBoolean called;
    private final ValueConsumer<T> delegate;

    public OnceConsumer(ValueConsumer<T> delegate) {
        this.delegate = delegate;
        this.called = new AtomicBoolean(false);
    }

    @Override
    public void accept(T t) {
        long startTime = System.currentTimeMillis();
        // The flag is set before the null check, so with a null delegate the first call still uses
        // up the single turn. Every later value is ignored.
        if (called.compareAndSet(false, true) && delegate != null) {
            delegate.accept(t);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // prints the elapsed time only above the fixed threshold
        if (elapsed > 1706686905384L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

}
