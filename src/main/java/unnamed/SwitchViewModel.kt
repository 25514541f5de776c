package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SwitchViewModel(
    private val service: UserRepository,
    private val remote: DepositRepository,
    private val db: ActionScope,
) : ViewModel() {

    /**
     * Both flags start false until the first load finishes.
     */
    private val _switchState = MutableStateFlow(
        SwitchState(isChangeStatusSwitch = false, isFixLikeNumberSwitch = false)
    )
    val switchStateFlow = _switchState.asStateFlow()

    private val _switchEvent = Channel<Unit>(Channel.BUFFERED)
    val switchEventFlow = _switchEvent.receiveAsFlow()
    private val exceptionHandler = ViewModelExceptionHandler(this)

    init {
        // Any failure in the initial load, including a null user, goes to exceptionHandler instead
        // of crashing.
        viewModelScope.launch(exceptionHandler) {
            updateSwitchState()
        }
    }

    /**
     * Throws when the current user cannot be loaded. Only isFixLikeNumberSwitch is updated;
     * isChangeStatusSwitch keeps its value.
     */
    suspend fun updateSwitchState() {
        val userMe = service.userSource.loadUserMe()
            ?: error("set isSwitchOn but userMe == null")
        _switchState.update { it.copy(isFixLikeNumberSwitch = userMe.isSwitchOn) }
    }
}
