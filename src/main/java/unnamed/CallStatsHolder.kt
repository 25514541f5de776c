/*
 * Holds the current time and duration as Compose long state, so composables that read them
 * recompose when they change, and builds an EventDispatcher2 whose callbacks are given this holder
 * and holder1. Invoking the holder suspends until that dispatcher is idle, then calls
 * onMediaPlayerIdle.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

class CallStatsHolder(holder1: Holder, holder2: CoroutineScope) {
    var currentTime by mutableLongStateOf(0L)
    var duration by mutableLongStateOf(0L)
    val position by mutableLongStateOf(0L)

    val mediaPlayer: EventDispatcher2? =
        EventDispatcher2(
            holder = holder1,
            coroutineScope = holder2,
            setVideoCodecOut = IntOption(
                this,
                holder1
            ),
            setAudioCodecOut = ThunkInvoker(5, holder1),
            fillPacket =
                IndexedCallback(
                    13,
                    this,
                    holder1,
                ),
        )

    /**
     * Returns at once if mediaPlayer is null; otherwise onMediaPlayerIdle runs only after
     * waitUntilIdle resumes.
     */
    suspend operator fun invoke() {
        val player = mediaPlayer ?: return
        player.waitUntilIdle()
        onMediaPlayerIdle()
    }
}
