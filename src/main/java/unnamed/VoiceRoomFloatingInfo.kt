/*
 * Immutable summary of a voice room for its floating display: id, cover, title.
 */
package unnamed

data class VoiceRoomFloatingInfo(
    val roomId: String,
    val cover: String,
    val title: String,
)
