/*
 * A VoiceItem that reports itself playable whatever its playing state or times.
 */
package unnamed

data class Voice(val isPlaying: Boolean, val localPath: String, val voiceLength: Long, val remainingTime: Long) : VoiceItem {
    override fun isPlayable() = true
}
