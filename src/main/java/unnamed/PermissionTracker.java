/*
 * A final class that declares no members and cannot be subclassed.
 */
package unnamed;

public final class PermissionTracker {
}
