/*
 * Runs one of five view-model coroutine bodies, chosen by t, as a suspend lambda with one
 * suspension point each. create makes a fresh copy for a new completion, and invoke starts that
 * copy. invokeSuspend branches first on t and then on label, so a resume re-enters the same body
 * after its suspending call. Branches 0 and 1 collect flows until collection ends. Branch 2 awaits
 * group data and stores it in uiState. Branches 3 and 4 run repository work on the repository's
 * dispatcher, then clear a dialog or launch a follow-up action.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class ChatGroupLoadTask(
    val viewModel: ChatRoomViewModel,
    continuation: Continuation<*>?,
    /** Selects which of the view model's coroutine tasks this lambda runs (0 to 4). */
    val t: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first run, 1 after the suspending call was started. Any other
     * value makes a resume throw.
     */
    var label = 0

    /**
     * Keeps viewModel and t but drops value, the scope. t values 0 to 3 map to themselves and any
     * other value maps to 4, so t = 7 would run the branch for 4.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when(t) {
            0 -> ChatGroupLoadTask(viewModel, completion, 0)
            1 -> ChatGroupLoadTask(viewModel, completion, 1)
            2 -> ChatGroupLoadTask(viewModel, completion, 2)
            3 -> ChatGroupLoadTask(viewModel, completion, 3)
            else -> ChatGroupLoadTask(viewModel, completion, 4)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws ClassCastException if p1 is not the scope type or p2 is not a continuation. The
        // fresh copy is started with Unit as its first result.
        return (create(p1 as CoroutineScope2, p2 as Continuation<*>) as ChatGroupLoadTask).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val vm = viewModel
        when (t) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        // On the first run result is Unit. On a resume it holds the outcome of the
                        // suspending call, and a failure is rethrown here.
                        ResultKt.throwOnFailure(result)
                        val stateFlow = vm.stateHolder.state as StateFlow2
                        val handler = ChatRoomFlowHandler(vm, null, 0)
                        // Set before the call, so if the call suspends, the later resume enters
                        // branch 1 rather than starting the collection again.
                        label = 1
                        // Returns COROUTINE_SUSPENDED while the collection is suspended. That
                        // marker is handed back up unchanged.
                        value = FlowBuilder.collectLatest(stateFlow, handler, this)
                        if (value === suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        value = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only once collectLatest completes. Its value is not read.
                return Unit
            }

            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Each item of sourceFlow passes through ChatRoomFlowMapper before the
                        // handler (variant 1) receives it.
                        val flow = FlowOperators.transform(
                            vm.sourceFlow,
                            ChatRoomFlowMapper(null, vm)
                        )
                        val handler = ChatRoomFlowHandler(vm, null, 1)
                        label = 1
                        value = FlowBuilder.collectLatest(flow, handler, this)
                        if (value === suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        value = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val deferred = vm.groupDataDeferred
                        label = 1
                        value = deferred.await(this)
                        if (value === suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        value = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast admits null, so a null result from the deferred is stored as null
                // groupData.
                val data = value as ChatGroupData?
                val state = vm.uiState
                // Retry loop: it builds a copy with the new groupData and sets it only if the
                // state is unchanged since it was read. Otherwise it retries, so concurrent
                // updates to other fields are kept.
                while (!state.compareAndSet(
                        state.getValue(),
                        (state.getValue() as ChatUiState).copy(groupData = data)
                    )
                ) {}
                return Unit
            }

            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repository = vm.groupRepository
                        label = 1
                        // RepositoryCall runs on the repository's own dispatcher. Its return value
                        // is not used, only its completion.
                        value = CoroutineLauncher.withContext(
                            (repository.dispatchers as CoroutineScope3).dispatcher,
                            RepositoryCall(repository, true, null, 1),
                            this
                        )
                        if (value === suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        value = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only reached if the repository call did not throw, because a failure is rethrown
                // at the resume check above.
                val state = vm.uiState
                while (!state.compareAndSet(
                        state.getValue(),
                        (state.getValue() as ChatUiState).copy(groupGiftRankListDialog = null)
                    )
                ) {}
                return Unit
            }

            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val state = vm.uiState
                        // The gift entrance dialog is cleared before the repository work, so it
                        // closes even if that work later fails.
                        while (!state.compareAndSet(
                                state.getValue(),
                                (state.getValue() as ChatUiState).copy(giftEntranceDialog = null)
                            )
                        ) {}
                        val repository = vm.giftRepository
                        label = 1
                        value = CoroutineLauncher.withContext(
                            (repository.dispatchers as CoroutineScope3).dispatcher,
                            RepositoryTask(repository, null, 0),
                            this
                        )
                        if (value === suspended) return suspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        value = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // DecorationAction (variant 5) starts as a separate coroutine in the view model's
                // scope. This task returns Unit without waiting for it.
                val scope = ViewModelCoroutineScopes.of(vm)
                val action = DecorationAction(vm, false, null, 5)
                CoroutineStarter.start(scope, CoroutineStarter.DEFAULT, action)
                return Unit
            }
        }
    }
}
