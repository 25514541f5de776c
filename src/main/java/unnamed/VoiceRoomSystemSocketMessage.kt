package unnamed

/**
 * The room's pushed game and reward messages, as VoiceRoomSocketSubscriber dispatches them apart
 * from VoiceRoomSocketMessage.
 */
sealed interface VoiceRoomSystemSocketMessage {
    data class GachaBattleStateChanged(val event: GachaBattleStateEvent) : VoiceRoomSystemSocketMessage
    data class SpinWheelState(val event: SpinWheelStateEvent) : VoiceRoomSystemSocketMessage
    data class PkGameStatus(val data: RoomSignalEvent) : VoiceRoomSystemSocketMessage
    data class PkGameJoinInvitation(val data: RoomLinkEvent) : VoiceRoomSystemSocketMessage
    data class CrownedGift(val body: Any?) : VoiceRoomSystemSocketMessage
    data class FirstEntryReward(val reward: Any?) : VoiceRoomSystemSocketMessage
}
