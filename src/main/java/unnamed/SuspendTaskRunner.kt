/*
 * Six suspend blocks, chosen by caseId, that either scroll a list through ListScrolling and
 * scrollToItem or collect list-state snapshots into the shared state holder. create builds a fresh
 * runner with the same scope, holder and case for each start, and invoke runs that new runner's
 * invokeSuspend. invokeSuspend is a state machine on label: a fresh run does the work and sets
 * label before each suspending call, so a later resume with that label skips to the end after
 * rethrowing any failure held in the result.
 */
package unnamed

/** Suspend block, picked by [caseId], that moves a list state in reaction to screen state. */
class SuspendTaskRunner(
    val scope: ChatSource,
    val stateHolder: BooleanState,
    completion: TaskContinuation?,
    val caseId: Int
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The resume point of the state machine. 0 means not started and 1 means waiting on the first
     * suspending call. 2 is valid only in case 3, and any other value throws IllegalState.
     */
    var label: Int = 0
    
    override fun create(value: Any?, completion: TaskContinuation?): TaskContinuation {
        // Every branch builds a runner of the same class. Case values above 4 are all created as
        // 5, and 5 runs the final else branch of invokeSuspend just as they would.
        return when (caseId) {
            0 -> SuspendTaskRunner(scope, stateHolder, completion, 0)
            1 -> SuspendTaskRunner(scope, stateHolder, completion, 1)
            2 -> SuspendTaskRunner(scope, stateHolder, completion, 2)
            3 -> SuspendTaskRunner(scope, stateHolder, completion, 3)
            4 -> SuspendTaskRunner(scope, stateHolder, completion, 4)
            else -> SuspendTaskRunner(scope, stateHolder, completion, 5)
        }
    }
    
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The new runner, not this one, runs the block, so every start gets its own label of 0.
        return (create(p1 as CoroutineScope2?, p2 as TaskContinuation?) as SuspendTaskRunner).invokeSuspend(Unit)
    }
    
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Collects the snapshot flow of list state into the holder. label is set to 1
                    // before collect, so a resume after suspension only checks for failure and
                    // returns.
                    val flow = Flows.fromSnapshot(ListStateReader(scope, 3))
                    val collector = StateCollector(stateHolder, 1)
                    this.label = 1
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Scrolls to the bottom only while the send state is SENDING. Any other state
                    // finishes at once without suspending.
                    if ((stateHolder.value as ChatRoomUiState).sendState == SendState.SENDING) {
                        this.label = 1
                        if (ListScrolling.scrollToBottom(scope, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Same flow as case 1, but it is triggered by a plain Boolean stored in the
                    // holder.
                    if (stateHolder.value as Boolean) {
                        this.label = 1
                        if (ListScrolling.scrollToBottom(scope, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        // Label 2 means the scroll call has finished, so only the failure check
                        // remains.
                        if (currentLabel == 2) {
                            Results.throwOnFailure(result)
                            return Unit
                        }
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Waits 300 ms, then scrolls to the item just before the holder's number. For
                    // example, 5 gives index 4, while 0 gives -1, which is clamped to 0.
                    val delayTime = Durations.of(300, DurationUnitKind.MILLISECONDS)
                    this.label = 1
                    if (Delays.delay(delayTime, this) == suspended) {
                        return suspended
                    }
                }
                val index = (stateHolder.value as Number).toInt() - 1
                val target = if (index < 0) 0 else index
                this.label = 2
                if (scope.scrollToItem(target, 0, this) == suspended) {
                    return suspended
                }
                return Unit
            }
            4 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Scrolls only when the holder's value equals ScrollRequested. Any other value
                    // finishes at once.
                    if (stateHolder.value == ScrollRequested) {
                        this.label = 1
                        if (ListScrolling.scrollToBottom(scope, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The snapshot flow passes through FlowOperators.distinct and MappedFlow
                    // before its values are collected into the holder, and label is set to 1
                    // before the suspending collect.
                    val changes = FlowOperators.distinct(Flows.fromSnapshot(ListStateReader(scope, 8)))
                    val mapped = MappedFlow(changes, 14)
                    val collector = StateCollector(stateHolder, 3)
                    this.label = 1
                    if (mapped.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
