package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class ChatRoomViewModel(
    val sessionStore: SinkProvider,
    val eventSource: MultiRoleHolder2,
    val couponFetcher: CouponFetcher,
    val chatGroupRepository: ChatGroupRepository,
    val actionScope: ActionScope,
    val roomStore: StateHolder11,
    val chatSource: ChatRepository,
    val owner: RoomActions,
) : ViewModel(), ScopeOwner {

    /**
     * The owner is the only child, so collecting and clearing are both passed straight to it.
     */
    val children: Set<ScopeOwner> = setOf(owner)

    val uiState = MutableStates.wrap(
        ChatGroupState(LoadState2.Idle, null, null, null, emptyList(), null, null, null, null, false)
    )
    val uiStateFlow: StateFlowHolder<ChatGroupState> = FlowUtils2.asReadOnly(uiState)

    val commandChannel = ChannelFactory.create(0, 7, null)
    val commands: EventFlow = ComposeLayoutApplier.asFlow(commandChannel)

    val listener = Messenger2(this)
    val dialogState = MutableStates.wrap(DialogHolder(false))

    /**
     * Child coroutines are attached first so the listener is in place before the load tasks that
     * report through it start.
     */
    init {
        bindScope(
            viewModelScope,
            listener
        )

        // Tasks launched with the listener report failures to it, while tasks launched with the
        // retry policy retry on failure.
        CommonUtils.launchScopeDefault(
            viewModelScope,
            listener,
            block = ChatCollectCoroutine(this, false, null, 11),
        )

        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultContext,
            ChatGroupLoadTask(this, null, 2),
        )

        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultContext,
            LoadTaskCoroutine(this, null, 11),
        )

        CommonUtils.launchScopeDefault(
            viewModelScope,
            listener,
            block = ChatGroupLoadTask(this, null, 0),
        )

        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultContext,
            ChatGroupLoadTask(this, null, 1),
        )
    }

    /**
     * Passes the same scope and context to every child so their work ends with this view model.
     */
    override fun bindScope(scope: CoroutineScope, context: CoroutineExceptionHandler) {
        for (child in children) {
            child.bindScope(scope, context)
        }
    }

    override fun release() {
        for (child in children) {
            child.release()
        }
    }

    /**
     * Destroying only clears children; the coroutines end with the view model scope.
     */
    override fun onCleared() {
        release()
    }
}
