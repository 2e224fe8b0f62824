package unnamed;

/** An ad source: its channel for a slot and its priority there. */
public interface AdSource {
    AdChannel load(String adSlotId);

    int getPriority(String adSlotId);
}
