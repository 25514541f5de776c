/*
 * Keeps screen state in a StateFlow and one-off events in a buffered channel; on creation it
 * starts loading through the repository and sends Loaded when the getAll callback runs, while
 * updateState replaces only the error field.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StateFlowViewModel constructor(
    private val repository: UserRepository,
    private val navigator: MediaUploader,
    private val tracking: DepositRepository?,
    private val savedState: ActionScope
) : ViewModel() {

    private val mutableState = MutableStateFlow(ScreenState2(false, null, null))
    val state = mutableState.asStateFlow()

    /**
     * receiveAsFlow gives each event to one collector only, and trySend fails rather than suspends
     * if the buffer is full.
     */
    private val eventChannel = Channel<ScreenEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()
    private val callback: (ScreenError?) -> Unit = { event -> updateState(event) }

    init {
        viewModelScope.launch {
            repository.getAll {
                eventChannel.trySend(ScreenEvent.Loaded)
            }
        }
    }

    /**
     * 更新状态, 更新UI渲染状态
     */
    fun updateState(load: ScreenError?) {
        mutableState.update {
            it.copy(error = load)
        }
    }

}
