/*
 * Exposes a wrapped list state as a read-only flow and forwards ActionHandler calls to
 * roomActions, except detach, which does nothing here; construction attaches the view model scope
 * and launches StateSyncBlock under the default retry policy.
 */
package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model that forwards [ActionHandler] calls to [roomActions].
 */
class DelegatingViewModel(
    list: List<*>,
    val roomActions: RoomActions,
) : ViewModel(), ActionHandler by roomActions {

    val state = SentinelValues.wrap(ItemListState(list))
    val stateFlow = FlowUtils2.readOnly(state)

    init {
        ScopeOwner.attach(this, ViewModelCoroutineScopes.getViewModelCoroutineScope(this))
        RetryUtils.launchWith(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
            RetryUtils.defaultPolicy,
            StateSyncBlock(this, null, 3),
        )
    }

    override fun detach() {
    }

    fun refreshData() {
        roomActions.refresh()
    }
}
