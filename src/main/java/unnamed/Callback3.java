package unnamed;

/** Consumer of one value. */
public interface Callback3<T> {
    void accept(T t);
}
