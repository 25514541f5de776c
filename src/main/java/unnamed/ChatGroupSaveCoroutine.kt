/*
 * Toggles a chat group between enabled and disabled as a resumable suspend state machine. State 0
 * marks uiState busy and calls the repository's enable or disable, chosen by the current isEnabled
 * flag; the next step sends a ChatGroupToggledEvent with the new value, and the last step clears
 * busy and stores that value. The label field says where to resume, every uiState write is a
 * compare-and-set retry loop, and any throwable clears busy before it is rethrown.
 */
package unnamed

import com.pk.ui.user_profile.UserProfileStrategy

class ChatGroupSaveCoroutine(
    val viewModel: ChatGroupViewModel,
    zy: CoroutineContinuation
) : SuspendLambdaBase(2, zy), Function2<Any?, Any?, Any?> {

    /**
     * Set before each suspending call, so that call's resumption lands in the branch that follows
     * it; 0 means not yet started.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return ChatGroupSaveCoroutine(this.viewModel, completion)
    }

    /**
     * Builds a fresh instance for each invocation, so every run starts at label 0 with this
     * viewModel.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as CoroutineScopeHandle, completion as CoroutineContinuation) as ChatGroupSaveCoroutine)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val viewModel: ChatGroupViewModel = this.viewModel
        try {
        // Labels 1 and 3 resume after the group request, 2 and 4 after the event was sent
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val uiState = viewModel.uiState
                val chatGroup: UserProfileStrategy.ChatGroup = viewModel.chatGroup
                // Retries until no other writer changed uiState between the read and
                // compareAndSet, so concurrent updates are not lost.
                while (true) {
                    val value = uiState.getValue()
                    val updated = ChatGroupUiState.copyWith(value as ChatGroupUiState, true, null, null, null, false, 30)
                    if (uiState.compareAndSet(value, updated)) {
                        break
                    }
                }
                val isEnabled: Boolean = (viewModel.uiState.getValue() as ChatGroupUiState).isEnabled
                val actions: ChatGroupActions = viewModel.chatGroupActions

                // A disabled group is enabled (label 3) and an enabled one disabled (label 1); a
                // call that returns without suspending falls straight through to the send step
                // below.
                if (!isEnabled) {
                    val groupId = chatGroup.groupId
                    val userId = chatGroup.userId
                    label = 3
                    if (actions.repository.enable(ChatGroupRequest(groupId, userId), this@ChatGroupSaveCoroutine) === suspended) {
                        return suspended
                    }
                } else {
                    val groupId = chatGroup.groupId
                    val userId = chatGroup.userId
                    label = 1
                    if (actions.repository.disable(ChatGroupRequest(groupId, userId), this@ChatGroupSaveCoroutine) === suspended) {
                        return suspended
                    }
                }
            }
            // A failed request or send rethrows here; the busy flag set in state 0 is cleared
            // before the failure propagates.
            1, 2, 3, 4 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (label == 1) {
            val events = viewModel.events
            val event = ChatGroupToggledEvent(false)
            label = 2
            if (events.send(this@ChatGroupSaveCoroutine, event) === suspended) {
                return suspended
            }
        } else if (label == 3) {
            val events = viewModel.events
            val event = ChatGroupToggledEvent(true)
            label = 4
            if (events.send(this@ChatGroupSaveCoroutine, event) === suspended) {
                return suspended
            }
        }

        // Label 4 follows only the enable path and label 2 only the disable path, so this is the
        // group's new enabled state.
        val isEnabledNow = label == 4
        val uiState = viewModel.uiState
        while (true) {
            val value = uiState.getValue()
            val updated = ChatGroupUiState.copyWith(value as ChatGroupUiState, false, null, null, null, isEnabledNow, 14)
            if (uiState.compareAndSet(value, updated)) {
                return Unit
            }
        }
        } catch (e: Throwable) {
            val uiState = viewModel.uiState
            while (true) {
                val value = uiState.getValue()
                // The slot that the success path fills with isEnabledNow is written false here.
                val updated = ChatGroupUiState.copyWith(value as ChatGroupUiState, false, null, null, null, false, 30)
                if (uiState.compareAndSet(value, updated)) {
                    break
                }
            }
            throw e
        }
    }
}
