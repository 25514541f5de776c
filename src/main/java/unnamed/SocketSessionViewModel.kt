package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The state of [SocketSessionViewModel] (the file's `SocketState()`; `SocketState` is the socket
 * connection enum): no reader in the tree shows a field of it.
 */
class SocketState2

/**
 * ComponentProvider case 95's view model (the room search's lists, as its readers name them). The
 * case wraps its `RoomAccessor` in R8's merged `AppBridge`, which holds no role for it: the view
 * model takes the accessor. Its two paged lists come from pagers whose sources
 * (`SocketSessionLambda` 0 and 1) and builders (`ActionFlowSource`, `b00`) have no class anywhere,
 * so each stays empty; its action binding (`ViewModelActionBinding`) has none either.
 */
class SocketSessionViewModel(
    scope: RoomAccessor?,
    repository: RoomAccessor,
    actionScope: ActionScope,
    sendActionSource: CoroutineDispatcher?,
) : ViewModel() {
    private val socketBridge: RoomAccessor? = scope
    private val repository: RoomAccessor = repository

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    private val eventFlow = eventChannel.receiveAsFlow()

    private val state = MutableStateFlow(SocketState2())
    private val stateFlow = state.asStateFlow()

    private var sendJob: PagingSource<*, *>? = null
    private var receiveJob: PagingSource<*, *>? = null

    /**
     * Both lists are cached in this view model's coroutine scope, so they stop when it is cleared.
     */
    val sendAction: Flow<PagingData<Any>> = flowOf(PagingData.empty<Any>()).cachedIn(viewModelScope)

    val receiveContent: Flow<PagingData<Any>> = flowOf(PagingData.empty<Any>()).cachedIn(viewModelScope)
}
