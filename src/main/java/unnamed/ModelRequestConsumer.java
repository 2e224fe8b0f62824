package unnamed;

/** Consumer of one value (a request's params to fill in, or its answer). */
public interface ModelRequestConsumer<T> {
    void accept(T t);
}
