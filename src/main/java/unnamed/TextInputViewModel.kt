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

class TextInputViewModel(
    val repository: RoomActions,
) : ViewModel(), ScopeOwner by repository {

    val textState: MutableStateFlow<StringState> = MutableStateFlow(StringState(text = ""))
    val text: StateFlow<StringState> = textState.asStateFlow()

    /**
     * Events are delivered once each to a single collector through a channel-backed flow.
     */
    val channel: Flow<Any> = Channel<Any>(Channel.BUFFERED).receiveAsFlow()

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
    fun updateText(newText: String) {
        var state: MutableStateFlow<StringState>
        var value: StringState
        do {
            state = textState
            value = state.value
        } while (!state.compareAndSet(value, state.value.copy(text = newText)))
    }
}
