package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

/**
 * View model exposing bag gift catalog card state, one-shot action events and a shared mic seat
 * flow.
 */
class RoomViewModel2(val repository: ListSource, val source: ActionScope) : ViewModel() {
    val stateFlow = MutableStates.of<BagGiftCatalogCardListUiState>(BagGiftCatalogCardListUiState(false, false, false))
    val sharedState = FlowUtils2.asReadOnly(stateFlow)
    val eventChannel = ChannelFactory.create<ChannelEvent.Action>(-2, 6, null)
    val events = ComposeLayoutApplier.asFlow(eventChannel)
    /**
     * The mic seat flow is shared in the view model scope, so it stops with the view model.
     */
    val uiState = FlowSharing.share(
        MicSeatViewModel(
            SuspendTask(SwitchedLambda(16, repository), null, 3),
            repository.config,
            null
        ).flow,
        viewModelScope
    )

    init {
        val gj = viewModelScope
        // Started once at construction under the default retry policy.
        RetryUtils.launchScoped(
            gj, RetryUtils.defaultPolicy,
            SwitchedSuspendLambda(this, null, 12)
        )
    }
}
