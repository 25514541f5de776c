package unnamed

//用户信息
data class RequestSongMember(
    val id: String,
    val avatarUrl: String,
    val nickname: String,
    val account: String,
    val isAdded : Boolean,// 是否已添加
)
