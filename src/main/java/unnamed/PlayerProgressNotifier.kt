/*
 * Counts down the seconds of a track once per second. While the player is playing, it emits the
 * remaining seconds, and it stops early once the scope is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

class PlayerProgressNotifier(
    val durationMillis: Long,
    val playerRef: PlaybackController2
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Integer division truncates, so 2500 ms gives 2.
        val seconds = (durationMillis / 1000).toInt()
        AppLogger.info("notifyPlayerProgress seconds $seconds ($durationMillis)")

        val player = playerRef

        // The loop runs seconds + 1 times. With 2 seconds, the indices are 0, 1, 2 and the
        // remaining values are 2, 1, 0.
        for (index in 0 until seconds + 1) {
            AppLogger.debug("isActive ${scope.isActive}, isPlaying ${player.isPlaying(null)} it $index")

            if (!scope.isActive) return

            // Ticks while paused emit nothing but still use up their index, so the countdown does
            // not wait for a resume.
            if (player.isPlaying(null)) {
                val remaining = (seconds - index).coerceAtLeast(0)
                player.playbackEvents.emit(PlayingState(player.currentUrl, remaining))
            }

            delay(1.seconds)
        }
    }
}
