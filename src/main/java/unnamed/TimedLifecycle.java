package unnamed;

/**
 * A timer that follows the foreground life of the app: resumed/paused with it, started/stopped on demand.
 */
public interface TimedLifecycle {

    void onResume();

    void onPause();

    void start();

    void stop();
}
