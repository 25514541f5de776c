package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class LimitSelectionHolder(
    roomListRepository: RoomListRepository,
    val roomRepository: RoomActions
) : ViewModel(), ScopeOwner2 {
    /** Holds the state of selected limit. */
    val limitState = MutableStates.create(GenderFilterState(GenderEnumB.NO_LIMIT.value))

    /** Exposes this as a flow, so others can flow collect the value. */
    val limitChanges: StateFlowHolder = FlowUtils2.asStateFlow(limitState)

    /** Limit value that [limitFlow] is derived from. */
    val selectedLimit: MutableStateFlow2 = MutableStates.create(GenderEnumB.NO_LIMIT.value)

    /** Flow that refreshes on limit changes. */
    val limitFlow: ColdFlow = Dispatchers.flatMapLatest(selectedLimit, FlowEmitLambda(4, null, roomListRepository, this))

    /** Delegates to [roomRepository]. */
    override fun bind(scope: CoroutineScope2, callback: Type) {
        // Binding and unbinding go straight to the room repository, which owns the callback.
        roomRepository.bind(scope, callback)
    }

    override fun unbind() {
        roomRepository.unbind()
    }

    init {
        // Attaches this to its own view model scope when it is built, after the flows above are
        // set up.
        ScopeOwners.attach(this, viewModelScope)
    }
}
