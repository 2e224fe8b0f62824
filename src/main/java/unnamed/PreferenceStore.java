/*
 * Declares the stored state for ad display: an enabled flag, a saved time, which position ids were
 * shown, and which receive ids were shown or not yet shown.
 */
package unnamed;

import java.util.Set;

/** Stored state of shown ad positions and receives. */
public interface PreferenceStore {
    void saveShowedReceives(Set<String> showedReceives);

    int countUnshowedReceives(Set<String> showReceives);

    void setEnabled(boolean enabled);

    boolean isPositionShowed(String positionID);

    boolean isEnabled();

    String getSavedTime();

    void saveCurrentTime();

    void addShowedPosition(String posID);
}
