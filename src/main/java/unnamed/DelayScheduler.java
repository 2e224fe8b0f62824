package unnamed;

/** Plans a later flush of the queued statistics events. */
public interface DelayScheduler {
    void scheduleFlush(int level);
}
