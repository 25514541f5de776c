/*
 * Runs the coroutine that joins a chat group as a hand-written suspend-lambda state machine. It
 * shows loading, calls the join-group service, records the group id in the analytics log, sends a
 * GroupJoined event, and then clears loading. `label` holds the resume point: 0 at the start, 1
 * after the join call, 2 after the event is sent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class GroupJoinCoroutine(
    @JvmField val viewModel: UserProfileChatGroupViewModel,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GroupJoinCoroutine(viewModel, completion as Continuation<Any?>)

    /**
     * Each invocation builds a fresh instance, so every run starts from label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as GroupJoinCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val vm = viewModel
        if (label != 2) {
            when (label) {
                0 -> {
                    throwOnFailure(result)
                    val state = vm.state
                    state.update { it.copy(loading = true) }
                    val group = vm.chatGroup
                    label = 1
                    // The label is set before the suspending call, so a later resume continues
                    // after the join.
                    if (vm.dataSource.service.joinGroup(JoinGroupRequest(roomId = group.groupId, targetId = group.userId), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                1 -> throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            vm.analytics.groupLog.add(vm.chatGroup.groupId)
            // Label 2 makes a resume after the send skip straight to clearing loading.
            label = 2
            if (vm.events.send(this, GroupJoined) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            throwOnFailure(result)
        }
        val state2 = vm.state
        state2.update { it.copy(loading = false) }
        return Unit
    }
}
