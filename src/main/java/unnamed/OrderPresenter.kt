/*
 * View model that keeps an OrderUiState in stateFlow, exposes it read-only, and sends one-off
 * events through a channel read as a flow. combinedState merges refreshTrigger's values with a
 * flow derived from the state by map, switchMap and shareIn in viewModelScope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class OrderPresenter(
    @JvmField val guildId: String?,
    @JvmField val guildRepository: ManagerListRepository,
    @JvmField val settingsStore: DualHolder?,
    @JvmField val session: SessionManager
) : ViewModel() {

    // State
    @JvmField val stateFlow = ValueFlows.create(
        OrderUiState(false, SelectionState(null, 3), "", false)
    )

    @JvmField val sharedState = FlowAdapters.asReadOnly(stateFlow)

    @JvmField val eventChannel = ChannelFactory.create(-2, 6, null)
    @JvmField val events = ChannelFlows.receiveAsFlow(eventChannel)

    // Other internal state
    @JvmField val refreshTrigger = ChannelFactory.create(-1, 6, null)
    @JvmField val refreshFlow = FlowAdapters.asReadOnly(guildRepository.listState)

    @JvmField val combinedState: FlowSource

    /**
     * Runs after stateFlow, sharedState and refreshTrigger are set, since property initializers
     * and init blocks run in declaration order.
     */
    init {
        val mapped = FlowOps.map(sharedState, OrderStateMapper.mapper)
        val switched = FlowTransforms.switchMap(MappedFlow(mapped, 21), OrderStep(null, this, 15))
        val shared = FlowSharing.shareIn(WrappedFlow(switched, 11), this.viewModelScope)
        val triggers = ChannelFlows.receiveAsFlow(refreshTrigger)
        val sources = arrayOf<FlowSource>(TriggerFlow(triggers, 1), shared)
        combinedState = FlowTransforms.withBuffer(MergedFlow(4, sources), 2)
    }

    @JvmField val flowCollection = OrderActions(this)

    // Initialize by launching collectors
    init {
        val scope = this.viewModelScope
        val task = OrderTask(this, null, 21)
        ScopeLauncher.launch(scope, ScopeLauncher.defaultContext, task)
    }
}
