package unnamed;

/** Consumer of one value. */
public interface ValueConsumer<T> {
    void accept(T t);
}
