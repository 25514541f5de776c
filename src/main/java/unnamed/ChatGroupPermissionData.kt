/*
 * Create and access permission flags, each with a hint text, plus a blacklist flag.
 */
package unnamed

data class ChatGroupPermissionData(
    val createPermission: Boolean,
    val accessPermission: Boolean,
    val isBlacklisted: Boolean,
    val createPermissionHint: String,
    val accessPermissionHint: String
)
