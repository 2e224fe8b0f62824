package unnamed;

/**
 * Result of the permission check before the main page.
 */
public interface PermissionListener {
    /** The permission screen opens. */
    void onRequestStart();

    void onGranted();

    void onDenied();
}
