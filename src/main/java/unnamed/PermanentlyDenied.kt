/*
 * Permission status for a denial that is permanent, printed with a shortened "Permanently" label.
 */
package unnamed

data class PermanentlyDenied(val permission: String) : PermissionStatus() {
    override fun toString(): String = "Permanently(permission=$permission)"
}
