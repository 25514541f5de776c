/*
 * BroadcastMessage carrying dispatch id, skill name, and voice room id and title.
 */
package unnamed

data class VoiceRoomDispatchBroadcast(
    val announceId: String,
    val voiceRoomId: String,
    val voiceRoomTitle: String,
    val dispatchId: Long,
    val skillName: String
): BroadcastMessage
