package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The album recording screen's view model (binding 10): the recorded file ([text]), its playback
 * through the shared player ([downloadVoicePlayerDelegate]), and the screen's actions sent back to it
 * once ([uiEvent]).
 */
class TextInputViewModel(
    val repository: RoomActions,
) : ViewModel(), ScopeOwner by repository {

    val textState: MutableStateFlow<StringState> = MutableStateFlow(StringState(text = ""))
    val text: StateFlow<StringState> = textState.asStateFlow()
    val uiState: StateFlow<StringState> get() = text

    /**
     * Events are delivered once each to a single collector through a channel-backed flow.
     */
    private val events = Channel<Any>(Channel.BUFFERED)
    val channel: Flow<Any> = events.receiveAsFlow()
    val uiEvent: Flow<Any> get() = channel

    val downloadVoicePlayerDelegate = VoicePlayerDelegate(repository).also { it.scope = viewModelScope }
    val voicePlayerDelegateUiEvent: Flow<RecordingEvent> = downloadVoicePlayerDelegate.events.receiveAsFlow()

    init {
        bindScope(viewModelScope, CoroutineExceptionHandler { _, e -> AppLogger.warn(e) })
    }

    override fun onCleared() {
        release()
    }

    /**
     * Retries until the copy is stored on an unchanged value; other fields of a concurrently
     * updated state are kept.
     */
    fun updateText(newText: String, duration: Int = 0) {
        var state: MutableStateFlow<StringState>
        var value: StringState
        do {
            state = textState
            value = state.value
        } while (!state.compareAndSet(value, state.value.copy(text = newText, recordingDuration = duration)))
    }

    /** Hands the screen's [action] back to it, once. */
    fun sendAction(action: Any) {
        events.trySend(action)
    }

    /** Plays the recorded file, or stops it when it plays. */
    fun playOrStopAudio() {
        if (textState.value.text.isNotEmpty()) downloadVoicePlayerDelegate.play(textState.value.text)
    }

    fun stopPlayingAudio() = downloadVoicePlayerDelegate.stop()
}
