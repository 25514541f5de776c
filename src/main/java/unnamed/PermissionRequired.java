/*
 * Value holding a permission string. Equality compares string contents and the hash is the
 * string's own, so a null permission makes hashCode and equals throw.
 */
package unnamed;

public final class PermissionRequired extends PermissionBase {
    public final String permission;

    public PermissionRequired(String str) {
        this.permission = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PermissionRequired) && this.permission.equals(((PermissionRequired) obj).permission);
        }
        return true;
    }

    public final int hashCode() {
        return this.permission.hashCode();
    }

    public final String toString() {
        return "RequestRequired(permission=" + this.permission + ')';
    }
}
