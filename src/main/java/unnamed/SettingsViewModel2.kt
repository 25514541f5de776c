package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The state/intent/effect base of the cabin-creation view model ([SessionViewModel]): one state
 * flow, and effects that each reach one collector (buffered while none collects). Its type
 * arguments as that view model writes them: state, intent, input event and effect. Suffixed:
 * `SettingsViewModel` is an unrelated merged class (ResolvingLookup, LoadAlbumListJob,
 * LambdaInvoker).
 */
abstract class SettingsViewModel2<S, I, E, F : Any>(initialState: S) : ViewModel() {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<S> = mutableState.asStateFlow()
    val currentState: S get() = mutableState.value

    private val effects = Channel<F>(Channel.BUFFERED)
    val effectFlow = effects.receiveAsFlow()

    protected fun updateState(reducer: S.() -> S) {
        mutableState.update(reducer)
    }

    protected fun postEffect(effect: F) {
        viewModelScope.launch { effects.send(effect) }
    }
}
