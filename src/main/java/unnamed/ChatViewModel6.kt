/*
 * Holds a guardian screen's UI state as a mutable state seeded with defaults and exposes it
 * read-only. It also turns a buffered event channel into a flow. During construction it starts
 * four GuardianSyncCoroutine tasks, numbered 0 to 3, on the view model's coroutine scope with the
 * default dispatch policy.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ChatViewModel62(
    val sessionId: String?,
    val repository: UserRepository,
    val settings: GuardianLevelRepository,
    val dispatcher: SnapshotRepository,
    val scope: ActionScope
) : ViewModel() {

    /**
     * Starting state before any sync task has run: listening is on, there is no page or connection
     * status yet, the viewport height is 500 and the hue and radius are zero.
     */
    val uiState = MutableStates.create(
        GuardianUiState(
            hasListener = false,
            page = null,
            connectionStatus = null,
            isListening = true,
            hue = 0,
            viewportHeight = 500,
            radiusDp = 0.0
        )
    )

    /**
     * Callers observe this read-only view, so only this view model changes the state.
     */
    val uiStateFlow = FlowUtils2.asReadOnly(uiState)

    val eventChannel =
        ChannelFactory.createChannelWithBuffer<ChannelErrorHandler?>(
            -2,
            6,
            null
        )
    val eventFlow = BlockingRunner.asFlow(eventChannel)

    val eventHandler = ErrorHandler2(this)

    init {
        val viewModelScope = ScopeProvider.getViewModelCoroutineScope(this)
        val defaultPolicy = Dispatchers.defaultPolicy
        val syncTask = GuardianSyncCoroutine(this, null, 0)
        // Each task gets this view model and its own index: 0 here and 1 to 3 below. All four are
        // launched before the constructor returns.
        Dispatchers.launch(viewModelScope, defaultPolicy, syncTask)

        Dispatchers.launch(
            ScopeProvider.getViewModelCoroutineScope(this), defaultPolicy,
            GuardianSyncCoroutine(this, null, 1)
        )

        Dispatchers.launch(
            ScopeProvider.getViewModelCoroutineScope(this),
            defaultPolicy,
            GuardianSyncCoroutine(this, null, 2)
        )

        Dispatchers.launch(
            ScopeProvider.getViewModelCoroutineScope(this),
            defaultPolicy,
            GuardianSyncCoroutine(this, null, 3)
        )
    }
}
