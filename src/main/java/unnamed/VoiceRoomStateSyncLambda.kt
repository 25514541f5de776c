/*
 * Runs one of three coroutine bodies for the floating voice room ViewModel, chosen by id: leave
 * the room while updating UI state, show the floating window, or collect transformed session
 * events. create and invoke follow the suspend-lambda contract: every invoke makes a fresh
 * instance with the same id and starts it with Unit. Within one instance, label records where to
 * resume after a suspension, so invokeSuspend must first run with label 0 and may be resumed only
 * with label 1.
 */
package unnamed

// One class for three coroutine bodies; id selects which body runs.
class VoiceRoomStateSyncLambda public constructor(
    val viewModel: VoiceRoomFloatingViewModel,
    completion: Continuation?,
    val id: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started; 1 means resumed after the one suspending call each body makes.
     */
    var label: Int = 0

    /**
     * Each id gets a fresh instance bound to the new completion, so state held in label never
     * carries over between runs.
     */
    public override fun create(value: Any?, completion: Continuation): Continuation {
        return when (id) {
            0 -> VoiceRoomStateSyncLambda(viewModel, completion, 0)
            1 -> VoiceRoomStateSyncLambda(viewModel, completion, 1)
            else -> VoiceRoomStateSyncLambda(viewModel, completion, 2)
        }
    }

    /**
     * Any id builds a new instance and starts it at label 0 with Unit, so the scope argument only
     * passes through create.
     */
    public operator override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation
        return when (id) {
            0 -> (create(scope, completion) as VoiceRoomStateSyncLambda).invokeSuspend(Unit)
            1 -> (create(scope, completion) as VoiceRoomStateSyncLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as VoiceRoomStateSyncLambda).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (id) {
            0 -> {
                // Sets the first state flag true, waits for the controller to leave the room, then
                // sets it false and records VoiceRoomLeft.
                val uiState = viewModel.uiState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val sharedState = viewModel.voiceRoomSharedState
                        // The room id is read once before suspending, so the room left is the one
                        // current at start.
                        val roomId = (sharedState.currentRoomId as ReadOnlyStateWrapper).source.value as String
                        // Empty-bodied compare-and-set loop: it retries with the latest value
                        // until no other writer gets in between.
                        while (!uiState.compareAndSet(
                                uiState.value,
                                VoiceRoomFloatingUiState.copyState(
                                    uiState.value as VoiceRoomFloatingUiState,
                                    true,
                                    null,
                                    null,
                                    6,
                                ),
                            )
                        ) {
                        }
                        val controller = viewModel.voiceRoomController
                        // Set before the suspending call, so a resume lands in branch 1 and goes
                        // on to the final state update.
                        label = 1
                        if (controller.leaveRoom(roomId, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        // Any other label means the coroutine was resumed without starting, which
                        // fails here.
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (!uiState.compareAndSet(
                        uiState.value,
                        VoiceRoomFloatingUiState.copyState(
                            uiState.value as VoiceRoomFloatingUiState,
                            false,
                            null,
                            VoiceRoomLeft,
                            2,
                        ),
                    )
                ) {
                }
                return Unit
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Asks the floating window manager to show the voice room window and
                        // returns its outcome, either directly or through the resume in branch 1.
                        val manager = viewModel.floatingWindowManager
                        val type = FloatingWindowType.VOICE_ROOM_FLOATING
                        label = 1
                        val outcome = manager.show(type, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        return outcome
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Collects session events through transform lambda 29 into an id-22
                        // collector bound to the ViewModel; the body ends only when that flow
                        // completes or throws.
                        val flow = FlowOperators.transform(
                            viewModel.voiceRoomSessionManager.session.events,
                            FlowTransformLambda(3, 29, null),
                        )
                        val collector = FlowCollectorLambda(22, viewModel)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
