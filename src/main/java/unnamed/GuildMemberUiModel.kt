package unnamed

/**
 * 成员UI模型
 */
data class GuildMemberUiModel(
    val userId: String,
    val avatar: String,
    val nickname: String,
    val userName: String,
    val joinedDate: String
)
