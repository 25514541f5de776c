package unnamed

/**
 * Serializable user summary; any field may be missing.
 */
@Serializable2
data class NetworkSimpleUserInfo(
    val userId: String?,
    val username: String?,
    val nickname: String?
)
