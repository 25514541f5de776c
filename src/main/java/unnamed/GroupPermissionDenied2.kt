package unnamed

/**
 * Error variant carrying the denial message.
 */
data class GroupPermissionDenied(val message: String): GroupError
