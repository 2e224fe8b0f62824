package unnamed;

/**
 * The ad listener of a slot: the loader events of {@link AdLoaderListener} plus the slot's events,
 * a {@link CodedAdEvent} (code and message, e.g. a show error) and an {@link AdEvent} (e.g. an extra reward).
 */
public interface AdEventListener extends AdLoaderListener {
    void onEvent(CodedAdEvent tag);

    void onEvent(AdEvent event);

    default void onAdDismissed() {
    }
}
