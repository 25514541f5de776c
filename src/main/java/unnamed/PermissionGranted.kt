/*
 * PermissionBase case for a granted permission; toString prints Granted(permission=...).
 */
package unnamed

data class PermissionGranted(
    val permission: String
): PermissionBase() {
    override fun toString(): String = "Granted(permission=$permission)"
}
