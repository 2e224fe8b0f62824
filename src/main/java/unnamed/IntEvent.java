package unnamed;

/** EventBus event carrying one int state (posted by BusHelper.postEvent). */
public class IntEvent {
    private final int state;

    public IntEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
