package unnamed;

/** Listener of events of one type. */
public interface TypedEventListener<T> {
    void onEvent(T event);
}
