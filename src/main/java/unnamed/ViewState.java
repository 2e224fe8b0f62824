package unnamed;

/**
 * Listener a PlayerView reports its view state to.
 */
public interface ViewState {
}
