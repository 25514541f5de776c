package unnamed

/**
 * 表演者
 *
 * @property userId 用户ID
 * @property nickname 用户昵称
 * @property avatarUrl 头像URL
 */
data class Performer(
    val userId: String,
    val nickname: String,
    val avatarUrl: String,
    val badgeNumber: Int,
)
