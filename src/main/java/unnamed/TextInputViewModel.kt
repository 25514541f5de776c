package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class TextInputViewModel(
    val repository: RoomActions,
) : ViewModel(), ScopeOwner by repository {

    val textState: MutableStateFlow<StringState> = MutableStateFlow(StringState(text = ""))
    val text: StateFlow2<StringState> = textState.toReference()

    /**
     * Events are delivered once each to a single collector through a channel-backed flow.
     */
    val channel: EventFlow = ChannelFlows.receiveAsFlow(Channels.create(-2, 6, null))

    init {
        ViewModelBindings.bind(this, viewModelScope)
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
