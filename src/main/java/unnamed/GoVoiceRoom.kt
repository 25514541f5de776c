package unnamed

/**
 * @param roomId ルームID
 */
data class GoVoiceRoom(val roomId: String) : NavigationEvent
