package unnamed

import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/**
 * The hourly ranking of the voice rooms, as the room's view models follow it (AppComponent's
 * `roomStateStoreProvider`, which ComponentProvider names `RoomStateStore`): while collected, it
 * fetches the ranking at once and again at each full hour; [resetTimerTask] (a room joined) starts
 * the timer over with a fresh fetch. A failed fetch is emitted as a failed result.
 */
class JoinRoomTracker(private val api: HourlyRankingApi) {

    private val resets = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getHourlyRankingFlow(): Flow<Result<HourlyRankingList>> = resets.flatMapLatest {
        flow {
            while (true) {
                emit(runCatching { api.getHourlyRanking().data })
                val now = LocalDateTime.now()
                delay(Duration.between(now, now.truncatedTo(ChronoUnit.HOURS).plusHours(1)).toMillis())
            }
        }
    }

    fun resetTimerTask() {
        resets.update { it + 1 }
    }
}
