package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class DrawingViewModel(
    val repository: AudioRecorder
) : ViewModel() {
    val mutableState = MutableStates.create(
        DrawingUiState(restSeconds = 60, refreshing = true)
    )

    val state = FlowUtils2.asStateFlow(mutableState)

    /**
     * Events go through a channel so each is delivered to one collector once.
     */
    val eventChannel = ChannelFactory.create(-2, 6, null)

    val events = BlockingRunner.receiveAsFlow(eventChannel)

    val exceptionHandler = CoroutineErrorHandler5(this)

    init {
        CoroutineLauncher.launchScope(
            viewModelScope,
            block = DrawingStartTask(this, null, 0)
        )
    }

    /**
     * Errors from a refresh go to exceptionHandler instead of crashing the scope.
     */
    fun refresh() {
        CoroutineLauncher.launchScope(
            viewModelScope,
            exceptionHandler,
            block = RefreshTask(this, null, 9)
        )
    }
}
