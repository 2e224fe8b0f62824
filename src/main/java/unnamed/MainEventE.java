package unnamed;

/**
 * Sticky event to the main screen: the reward flow's state changed (RewardCountdown), with its result.
 */
public class MainEventE {
    public final boolean value;

    public MainEventE(boolean value) {
        this.value = value;
    }
}
