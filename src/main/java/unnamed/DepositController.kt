package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The fast-reply screen (FastReplyFragment, binding 27): the switch and its deposit. Its jobs are
 * ReturnDepositCoroutine's: the status is loaded when it is built, with the wallet; a failure
 * clears loading and shows the message.
 */
class DepositController(
    val depositRepository: FastReplyRepository,
    private val actionScope: ActionScope,
    val snapshotRepository: SnapshotRepository,
    urlBuilder: UrlBuilder,
) : ViewModel() {
    val state = MutableStateFlow(
        DepositUiState(faqUrl = urlBuilder.resolveUrl(urlBuilder.currentSession()?.nativeLinkData?.instantOrderInstructionUrl))
    )
    val uiState = state.asStateFlow()

    val events = Channel<DepositUiEvent>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.warn(e)
        state.update { it.copy(loading = false) }
        events.trySend(FastReplyError(actionScope.mapError(e)))
    }

    init {
        viewModelScope.launch(errorHandler) { returnDepositCase0() }
        viewModelScope.launch(errorHandler) { returnDepositCase3() }
    }

    /** Off turns the switch off; on asks first (ToggleFastReply), and the answer calls [enableFastReply] or [turnOffFastReplySwitch]. */
    fun toggleFastReplySwitch() {
        if (state.value.isFastReplySwitchOn) turnOffFastReplySwitch() else events.trySend(ToggleFastReply)
    }

    fun enableFastReply() {
        viewModelScope.launch(errorHandler) { returnDepositCase2() }
    }

    fun turnOffFastReplySwitch() {
        viewModelScope.launch(errorHandler) { returnDepositCase1() }
    }

    fun returnDeposit() {
        viewModelScope.launch(errorHandler) { returnDepositCase4() }
    }
}
