package unnamed

/**
 * What the voice room's sheets call back on the room (VoiceRoomActivity implements it): the chat
 * sheet's dismissal and its session taps. (`VoiceRoomCallback` names an unrelated merged lambda
 * class, hence the suffix.)
 */
interface VoiceRoomCallback3 {
    fun onActionTriggered()
}
