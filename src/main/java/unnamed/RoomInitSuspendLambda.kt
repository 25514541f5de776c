/*
 * Runs one of several room-list jobs on a RankingController, picked by the case index given to the
 * constructor. The cases watch for user and network changes, load or close the floating ad, check
 * sign-in and owned rooms, and fetch the room list or the hourly ranking. Results are written into
 * the controller's uiState.
 */
package unnamed

import com.pk.model.AdData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class RoomInitSuspendLambda(
    private val viewModel: RankingController,
    private val caseIndex: Int,
) {
    /**
     * Only case 4 returns a value, the fetched room list; every other path returns Unit.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                viewModel.realTimeUserRepo.observeUser().collectLatest { user ->
                    viewModel.onUserChanged(user)
                }
            }

            1 -> {
                // mapLatest cancels an unfinished conversion when a new network state arrives, so
                // only the newest status is reported.
                viewModel.networkState
                    .mapLatest { state -> viewModel.toNetworkStatus(state) }
                    .collectLatest { value ->
                        viewModel.onNetworkStatusChanged(value)
                    }
            }

            2 -> {
                val userRepo = viewModel.userRepo
                // The ad flag is read on the repository's io dispatcher, and when the ad is
                // disabled no ad is requested.
                val adEnabled = withContext(userRepo.dispatchers.io) {
                    userRepo.isFloatingAdEnabled()
                }
                if (!adEnabled) {
                    return Unit
                }
                val data: AdData? = userRepo.getAd(AdPlacement.VOICE_ROOM_LIST_FLOATING)
                if (data != null) {
                    viewModel.uiState.update { it.copy(floatingAd = data) }
                }
            }

            3 -> {
                val event = viewModel.realTimeUserRepo.session.ensureSignedIn()?.errorId
                // Processing continues only when sign-in reports a non-empty errorId.
                if (event.isNullOrEmpty()) {
                    return Unit
                }
                viewModel.uiState.update { it.copy(loadState = LoadState2.Loading) }
                // A missing result or a missing room name becomes an empty string, which selects
                // NoOwnedRoomEvent.
                val owned = viewModel.realTimeRoomRepo.saveAll()?.roomName ?: ""
                if (owned.isNotEmpty()) {
                    viewModel.events.send(OwnedRoomEvent(owned))
                } else {
                    viewModel.events.send(NoOwnedRoomEvent)
                }
                viewModel.uiState.update { it.copy(loadState = LoadState2.Idle) }
            }

            4 -> {
                return viewModel.realTimeRoomRepo.fetchRoomList()
            }

            5 -> {
                val ranking = viewModel.realTimeRoomRepo.fetchRanking(RankingType.CURRENT_HOUR_RANKING)
                // An empty ranking stores null as topRanking.
                val top = ranking.items.firstOrNull()
                viewModel.uiState.update { it.copy(topRanking = top) }
            }

            else -> {
                val userRepo = viewModel.userRepo
                withContext(userRepo.dispatchers.io) {
                    userRepo.setFloatingAdClosed(true)
                }
                viewModel.uiState.update { it.copy(floatingAd = null) }
            }
        }
        return Unit
    }
}
