package unnamed

// 语音邀请费用范围
data class VoiceChat(
    val costRange: List<Int>
)
