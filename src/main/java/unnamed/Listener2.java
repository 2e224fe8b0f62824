package unnamed;

/** Listener of events of one type. */
public interface Listener2<T> {
    void onEvent(T event);
}
