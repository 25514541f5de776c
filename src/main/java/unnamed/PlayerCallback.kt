package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Listens to PlaybackController2's player: resumes a pending awaitReady once the player is ready
 * to play, or with the player's error.
 */
class PlayerCallback(
    val kind: Int,
    val controller: PlaybackController2
) : Player.Listener {

    var pendingReady: CancellableContinuation<Unit>? = null

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            pendingReady?.resume(Unit)
            pendingReady = null
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        pendingReady?.resumeWithException(error)
        pendingReady = null
    }
}
