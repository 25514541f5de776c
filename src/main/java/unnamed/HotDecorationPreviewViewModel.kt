package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class HotDecorationPreviewViewModel(
    val repository: GameConfigRepository?,
    val decoder: ActionScope
): ViewModel() {

    /**
     * Starts in Loading with an empty list until the launched work fills the state.
     */
    val mutableState = MutableStates.wrap(
        GameEntryUiState(
            LoadState.Loading,
            emptyList(),
        )
    )
    val state = FlowUtils2.asStateFlow(mutableState)

    /**
     * Events go through a channel so each one is consumed once by a collector.
     */
    val events = ChannelFactory.create(0, 7, null)
    val eventFlow = BlockingRunner.asFlow(events)

    init {
        CoroutineLauncher.launch(this.viewModelScope, CoroutineLauncher.defaultContext) {

        }
    }

}
