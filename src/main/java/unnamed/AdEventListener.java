package unnamed;

/**
 * The ad listener of a slot: the loader events of {@link AdLoaderListener} plus the slot's events,
 * a {@link Tag} (code and label, e.g. a show error) and an {@link AdEvent} (e.g. an extra reward).
 */
public interface AdEventListener extends AdLoaderListener {
    void onEvent(Tag tag);

    void onEvent(AdEvent event);

    default void onAdDismissed() {
    }
}
