/*
 * A ViewModel that forwards ScopeOwner calls to its delegate and, at construction, binds it to
 * viewModelScope with errors logged as warnings.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler

class ForwardingHandler(private val delegate: ChatActionController) : ViewModel(), ScopeOwner by delegate {
    init {
        bindScope(viewModelScope, CoroutineExceptionHandler { _, e -> AppLogger.warn(e) })
    }
}
