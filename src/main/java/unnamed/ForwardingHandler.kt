package unnamed

import androidx.lifecycle.viewModelScope

/**
 * Callbacks come from the delegate; the coroutine scope is bound at construction.
 */
class ForwardingHandler(private val delegate: ListenerHost) : ViewModelBase(), ViewModelCallbacks by delegate {
    init {
        CoroutineScopes.bind(this, viewModelScope)
    }
}
