/*
 * Holds start-screen state, with every flag false at first, and exposes it as a read-only flow. On
 * creation it launches a load on the view-model scope, passing dataSource as extra context.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class StatefulViewModel(private val model: StartRepository, actionScope: ActionScope) :
    ViewModel() {

    private val state = MutableStates.wrap(
        StartScreenState(false, null, false, false, false, null)
    )
    val stateFlow = FlowUtils2.asStateFlow(state)
    val dataSource = CoroutineErrorHandler2(this, actionScope)

    init {
        CoroutineLauncher.launchScopeDefault(
            viewModelScope,
            dataSource,
            null,
            StateLoadLambda(this, null, 0),
            2
        )
    }
}
