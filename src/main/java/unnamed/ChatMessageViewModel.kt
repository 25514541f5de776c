package unnamed

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The bid page's view model (no file held it; `DelayedTaskSuspendLambda` and
 * `RefreshInvokeCoroutine` read its [repository] and [roomKey], the dispatched order bid on): a
 * player's text or voice bid on another boss's quick order. [uiEvent] says whether it was taken
 * (true) or refused; the text typed is [uiState], the recorded voice [voice]. Built through its
 * assisted [Factory] (DependencyModule's assisted map), with the activity's [recorder].
 */
class ChatMessageViewModel @AssistedInject constructor(
    val repository: OrderSyncer,
    @Assisted val roomKey: Long,
    private val recorder: VoiceRecorder,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(roomKey: Long): ChatMessageViewModel
    }

    /** The recorded voice bid (its file and seconds; not hidden on the player list: the bid requests have no such field). */
    val voice = MutableStateFlow<VoiceBidDispatch?>(null)

    /** The kind of bid being written (the bid page's text/voice switch); text first. */
    val bidType = MutableStateFlow(BidDispatchType.Text)

    private val text = MutableStateFlow("")
    val uiState = text.asStateFlow()

    private val events = Channel<Boolean>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    fun onTextChange(value: String) = text.update { value }

    /** Switches the bid to [type]; what was written for the other kind is cleared. */
    fun switchTo(type: BidDispatchType) {
        when (type) {
            BidDispatchType.Text -> voice.value = null
            BidDispatchType.Voice -> text.value = ""
        }
        bidType.value = type
    }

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

    /** Records a voice bid with the record dialog in [fragmentManager]; a new take replaces the last. */
    fun recordVoice(fragmentManager: FragmentManager) {
        viewModelScope.launch {
            val (seconds, path) = recorder.record(fragmentManager)
            voice.value = VoiceBidDispatch(path, seconds, false)
        }
    }

    /** Sends the recorded voice as the bid (`RefreshInvokeCoroutine`: uploaded, then bid with its URL and seconds). */
    fun sendVoice() {
        val recorded = voice.value ?: return
        viewModelScope.launch {
            val sent = runCatching { RefreshInvokeCoroutine(this@ChatMessageViewModel, recorded.filePath, recorded.voiceLength, recorded.hideOnPlayerList).invokeSuspend() }
                .onFailure { AppLogger.error(it, "voice bid on $roomKey refused") }
                .isSuccess
            events.send(sent)
        }
    }
}
