package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StateHolderViewModel2 @Inject constructor(
    private val repository: JoinRoomTracker,
    private val settings: AudioSessionManager,
    private val analytics: UrlBuilder,
    chatRepository: ChatRepository
) : ViewModel() {

    /**
     * Starts empty with null gradient and null current-hour list until the first ranking result
     * arrives.
     */
    private val _state = MutableStateFlow(
        HourlyRankingUiState(null, emptyList(), emptyList(), null)
    )

    val stateFlow = _state
        .asStateFlow()


    init {
        viewModelScope.launchScoped(defaultExceptionHandler) {
            // getOrThrow is called on every emission, so a failed result throws inside collect,
            // ends this collector for good and goes to defaultExceptionHandler.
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

        // Every emission of the audio settings resets the timer task; the value itself is ignored.
        viewModelScope.launchScoped(defaultExceptionHandler) {
            settings.audioSettingFlow.collect { _ ->
                repository.resetTimerTask()
            }
        }
    }
}
