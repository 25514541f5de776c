/*
 * Holds the current gacha strategy as a state flow that starts at the local strategy. Each
 * refreshState call replaces it with a remote strategy carrying the end time text when the source
 * reports an enabled countdown. Otherwise it resets the source and falls back to the local
 * strategy.
 */
package unnamed

import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CountdownStateHolder(
    val source: CountdownSource,
    val scope: AppCoroutineDispatchers
) {
    val mutableState: MutableStateFlow<GachaStrategy> = MutableStateFlow(LocalGachaStrategy)
    val state: StateFlow<GachaStrategy> = mutableState.asStateFlow()

    suspend fun refreshState() {
        val result: CountdownResult? = source.fetchStatus()
        val strategy: GachaStrategy
        if (result != null && result.isEnabled) {
            val endTime: LocalDateTime? = result.endTime
            val endText: String? = endTime?.toString()
            // A null end time becomes an empty string.
            strategy = RemoteGachaStrategy(endText ?: "")
        } else {
            source.reset()
            strategy = LocalGachaStrategy
        }
        // This retries until compareAndSet succeeds, so the computed strategy always ends up
        // stored.
        while (true) {
            val current = mutableState.value
            if (mutableState.compareAndSet(current, strategy)) {
                break
            }
        }
    }
}
