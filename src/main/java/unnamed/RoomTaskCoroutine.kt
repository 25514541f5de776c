/*
 * Packs nine coroutine bodies for a chat room view model into one suspend lambda, with caseIndex
 * choosing the body. The bodies wait for a socket connection, post a private-room announcement
 * after that wait, collect several event and message flows, wait for an account id, and connect or
 * reconnect to the current room while updating UI state. Every body shares the same label
 * protocol: 0 means first entry, 1 means resumed after a suspension, and any other label ends in
 * the illegal-state call. Each body is started through invoke, which runs a fresh copy.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class RoomTaskCoroutine(
    @JvmField val owner: ContentViewModel2,
    continuation: Continuation2<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambda2(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Same as the primary constructor with the first two arguments swapped; case 1 uses it to
     * build the nested polling coroutine.
     */
    constructor(continuation: Continuation2<Any?>?, owner: ContentViewModel2, caseIndex: Int) : this(owner, continuation, caseIndex)

    /**
     * The scope value is not kept, because a body only needs owner and caseIndex; the copy's label
     * starts at 0.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<*> {
        return RoomTaskCoroutine(owner, completion as Continuation2<Any?>, caseIndex)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope2, p2 as Continuation2<*>) as RoomTaskCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED

        when (this.caseIndex) {
            0 -> {
                // Both labels enter the loop because a resume after the delay lands back at the
                // top, where the connection is checked again before the next wait.
                if (this.label == 0 || this.label == 1) {
                    ResultHelpers.throwOnFailure(result)
                    // Poll every 500 ms until the socket reports a connected session
                    var delayTime: Long
                    do {
                        val connection = this.owner.repository.socket.connectionState.getValue() as ConnectionInfo?
                        if (connection != null && connection.session.status.connected) {
                            return true
                        }
                        delayTime = DurationFactory.toDuration(500L, TimeUnit2.MILLISECONDS)
                        this.label = 1
                    } while (DelayedEmitter.delay(delayTime, this) !== suspended)
                    return suspended
                }
                ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            1 -> {
                val owner = this.owner
                if (this.label != 0) {
                    if (this.label != 1) {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // Wait at most 15 seconds for the connection, then post the announcement either way
                    val timeout = DurationFactory.toDuration(15000L, TimeUnit2.MILLISECONDS)
                    // caseIndex 0 selects the polling body above; its result, true or a timeout
                    // null, is never inspected.
                    val waitForConnection = RoomTaskCoroutine(null, owner, 0)
                    this.label = 1
                    val timeoutResult = TimeoutHelpers.withTimeoutOrNull(timeout, waitForConnection, this)
                    if (timeoutResult === suspended) return suspended
                }
                // Reached both on an immediate timeout result and on resume with label 1, so at
                // most one announcement is queued per run; a failure rethrown by throwOnFailure
                // skips it.
                owner.messageQueue.push(
                    QueuedMessage(
                        SystemAnnouncementEvent(null, SystemAnnouncementType.EnterPrivateRoomWarning, 1),
                        "system_announcement"
                    )
                )
                return Unit
            }
            2 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val owner = this.owner
                    val eventChannel = owner.repository.eventChannel
                    val collector = ContentEventCollector(owner, 0)
                    this.label = 1
                    // Suspends for as long as the channel is being collected, so the code below
                    // runs only after collection ends.
                    if (eventChannel.collect(collector, this) === suspended) return suspended
                }
                CollectGuard.afterCollect()
                // Unlike the other collecting bodies, this one finishes with null instead of Unit.
                return null
            }
            3 -> {
                val owner = this.owner
                if (this.label != 0) {
                    if (this.label != 1) {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // Incoming socket messages pass through the SuspendTask3 transform before the
                    // collector built with index 1 handles them.
                    val messageFlow = FlowOperators.transform(owner.repository.socket.messages, SuspendTask3(3, 24, null))
                    val collector = ContentEventCollector(owner, 1)
                    this.label = 1
                    if (messageFlow.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            4 -> {
                val owner = this.owner
                if (this.label != 0) {
                    if (this.label != 1) {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // The message queue's state flow is wrapped by FlowBlock, and collection goes
                    // through FlowCollectorAdapter, which is built from the collector together
                    // with the TimeoutBlock.
                    val queueState = owner.messageQueue.state as MutableStateFlow2
                    val transformBlock = FlowBlock(owner, null, 0)
                    val transformed = TransformedFlow(transformBlock, queueState)
                    val timeoutBlock = TimeoutBlock(2, 3, null)
                    val collector = ContentEventCollector(owner, 2)
                    this.label = 1
                    val collectResult = transformed.collect(FlowCollectorAdapter(collector, timeoutBlock, 1), this)
                    if (collectResult === suspended) return suspended
                }
                return Unit
            }
            5 -> {
                val owner = this.owner
                if (this.label != 0) {
                    if (this.label != 1) {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    val sharedState = owner.voiceRoomSharedState
                    // The room id is read only once here, so every stage below works with this
                    // snapshot. A later change to roomIdState is not seen by this run, and a null
                    // id is passed on as it is.
                    val flowOfNullable = (sharedState.roomIdState as StateFlowHolder).source.getValue() as String?
                    val flowHost = FlowOperators.transform(owner.repository.socket.messages, SuspendTask3(3, 10, null))
                    val intersectionBlock = RoomMessageSyncJob(owner, flowOfNullable, null, 0)
                    // The stages are stacked: transformed socket messages feed RoomMessageSyncJob,
                    // that flow is wrapped again together with QueuePollingFlow, RoomFlowOperator
                    // wraps the whole, and SendCoroutine receives what comes out.
                    val combineHost = TransformedFlow(intersectionBlock, flowHost)
                    val onRefresh = QueuePollingFlow(owner, null, 1)
                    val refreshingFlow = TransformedFlow(combineHost, onRefresh, 3)
                    val roomFlow = RoomFlowOperator(refreshingFlow, owner, flowOfNullable, 3)
                    val sendCollector = SendCoroutine(10, owner, flowOfNullable)
                    this.label = 1
                    if (roomFlow.collect(sendCollector, this) === suspended) return suspended
                }
                return Unit
            }
            6 -> {
                val owner = this.owner
                if (this.label != 0) {
                    if (this.label != 1) {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // Same shape as case 3, but with BroadcastCoroutine as the transform and
                    // FlowBlock built with index 1 applied before collector 3.
                    val combineHost = FlowOperators.transform(owner.repository.socket.messages, BroadcastCoroutine(3, 26, null))
                    val intersectionBlock = FlowBlock(owner, null, 1)
                    val combineBlock = TransformedFlow(intersectionBlock, combineHost)
                    val collector = ContentEventCollector(owner, 3)
                    this.label = 1
                    if (combineBlock.collect(collector, this) === suspended) return suspended
                }
                return Unit
            }
            7 -> {
                var outcome: Any? = null
                // Mirrors case 0 with the same 500 ms loop, but after the illegal-state call,
                // outcome stays null and is returned.
                if (this.label != 0 && this.label != 1) {
                    ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // Poll every 500 ms until an account id is available
                    var delayTime: Long
                    do {
                        val accountHolder = this.owner.accountHolder
                        if (accountHolder != null) {
                            val accountId = accountHolder.getAccount().accountId
                            // A missing holder, a null id and an empty id all keep the loop
                            // waiting; only a non-empty id returns true.
                            if (accountId != null && accountId.length != 0) {
                                return true
                            }
                        }
                        delayTime = DurationFactory.toDuration(500L, TimeUnit2.MILLISECONDS)
                        this.label = 1
                    } while (DelayedEmitter.delay(delayTime, this) !== suspended)
                    outcome = suspended
                }
                return outcome
            }
            8 -> {
                val owner = this.owner
                val uiState = owner.uiState
                if (this.label != 0) {
                    if (this.label != 1) {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // Without a current room the body ends at once and leaves uiState untouched.
                    val roomId = owner.currentRoomId() ?: return Unit
                    // Retry the state update until the compare-and-set succeeds
                    while (!uiState.compareAndSet(
                            uiState.getValue(),
                            ChatRoomActivityUiState.copyDefault(uiState.getValue() as ChatRoomActivityUiState, true, false, null, false, null, EmptyList2.INSTANCE, null, null, 446)
                        )
                    ) {
                    }
                    DelayedEmitter.observe((uiState.getValue() as ChatRoomActivityUiState).chatInput)
                    val socket = owner.repository.socket
                    this.label = 1
                    // Setting the label first means a resumed run takes the branch above and goes
                    // straight to the second update.
                    if (socket.connectRoom(roomId, this) === suspended) return suspended
                }
                // This is the second update, made after the socket call returns. Each try rebuilds
                // the copy from the latest value, so a concurrent writer's change is not
                // overwritten. If connectRoom fails, throwOnFailure above rethrows and this update
                // is skipped.
                while (!uiState.compareAndSet(
                        uiState.getValue(),
                        ChatRoomActivityUiState.copyDefault(uiState.getValue() as ChatRoomActivityUiState, false, false, null, false, null, null, null, null, 510)
                    )
                ) {
                }
                return Unit
            }
            else -> {
                // Follows the same steps as case 8 but calls reconnectRoom instead of connectRoom;
                // every caseIndex outside 0 to 8 also ends up here.
                val owner = this.owner
                val uiState = owner.uiState
                if (this.label != 0) {
                    if (this.label != 1) {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                } else {
                    ResultHelpers.throwOnFailure(result)
                    // Same early exit as case 8 when no room is current.
                    val roomId = owner.currentRoomId() ?: return Unit
                    while (!uiState.compareAndSet(
                            uiState.getValue(),
                            ChatRoomActivityUiState.copyDefault(uiState.getValue() as ChatRoomActivityUiState, true, false, null, false, null, EmptyList2.INSTANCE, null, null, 446)
                        )
                    ) {
                    }
                    DelayedEmitter.observe((uiState.getValue() as ChatRoomActivityUiState).chatInput)
                    val socket = owner.repository.socket
                    this.label = 1
                    if (socket.reconnectRoom(roomId, this) === suspended) return suspended
                }
                // Same closing update as case 8, applied only after reconnectRoom completes
                // without failure.
                while (!uiState.compareAndSet(
                        uiState.getValue(),
                        ChatRoomActivityUiState.copyDefault(uiState.getValue() as ChatRoomActivityUiState, false, false, null, false, null, null, null, null, 510)
                    )
                ) {
                }
                return Unit
            }
        }
    }
}
