package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HourlyRankingViewModel @Inject constructor(
    private val repository: JoinRoomTracker,
    private val settings: RoomAccessor,
    private val analytics: UrlBuilder,
    chatRepository: ChatRepository
) : ViewModel() {

    /**
     * Starts empty with null gradient and null current-hour list until the first ranking result
     * arrives.
     */
    private val _state = MutableStateFlow(
        HourlyRankingUiState2(null, emptyList(), emptyList(), null)
    )

    val stateFlow = _state
        .asStateFlow()


    init {
        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultContext) {
            // getOrThrow is called on every emission, so a failed result throws inside collect,
            // ends this collector for good and goes to the default handler context.
            repository.getHourlyRankingFlow().collect { response ->
                _state.update {
                    it.copy(
                        todayHourlyAndSenderList = response.getOrThrow().hourlyList,
                        userGradient = response.getOrThrow().nameGradientColor,
                        currentHourList = response.getOrThrow().currentUserHourlyList
                    )
                }
            }
        }

        // Every emission of the room settings resets the timer task; the value itself is ignored.
        RetryUtils.launchScoped(viewModelScope, RetryUtils.defaultContext) {
            settings.roomConfigFlow.collect { _ ->
                repository.resetTimerTask()
            }
        }
    }
}
