package unnamed

/** 推荐玩家的界面数据模型 */
data class RecommendPlayerUiModel(
    // 用户ID
    val userId: String,
    // 用户头像
    val avatar: String?,
    // 用户昵称
    val nickname: String?,
    // 语音地址
    val voiceUrl: String?,
)
