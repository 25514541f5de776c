package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The gift effect hub: broadcast gift effects, and the stream of effects sent from this app
 * through BattleDecay.
 */
object DecayState {
    val broadcasts = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun connect(): Flow<Any> = BattleDecay.sent
}
