package unnamed

import kotlin.time.Duration

/**
 * The recommended-voice panel: [isPlaying] while a clip plays, [currentIndex] into [rooms],
 * [volume] (0 = muted), [loaded] once the user first unmuted, [playDuration] how long a room's clip
 * may play.
 */
data class RecommendVoiceUiState(
    val isPlaying: Boolean,
    val currentIndex: Int,
    val rooms: List<RecommendVoiceRoom>,
    val volume: Float,
    val loaded: Boolean,
    val playDuration: Duration,
)

/** What the panel asks of its view model. */
sealed interface RecommendVoiceAction {
    data class OpenRoom(val roomId: String) : RecommendVoiceAction
    data class JoinRoom(val roomId: String) : RecommendVoiceAction
    data class VolumeChanged(val volume: Float) : RecommendVoiceAction
    object Restart : RecommendVoiceAction
    object Refresh : RecommendVoiceAction
    object NextRoom : RecommendVoiceAction
}
