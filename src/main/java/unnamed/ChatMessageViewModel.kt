package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The bid page's view model (no file held it; `DelayedTaskSuspendLambda` and
 * `RefreshInvokeCoroutine` read its [repository] and [roomKey], the dispatched order bid on): a
 * player's text bid on another boss's quick order. [uiEvent] says whether it was taken (true) or
 * refused; the text typed is [uiState].
 */
class ChatMessageViewModel(val repository: OrderSyncer, val roomKey: Long) : ViewModel() {
    private val text = MutableStateFlow("")
    val uiState = text.asStateFlow()

    private val events = Channel<Boolean>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    fun onTextChange(value: String) = text.update { value }

    /** Sends the typed text as the bid (not anonymous: the bid requests have no such field). */
    fun sendText() {
        val message = text.value.trim()
        if (message.isEmpty()) return
        viewModelScope.launch {
            val sent = runCatching { DelayedTaskSuspendLambda(this@ChatMessageViewModel, message, false)() }
                .onFailure { AppLogger.error(it, "bid on $roomKey refused") }
                .isSuccess
            events.send(sent)
        }
    }
}
