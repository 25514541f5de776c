package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class SocketSessionViewModel(
    scope: AppBridge?,
    repository: RoomAccessor,
    actionScope: ActionScope,
    sendActionSource: SetLike?,
) : ViewModel() {
    private val socketBridge: AppBridge? = scope
    private val repository: RoomAccessor = repository

    private val eventChannel = jg1.b(-2, 6, null)
    private val eventFlow = ChatMediator.d0(eventChannel)

    private val state = MutableStates.a(SocketState())
    private val stateFlow = FlowUtils2.p(state)

    private var sendJob: PagingSource2? = null
    private var receiveJob: PagingSource2? = null

    /**
     * Both actions are bound to this view model's coroutine scope, so they stop when it is
     * cleared.
     */
    val sendAction = run {
        ActionFlowSource(
            b00(
                SocketSessionLambda(this, 0),
                null,
                3,
            ),
            sendActionSource,
            null,
        ).e.p(
            viewModelScope,
        )
    }

    /**
     * Shares sendActionSource with sendAction and differs only in the lambda case, 1 instead of 0.
     */
    val receiveContent = run {
        ActionFlowSource(
            b00(
                SocketSessionLambda(this, 1),
                null,
                3,
            ),
            sendActionSource,
            null,
        ).e.p(
            viewModelScope,
        )
    }

    val scope2 = ViewModelActionBinding(this, actionScope)
}
