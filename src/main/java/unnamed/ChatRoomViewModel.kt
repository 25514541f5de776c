package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

class ChatRoomViewModel(
    val sessionStore: SinkProvider,
    val eventSource: StateHolder11,
    val couponFetcher: CouponFetcher,
    val chatGroupRepository: ChatGroupRepository,
    val actionScope: ActionScope,
    val roomStore: RoomStateStore,
    val chatSource: ChatRepository,
    val owner: RoomActions,
) : ViewModel(), ChildrenCollector {

    /**
     * The owner is the only child, so collecting and clearing are both passed straight to it.
     */
    val children: Set<ChildrenCollector> = setOf(owner)

    val uiState = MutableStates.wrap(
        ChatGroupState(LoadStatus.Idle, null, null, null, emptyList(), null, null, null, null, false)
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
        collectCoroutines(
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
            RetryUtils.defaultPolicy,
            ChatGroupLoadTask(this, null, 2),
        )

        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultPolicy,
            LoadTaskCoroutine(this, null, 11),
        )

        CommonUtils.launchScopeDefault(
            viewModelScope,
            listener,
            block = ChatGroupLoadTask(this, null, 0),
        )

        RetryUtils.launchScoped(
            viewModelScope,
            RetryUtils.defaultPolicy,
            ChatGroupLoadTask(this, null, 1),
        )
    }

    /**
     * Passes the same scope and context to every child so their work ends with this view model.
     */
    override fun collectCoroutines(scope: WorkScope, context: WorkContext) {
        for (child in children) {
            child.collectCoroutines(scope, context)
        }
    }

    override fun clearChildren() {
        for (child in children) {
            child.clearChildren()
        }
    }

    /**
     * Destroying only clears children; the coroutines end with the view model scope.
     */
    override fun destroy() {
        clearChildren()
    }
}
