package unnamed;

/**
 * A persisted on/off setting; setEnabled returns whether the value was saved.
 */
public interface ToggleSetting {

    boolean isEnabled();

    boolean setEnabled(boolean enabled);
}
