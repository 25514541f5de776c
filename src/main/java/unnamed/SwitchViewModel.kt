package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.AnonymousSwitchRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The leaderboard setting's name for its view model (binding 51). */
typealias LeaderBoardSettingViewModel = SwitchViewModel

/**
 * The leaderboard setting: whether the user stays anonymous on the leaderboards. Its jobs are
 * `SwitchStateJob` (kind 0 loads the switch, kind 1 re-reads it after a change).
 */
class SwitchViewModel(
    private val service: UserRepository,
    private val remote: DepositRepository,
    private val db: ActionScope,
) : ViewModel() {

    /**
     * Off and not loading until the first load finishes.
     */
    val switchState = MutableStateFlow(SwitchUiState(loading = false, isEnabled = false))
    val uiState = switchState.asStateFlow()

    /** A failure's message; the screen closes on it. */
    private val _switchEvent = Channel<String>(Channel.BUFFERED)
    val uiEvent = _switchEvent.receiveAsFlow()

    /** Where the switch is read: the user's profile endpoints. */
    val userSource get() = service

    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        switchState.update { it.copy(loading = false) }
        _switchEvent.trySend(db.mapError(e))
    }

    init {
        // Any failure in the initial load goes to exceptionHandler instead of crashing.
        viewModelScope.launch(exceptionHandler) {
            SwitchStateJob(this@SwitchViewModel, 0).run()
        }
    }

    fun onAnonymousSwitchChanged(enabled: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            switchState.update { it.copy(loading = true) }
            service.api.setAnonymousSwitch(AnonymousSwitchRequest(enabled))
            SwitchStateJob(this@SwitchViewModel, 1).run()
        }
    }

    /**
     * Reads the switch from the server again; only isEnabled changes.
     */
    suspend fun updateSwitchState() {
        val enabled = service.isAnonymousSwitchEnabled()
        switchState.update { it.copy(isEnabled = enabled) }
    }
}

/** Whether the signed-in user is anonymous on the leaderboards, as the server has it. */
suspend fun UserRepository.isAnonymousSwitchEnabled(): Boolean = api.getAnonymousSwitch().data.isOpen
