/*
 * Holds the dispatch player list screen state for one room: it loads the order and its
 * deduplicated players into state on creation and again on each join event. Mic events open the
 * bid-dispatch dialog with the room id, the action and the order's bid flag, leave events hide it,
 * block events go to the repository and report events go to the room actions. Two more coroutines,
 * started at creation, observe the role holder and the navigator for the same room id.
 */
package unnamed

import com.pk.base.BaseViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RoomStateStore(
    private val roomId: Long,
    private val repository: OrderSyncer,
    private val holder: DispatchRoleHolder,
    private val handler: ErrorReporter,
    private val room: RoomActions,
    private val navigator: ChatRepository
) : BaseViewModel<DispatchPlayerListUiState>(
    DispatchPlayerListUiState(
        isLoading = false,
        orderData = null,
        users = emptyList(),
        bidDispatchDialogState = BidDispatchDialogState.HIDE
    )
), ChildrenCollector by room {

    /**
     * Handler for launches triggered by events; the initial load in init uses a
     * ViewModelErrorHandler instead.
     */
    private val ceh = CoroutineErrorHandler(this, handler)

    init {
        ScopeOwner.register(
            current = this,
            scope = ViewModelCoroutineScopes.getViewModelCoroutineScope(this)
        )
        ViewModelCoroutineScopes.getViewModelCoroutineScope(this).launch(ViewModelErrorHandler(this)) {
            val result = fetchOrderPlayers(roomId)
            // Order and users are written in one update, so state never shows a new order with old
            // users.
            state.update { it.copy(orderData = result.order, users = result.users) }
        }
        CoroutineLaunchers.launchWithDefault(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this), CoroutineLaunchers.defaultContext
        ) {
            // Each observe call runs in its own coroutine, so a long-running observe does not hold
            // up the other.
            holder.observe(roomId)
        }
        CoroutineLaunchers.launchWithDefault(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this), CoroutineLaunchers.defaultContext
        ) {
            navigator.observe(roomId)
        }
    }


    fun onEvent(event: RoomEvent) {
        when (event) {
            is JoinRoomEvent -> ViewModelCoroutineScopes.getViewModelCoroutineScope(this).launch(ceh) {
                val result = fetchOrderPlayers(roomId)
                state.update { it.copy(orderData = result.order, users = result.users) }
            }

            is MicEvent -> state.update {
                // The bid flag is true only when order data is loaded and bidding is enabled; with
                // orderData still null, for example before the first fetch finishes, it is false.
                it.copy(
                    bidDispatchDialogState = BidDispatchDialogState.Show(
                        roomId,
                        event.action,
                        it.orderData?.isBidEnabled == true
                    )
                )
            }

            is LeaveRoomEvent -> {
                state.update {
                    it.copy(bidDispatchDialogState = BidDispatchDialogState.HIDE)
                }
            }

            is BlockUser -> ViewModelCoroutineScopes.getViewModelCoroutineScope(this).launch(ceh) {
                // Blocking does not refetch, so the users list keeps the blocked user until the
                // next join event.
                repository.blockUser(event.userId)
            }

            is ReportEvent -> room.onCoCreate(event.message)
        }
    }

    // Loads the order with its players, keeping only the first entry per user
    suspend fun fetchOrderPlayers(id: Long): OrderPlayers {
        val result = repository.fetchUsers(id)
        // Example: users with ids 7, 9, 7 come back as 7 and 9, keeping the first 7.
        return OrderPlayers(result.order, result.users.distinctBy { it.userId })
    }
}
