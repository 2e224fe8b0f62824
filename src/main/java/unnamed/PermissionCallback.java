package unnamed;

import permissions.dispatcher.PermissionRequest;

/**
 * A pending runtime-permission request shown with a rationale: proceed() asks the system, cancel()
 * gives up (PermissionsDispatcher's PermissionRequest).
 */
public interface PermissionCallback extends PermissionRequest {
}
