package unnamed

import java.time.LocalDateTime

/**
 * The gacha event status that CountdownStateHolder turns into a GachaStrategy.
 */
interface CountdownSource {
    val deadline: LocalDateTime?

    suspend fun fetchStatus(): CountdownResult?

    fun reset()
}
