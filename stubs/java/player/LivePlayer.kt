// Stands in for the in-house live stream player (player.LivePlayer over the stream-pull kit,
// com.belraren.streampullkit, which is not in the tree; its decoders and renderer can't run here).
// It keeps what the live room asks of it: the stream url it plays, paused and muted; no stream is
// fetched or decoded, so no playback statistics are ever reported.
package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update

/** What the player is doing: the stream url it was given (null before one), paused, muted. */
data class LivePlayerState(val url: String? = null, val isPaused: Boolean = false, val isMuted: Boolean = false)

/** Playback statistics of a stream (bitrate in kbit/s, frames a second). */
data class PlayerStats(val bitrateKbps: Int, val fps: Int)

class LivePlayer {
    private val mutableState = MutableStateFlow(LivePlayerState())
    val state: StateFlow<LivePlayerState> = mutableState

    fun play(url: String) = mutableState.update { it.copy(url = url, isPaused = false) }

    fun pause() = mutableState.update { it.copy(isPaused = true) }

    fun toggleMute() = mutableState.update { it.copy(isMuted = !it.isMuted) }

    /** The statistics of the stream played; none here, since nothing is decoded. */
    fun observePlayerStats(): Flow<PlayerStats> = emptyFlow()
}
