/*
 * Runs one of several suspend blocks chosen by caseIndex: draining channels, registering a handler
 * until its producer closes, flipping chat input mode after a permission check, sending a chat
 * action and reporting its outcome, scrolling group lists, collecting paging snapshots, loading
 * two values in parallel, applying preference migrations, downloading an icon, caching an HTTP
 * response, verifying a forgotten-password code, watching a lifecycle and filtering animations.
 * invoke calls create, which builds a fresh instance with the same caseIndex, the captured slots
 * and invoke's first argument, and then calls invokeSuspend on that instance. invokeSuspend
 * dispatches on caseIndex and then on label, and each resume of a suspended call re-enters it the
 * same way. The slot fields first hold captured values and then the locals kept across
 * suspensions, so their meaning depends on the case, and each case sets label and stores its
 * locals before calling anything that may suspend.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import com.pk.data.network.response.ChatGroupData
import com.pk.data.serialize.FeedMediaType
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import java.io.File
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

/**
 * Body of several suspend lambdas sharing one class; [caseIndex] selects the one that runs.
 * The resume point is kept in [label] and the live values in the slot fields.
 */
class MultiCoroutineLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point for whichever case runs: 0 on first entry, then set just before each suspending
     * call so the next invokeSuspend re-enters the matching branch; a label the case does not
     * expect ends in the 'resume before invoke' failure.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed per instance and read by both create and invokeSuspend, so a copy built by create runs
     * the same case; values with no explicit branch, such as 14 from the channel-and-controller
     * constructor, run the final else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds a value captured at construction; case 11 reuses it to keep the auth code across its
     * suspension and clears it before emitting.
     */
    @JvmField
    var slotG: Any? = null

    /**
     * Only assigned in constructors, so unlike the other slots it keeps its captured value across
     * every resume of every case.
     */
    @JvmField
    val slotH: Any?

    @JvmField
    var slotE: Any? = null

    /**
     * Captured value in some cases and, in most, the place where an iterator, deferred, holder or
     * view model is kept so it survives a suspension.
     */
    @JvmField
    var slotD: Any? = null

    /**
     * Usually receives invoke's first argument through create (a scope, producer job or response);
     * several cases set it to null once that value has been handed on.
     */
    @JvmField
    var slotC: Any? = null

    /**
     * Captured value in some cases; cases 3 and 7 receive invoke's first argument here, and the
     * final else case uses it to keep the pending item while its file is resolved.
     */
    @JvmField
    var slotF: Any? = null

    /**
     * Six-value form used by create for cases 2, 4 and 5, which copy every slot including slotC
     * and take nothing from invoke's argument; the arity 2 given to the base matches Function2.
     */
    constructor(
        valueD: Any?,
        valueC: Any?,
        valueE: Any?,
        valueF: Any?,
        valueG: Any?,
        valueH: Any?,
        completion: SuspendContinuation?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        slotD = valueD
        slotC = valueC
        slotE = valueE
        slotF = valueF
        slotG = valueG
        slotH = valueH
    }

    /**
     * Form for the animation-filtering branch; caseIndex is fixed at 14, which has no explicit
     * branch and so reaches the else case, and slotC later receives the producer job from create.
     */
    constructor(
        channel: ReceiveQueue?,
        tag: String?,
        controller: AnimationController?,
        completion: SuspendContinuation?,
    ) : super(2, completion) {
        caseIndex = 14
        slotE = channel
        slotG = tag
        slotH = controller
    }

    /**
     * Case 11 needs only the view model in slotH; the remaining slots start null and are used only
     * to keep request values while verification suspends.
     */
    constructor(viewModel: ForgetPasswordViewModel?, completion: SuspendContinuation?) : super(2, completion) {
        caseIndex = 11
        slotH = viewModel
    }

    /**
     * Four-value form used by cases 0, 10 and 12; for 0 and 10 create then puts invoke's argument
     * into slotC, while case 12 leaves slotC and slotD null until runOnLifecycleState fills them.
     */
    constructor(
        valueE: Any?,
        valueF: Any?,
        valueG: Any?,
        valueH: Any?,
        completion: SuspendContinuation?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        slotE = valueE
        slotF = valueF
        slotG = valueG
        slotH = valueH
    }

    /**
     * Two-value form for cases 3, 7 and 13, where slotG and slotH are the captured inputs and
     * create stores the argument in slotF for 3 and 7 or in slotC for 13.
     */
    constructor(caseIndex: Int, completion: SuspendContinuation?, valueG: Any?, valueH: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        slotG = valueG
        slotH = valueH
    }

    /**
     * Form for cases 6 and 9, where text is a key or URL kept in slotG; create adds the argument
     * as slotE for case 6 and slotC for case 9.
     */
    constructor(
        valueF: Any?,
        text: String?,
        valueH: Any?,
        completion: SuspendContinuation?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        slotF = valueF
        slotG = text
        slotH = valueH
    }

    /**
     * Case 1 form: key, hub, payload type and both callbacks are captured, and the producer job
     * that the registered handler works with arrives later in slotC from create.
     */
    constructor(
        key: String?,
        hub: RegistrationHub?,
        payloadType: PayloadType?,
        primaryCallback: Function1<*, *>?,
        secondaryCallback: Function1<*, *>?,
        completion: SuspendContinuation?,
    ) : super(2, completion) {
        caseIndex = 1
        slotD = key
        slotE = hub
        slotF = payloadType
        slotG = primaryCallback
        slotH = secondaryCallback
    }

    /**
     * Case 12: registers a LifecycleJobObserver on the host and suspends on a cancellable waiter
     * until it is resumed, then cancels any job found in ref2 and removes the observer before
     * returning or rethrowing. The observer is built from the events for moving up to and down
     * from the target state, the job holder, the scope, the waiter, a mutex and the block.
     */
    private fun runOnLifecycleState(result: Any?): Any? {
        val host = slotE as ActivityHost
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val ref1: ValueHolder
        val ref2: ValueHolder
        var failure: Throwable? = null
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            // A host already in DESTROYED ends the case at once, before any holder or observer
            // exists, so there is nothing to release.
            if (host.state == LifecycleState.DESTROYED) {
                return Unit
            }
            // Both holders start empty; the release steps below read the job from ref2 and the
            // observer from ref1 and skip whichever is still null.
            ref2 = ValueHolder(0)
            ref1 = ValueHolder(0)
            try {
                val state = slotF as LifecycleState
                val scope = slotG as CoroutineScope2
                val block = slotH as Function2<Any?, Any?, Any?>
                // The holders are stored before label 1 is set because the resume branch reads
                // them back from slotD and slotC to run the release steps.
                slotD = ref2
                slotC = ref1
                label = 1
                // Wraps the intercepted continuation so the waiter can resume this coroutine
                // later; getResult returns the suspend marker while nothing has resumed it yet.
                val cancellable = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                cancellable.initCancellability()
                val upEvent = LifecycleEvents.upTo(state)
                val downEvent = LifecycleEvents.downFrom(state)
                val mutex = MutexLock()
                val observer = LifecycleJobObserver(upEvent, ref2, scope, downEvent, cancellable, mutex, block)
                // The observer goes into ref1 before addObserver, so it is removed even if
                // registration or waiting throws.
                ref1.value = observer
                host.addObserver(observer)
                val waitResult = cancellable.getResult()
                // While parked the release steps are deferred; they run on the label 1 resume once
                // the waiter has been resumed.
                if (waitResult === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            if (label != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ref1 = slotC as ValueHolder
            ref2 = slotD as ValueHolder
            try {
                // A failed resume, such as a cancellation, is caught instead of thrown so the job
                // and observer are still released before it is rethrown.
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        }
        // always stop the running job and detach the observer, also on failure
        val job = ref2.value as JobHandle?
        if (job != null) {
            job.cancel(null)
        }
        val registered = ref1.value as LifecycleWatcher?
        if (registered != null) {
            host.removeObserver(registered)
        }
        // Rethrown only after both release steps have run.
        if (failure != null) {
            throw failure
        }
        return Unit
    }

    /**
     * Case 13: builds a producer over the items list in the scope from slotC, then hands each
     * received AnimationItem to controller.handle one at a time, waiting for each call to finish
     * before asking for the next. A normal end cancels the channel; a failure cancels it as
     * consumed with that error and propagates. Label 1 means resumed from hasNext, 2 from handle.
     */
    private fun collectAnimations(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val channel: ReceiveQueue
        val controller: AnimationController
        lateinit var iterator: QueueIterator
        var failure: Throwable? = null
        var hasNext: Any? = null
        var checkNext = false
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val items = slotG as ArrayList<*>
                val dispatcher = DispatcherHolder.defaultDispatcher
                val scope = slotC as CoroutineScope2
                val producer = ProducerBuilders.produce(scope, ProduceBlock(items, null, 26))
                channel = producer
                controller = slotH as AnimationController
                try {
                    val queue = producer.channel
                    iterator = QueueIterator(queue)
                    // A fresh iterator has no pending answer, so the shared loop must call hasNext
                    // before the first next.
                    checkNext = true
                } catch (e: Throwable) {
                    failure = e
                }
            }

            1 -> {
                iterator = slotD as QueueIterator
                channel = slotE as ReceiveQueue
                controller = slotF as AnimationController
                try {
                    ResultChecks.throwOnFailure(result)
                    // Label 1 resumes with the Boolean that hasNext produced, so the loop can go
                    // straight to reading the item.
                    hasNext = result
                } catch (e: Throwable) {
                    failure = e
                }
            }

            2 -> {
                iterator = slotD as QueueIterator
                channel = slotE as ReceiveQueue
                controller = slotF as AnimationController
                try {
                    ResultChecks.throwOnFailure(result)
                    // After handle completes another hasNext call is needed before the next item.
                    checkNext = true
                } catch (e: Throwable) {
                    failure = e
                }
            }

            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (failure == null) {
            try {
                if (checkNext) {
                    // slotC is cleared because the scope is not needed once the producer has
                    // started; controller, channel and iterator are stored so either resume branch
                    // can rebuild its locals.
                    slotC = null
                    slotF = controller
                    slotE = channel
                    slotD = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Each pass suspends at most twice, first in handle with label 2 and then in
                // hasNext with label 1; a suspension at either point comes back later through the
                // matching branch.
                while (hasNext as Boolean) {
                    val item = iterator.next() as AnimationItem
                    slotC = null
                    slotF = controller
                    slotE = channel
                    slotD = iterator
                    label = 2
                    if (controller.handle(item, this) === suspended) {
                        return suspended
                    }
                    slotC = null
                    slotF = controller
                    slotE = channel
                    slotD = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        val error = failure
        // On success the channel is cancelled so the producer stops; on failure cancelConsumed
        // runs in the finally with the same error while it propagates, whether setup, hasNext or
        // handle failed.
        if (error == null) {
            channel.cancel(null)
            return Unit
        }
        try {
            throw error
        } finally {
            ChannelUtils.cancelConsumed(channel, error)
        }
    }

    /**
     * Makes the instance that actually runs: a new object with the given completion and the same
     * case, copying the captured slots and, for most cases, storing value in the slot that case
     * reads it from; cases 2, 4, 5, 11 and 12 ignore value. Example: for case 6, create(scope, c)
     * yields slotF = loader, slotG and slotH = the two keys and slotE = scope, which is where case
     * 6 reads its scope.
     */
    override fun create(value: Any?, completion: SuspendContinuation): SuspendContinuation {
        return when (caseIndex) {
            0 -> {
                val lambda = MultiCoroutineLambda(slotE, slotF, slotG, slotH, completion, 0)
                lambda.slotC = value
                lambda
            }

            1 -> {
                val lambda = MultiCoroutineLambda(
                    slotD as String?,
                    slotE as RegistrationHub?,
                    slotF as PayloadType?,
                    slotG as Function1<*, *>?,
                    slotH as Function1<*, *>?,
                    completion,
                )
                lambda.slotC = value
                lambda
            }

            // Slots are passed in the six-value constructor's order D, C, E, F, G, H, so each
            // keeps its place in the copy.
            2 -> MultiCoroutineLambda(slotD, slotC, slotE, slotF, slotG, slotH, completion, 2)

            3 -> {
                val lambda = MultiCoroutineLambda(3, completion, slotG, slotH)
                lambda.slotF = value
                lambda
            }

            4 -> MultiCoroutineLambda(slotD, slotC, slotE, slotF, slotG, slotH, completion, 4)

            5 -> MultiCoroutineLambda(slotD, slotC, slotE, slotF, slotG, slotH, completion, 5)

            6 -> {
                val lambda = MultiCoroutineLambda(slotF, slotG as String?, slotH, completion, 6)
                lambda.slotE = value
                lambda
            }

            7 -> {
                val lambda = MultiCoroutineLambda(7, completion, slotG, slotH)
                lambda.slotF = value
                lambda
            }

            9 -> {
                val lambda = MultiCoroutineLambda(slotF, slotG as String?, slotH, completion, 9)
                lambda.slotC = value
                lambda
            }

            10 -> {
                val lambda = MultiCoroutineLambda(slotE, slotF, slotG, slotH, completion, 10)
                lambda.slotC = value
                lambda
            }

            11 -> MultiCoroutineLambda(slotH as ForgetPasswordViewModel?, completion)

            12 -> MultiCoroutineLambda(slotE, slotF, slotG, slotH, completion, 12)

            13 -> {
                val lambda = MultiCoroutineLambda(13, completion, slotG, slotH)
                lambda.slotC = value
                lambda
            }

            else -> {
                val lambda = MultiCoroutineLambda(
                    slotE as ReceiveQueue?,
                    slotG as String?,
                    slotH as AnimationController?,
                    completion,
                )
                lambda.slotC = value
                lambda
            }
        }
    }

    /**
     * Each invoke builds a fresh instance through create and starts it at label 0 with Unit, so
     * repeated invocations never share a label or stored locals; p2 must be a SuspendContinuation
     * or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as SuspendContinuation) as MultiCoroutineLambda).invokeSuspend(Unit)
    }

    /**
     * Dispatches on caseIndex, then each case dispatches on label; a return value other than the
     * suspend marker is that run's result, while the marker means a later resume re-enters here.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            // Case 0: reads the channel in slotE and launches an ItemLaunchBlock in the scope for
            // each item it keeps, without waiting for the launched job, until hasNext reports
            // false.
            0 -> {
                val channel = slotE as ReceiveQueue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val iterator: QueueIterator
                val scope: CoroutineScope2
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = slotD as QueueIterator
                    scope = slotC as CoroutineScope2
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = slotC as CoroutineScope2
                    // The iterator and scope are stored in slotD and slotC before the first
                    // hasNext so the label 1 branch can pick them up.
                    iterator = channel.iterator()
                    slotC = scope
                    slotD = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    // Example: if A has just been received while B and C are queued, tryReceive
                    // yields B, so B is launched and A is dropped; C is read on the next pass.
                    val received = iterator.next()
                    // an item already waiting in the channel replaces the one just taken
                    val latest = ReceiveResult.getOrNull(channel.tryReceive())
                    val item = latest ?: received
                    val handler = slotF as ItemHandler
                    val firstState = slotG as StateValue
                    val secondState = slotH as StateValue
                    // launch returns at once, so a slow item does not hold up receiving the next;
                    // each launched block gets the item, the handler and both state values.
                    CoroutineBuilders.launch(scope, null, null, ItemLaunchBlock(item, handler, firstState, secondState, null), 3)
                    slotC = scope
                    slotD = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                suspended
            }

            // Case 1: logs and registers a RegisteredHandler under key in hub.registry, then
            // suspends in awaitClose on the producer from slotC together with an UnregisterAction
            // for the same key; the label 1 resume just finishes.
            1 -> {
                val hub = slotE as RegistrationHub
                val key = slotD as String
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = slotC as ProducerJob
                    AppLogger.info("register " + key)
                    val registry = hub.registry
                    val payloadType = slotF as PayloadType
                    val primaryCallback = slotG as Function1<Any?, Any?>
                    val secondaryCallback = slotH as Function1<Any?, Any?>
                    val handler = RegisteredHandler(key, hub, payloadType, producer, primaryCallback, secondaryCallback)
                    registry.entries.put(key, handler)
                    val unregister = UnregisterAction(key, hub, 1)
                    // slotC is cleared before suspending; the producer is still referenced by the
                    // handler and by the awaitClose call.
                    slotC = null
                    label = 1
                    if (ProducerBuilders.awaitClose(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Case 2: flips the chat input mode, but when the action asks for Voice it first
            // requests permissions and flips only once they are granted; a missing host, a null
            // result, a permanent denial or a plain denial each end without changing state.
            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                run permissionCheck@{
                    val requestResult: Any?
                    if (label != 0) {
                        if (label != 1) {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        requestResult = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // Any mode other than Voice skips the permission block and goes straight
                        // to the flip.
                        if ((slotD as SwitchInputModeAction).mode != InputMode.Voice) {
                            return@permissionCheck
                        }
                        val host = slotC as PermissionHost? ?: return Unit
                        label = 1
                        requestResult = PermissionRequests.request(host, this)
                        if (requestResult === suspended) {
                            return suspended
                        }
                    }
                    val results = requestResult as List<*>? ?: return Unit
                    // A permanent denial shows a dialog whose action opens the app's system
                    // settings through SettingsNavigator with the context from slotE, and leaves
                    // the mode unchanged.
                    if (PermissionResults.isPermanentlyDenied(results)) {
                        val host = slotC as PermissionHost
                        val context = slotE as Context
                        val openSettings = FunctionRef(
                            0, context, SettingsNavigator::class.java, "openAppSystemSettings",
                            "openAppSystemSettings(Landroid/content/Context;)V", 1, 26
                        )
                        val title = slotF as String
                        // slotF is passed as both of the first two strings and slotG as the third.
                        Dialogs.show(host, title, title, slotG as String, true, null, null, null, null, null, openSettings, 2020)
                        return Unit
                    }
                    if (!PermissionResults.isGranted(results)) {
                        return Unit
                    }
                }
                val uiState = (slotH as ChatInputViewModel).uiState
                while (true) {
                    val value = uiState.value
                    val current = value as ChatInputState
                    val currentMode = current.mode
                    // Example: Text becomes Voice; Voice or any other mode becomes Text.
                    var newMode = InputMode.Text
                    if (currentMode == newMode) {
                        newMode = InputMode.Voice
                    }
                    // compareAndSet fails whenever another writer changed uiState in between, and
                    // the loop then rereads, so the flip is based on the latest mode.
                    if (uiState.compareAndSet(value, ChatInputState.copy(current, newMode, false, false, null, null, 118))) {
                        break
                    }
                }
                Unit
            }

            // Case 3: sets the state's first boolean, runs the action from slotH and reports the
            // outcome. On success it sends SendSucceededEvent and replaces the items with
            // EmptyItems; on an ApiException with code 300008 it clears the session store and
            // sends SessionErrorEvent; on any other failure it sends ErrorEvent. Each path that
            // completes resets both booleans to false.
            3 -> {
                var viewModel = slotG as ChatInputViewModel
                val events = viewModel.events
                val uiState = viewModel.uiState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var outcome: Result<Unit>? = null
                var failure: Throwable? = null
                var stateOwner: ChatInputViewModel? = null
                // 0: check the outcome, 1: clear the items, 2: handle a failure,
                // 3: report after the session was cleared, 4: finish
                var phase: Int
                // Label meanings: 1 after the action, 2 after the success event, 3 after the
                // session store is cleared, 4 after the session error event, 5 after the plain
                // error event.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value, ChatInputState.copy(value as ChatInputState, null, true, false, null, null, 123)))
                        val action = slotH as Function1<Any?, Any?>
                        // An exception thrown at once and one delivered on the label 1 resume both
                        // become Result.failure, so the outcome is reported instead of ending the
                        // coroutine.
                        outcome = try {
                            slotF = null
                            slotC = null
                            label = 1
                            if (action.invoke(this) === suspended) {
                                return suspended
                            }
                            Result.success(Unit)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        phase = 0
                    }

                    1 -> {
                        outcome = try {
                            ResultChecks.throwOnFailure(result)
                            Result.success(Unit)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        phase = 0
                    }

                    2 -> {
                        stateOwner = slotD as ChatInputViewModel
                        outcome = slotC as Result<Unit>
                        ResultChecks.throwOnFailure(result)
                        phase = 1
                    }

                    3 -> {
                        failure = slotE as Throwable
                        viewModel = slotD as ChatInputViewModel
                        outcome = slotC as Result<Unit>
                        ResultChecks.throwOnFailure(result)
                        phase = 3
                    }

                    // Both reporting sends lead only to the final reset.
                    4, 5 -> {
                        ResultChecks.throwOnFailure(result)
                        phase = 4
                    }

                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                phases@ while (true) {
                    when (phase) {
                        0 -> {
                            // A failure bypasses the success event and the clearing of items.
                            if (!outcome!!.isSuccess) {
                                phase = 2
                                continue@phases
                            }
                            slotF = null
                            slotC = outcome
                            slotD = viewModel
                            slotE = null
                            label = 2
                            if (events.send(this, SendSucceededEvent) === suspended) {
                                return suspended
                            }
                            // stateOwner is the view model whose items get cleared; the label 2
                            // branch restores it from slotD.
                            stateOwner = viewModel
                            phase = 1
                        }

                        1 -> {
                            val ownerState = stateOwner!!.uiState
                            // Retries until EmptyItems is written over an unchanged value; this
                            // step is reached only on the success path.
                            while (!ownerState.compareAndSet(
                                    ownerState.value,
                                    ChatInputState.copy(ownerState.value as ChatInputState, null, false, false, EmptyItems, null, 95)
                                )
                            ) {
                            }
                            phase = 2
                        }

                        2 -> {
                            // Also reached after a success, where exceptionOrNull is null and
                            // control goes straight to the reset.
                            failure = outcome!!.exceptionOrNull()
                            if (failure == null) {
                                phase = 4
                                continue@phases
                            }
                            val apiError = failure as? ApiException
                            // Example: an ApiException with code 300008 takes the session route;
                            // an ApiException with code 500 or any non-API exception sends
                            // ErrorEvent with the message from errorMessages.
                            if (apiError == null || apiError.code != 300008) {
                                val message = viewModel.errorMessages.messageOf(failure)
                                val event = ErrorEvent(message)
                                slotF = null
                                slotC = outcome
                                slotD = null
                                slotE = null
                                label = 5
                                if (events.send(this, event) === suspended) {
                                    return suspended
                                }
                                phase = 4
                                continue@phases
                            }
                            val sessionStore = viewModel.sessionStore
                            slotF = null
                            slotC = outcome
                            slotD = viewModel
                            // The failure is kept in slotE because phase 3 needs it again to build
                            // the message after the store clear resumes.
                            slotE = failure
                            label = 3
                            if (sessionStore.clear(this) === suspended) {
                                return suspended
                            }
                            phase = 3
                        }

                        3 -> {
                            val sessionEvents = viewModel.events
                            val message = viewModel.errorMessages.messageOf(failure!!)
                            val event = SessionErrorEvent(message)
                            slotF = null
                            slotC = outcome
                            slotD = null
                            slotE = null
                            label = 4
                            if (sessionEvents.send(this, event) === suspended) {
                                return suspended
                            }
                            phase = 4
                        }

                        else -> {
                            // Resets both booleans on the latest value; this is the only place
                            // where this case returns Unit.
                            do {
                                val value = uiState.value
                            } while (!uiState.compareAndSet(value, ChatInputState.copy(value as ChatInputState, null, false, false, null, null, 123)))
                            return Unit
                        }
                    }
                }
            }

            // Case 4: scrolls back to the start for the tab in slotD and then refreshes or
            // notifies. AllGroup and MyGroup scroll the pager in slotC to page 0 and refresh the
            // paging items in slotE or slotF; OwnerGroup scrolls the list state to the top and
            // invokes slotH. Labels 1 to 3 remember which follow-up is owed once the scroll
            // resumes.
            4 -> {
                val pager = slotC as PagerController
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val tab = slotD as GroupTab
                    when (tab) {
                        GroupTab.AllGroup -> {
                            label = 1
                            if (PagerController.scrollToPage(pager, 0, this) === suspended) {
                                return suspended
                            }
                            (slotE as PagingItems).refresh()
                        }

                        GroupTab.MyGroup -> {
                            label = 2
                            if (PagerController.scrollToPage(pager, 0, this) === suspended) {
                                return suspended
                            }
                            (slotF as PagingItems).refresh()
                        }

                        GroupTab.OwnerGroup -> {
                            val listState = slotG as ListScrollState
                            label = 3
                            if (ScrollActions.scrollToTop(listState, this) === suspended) {
                                return suspended
                            }
                            (slotH as Function0<*>).invoke()
                        }

                        else -> {
                            // Any other tab value ends with the no-branch error.
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                    (slotE as PagingItems).refresh()
                } else if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    (slotF as PagingItems).refresh()
                } else {
                    if (label != 3) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    (slotH as Function0<*>).invoke()
                }
                Unit
            }

            // Case 5: builds a snapshot flow over the paging items in slotD, passes it through
            // FlowOperator and collects it into a GroupCollector holding the list state, group,
            // actions and both state values; the case finishes only when collection ends.
            5 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val items = slotD as PagingItems
                    val source = FlowBuilders.snapshotFlow(PagingSnapshotBlock(items, 0))
                    val flow = FlowOperator(source, 2)
                    val listState = slotC as ListScrollState
                    val group = slotE as ChatGroupData
                    val actions = slotF as GroupActions
                    val firstState = slotG as StateValue
                    val secondState = slotH as StateValue
                    val collector = GroupCollector(listState, group, actions, firstState, secondState)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Case 6: starts both loads with async before awaiting either, so they run at the same
            // time, then awaits the first and then the second and returns them as a Pair. Example:
            // keys "a" and "b" give Pair(first load's result, second load's result) whichever load
            // finishes first.
            6 -> {
                val loader = slotF as PairLoader
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val first: Any?
                val second: Any?
                if (label == 2) {
                    first = slotC
                    ResultChecks.throwOnFailure(result)
                    second = result
                } else {
                    val secondDeferred: DeferredResult
                    if (label == 1) {
                        secondDeferred = slotD as DeferredTask
                        ResultChecks.throwOnFailure(result)
                        first = result
                    } else if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        val scope = slotE as CoroutineScope2
                        val firstKey = slotG as String
                        val firstDeferred: JobSupportBase =
                            CoroutineBuilders.async(scope, null, null, LoadBlock(loader, firstKey, null, 1), 3)
                        val secondKey = slotH as String
                        secondDeferred = CoroutineBuilders.async(scope, null, null, LoadBlock(loader, secondKey, null, 2), 3)
                        // The scope is dropped once both jobs have started; only the second
                        // deferred must survive the first await, kept in slotD.
                        slotE = null
                        slotD = secondDeferred
                        label = 1
                        first = firstDeferred.awaitInternal(this)
                        if (first === suspended) {
                            return suspended
                        }
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slotE = null
                    slotD = null
                    // The first result is kept in slotC across the second await, since the label 2
                    // branch rebuilds first from there.
                    slotC = first
                    label = 2
                    second = secondDeferred.await(this)
                    if (second === suspended) {
                        return suspended
                    }
                }
                Pair(first, second)
            }

            // Case 7: threads data from slotF through the migrations in slotG in order. For each
            // one shouldRun decides, and a migration that runs first adds a CleanupBlock to the
            // list in slotH and then replaces data with its migrate result. The final data is
            // returned once the iterator is empty. Label 1 resumes after shouldRun, 2 after
            // migrate.
            7 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val cleanups: MutableList<Any?>
                val iterator: Iterator<*>
                var data: Any?
                var migration: PrefsMigration
                var shouldRun: Any?
                if (label == 1) {
                    data = slotC
                    migration = slotE as PrefsMigration
                    iterator = slotD as Iterator<*>
                    cleanups = slotF as MutableList<Any?>
                    ResultChecks.throwOnFailure(result)
                    shouldRun = result
                } else {
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        data = slotF
                        val migrations = slotG as List<*>
                        cleanups = slotH as ArrayList<Any?>
                        iterator = migrations.iterator()
                    } else if (label == 2) {
                        iterator = slotD as Iterator<*>
                        cleanups = slotF as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        data = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // An empty migrations list returns the starting data unchanged.
                    if (!iterator.hasNext()) {
                        return data
                    }
                    migration = iterator.next() as PrefsMigration
                    slotF = cleanups
                    slotD = iterator
                    slotE = migration
                    slotC = data
                    label = 1
                    shouldRun = migration.shouldRun(data, this)
                    if (shouldRun === suspended) {
                        return suspended
                    }
                }
                // Example: with M1 (shouldRun false) and M2 (shouldRun true), data d passes
                // unchanged to M2, M2's migrate turns d into d2, d2 is returned and the cleanup
                // list gains one block.
                do {
                    if (shouldRun as Boolean) {
                        // The cleanup is queued before migrate is called, so it is already in the
                        // list even when migrate throws.
                        cleanups.add(CleanupBlock(migration, null, 4))
                        slotF = cleanups
                        slotD = iterator
                        // slotE and slotC are cleared during migrate because the label 2 branch
                        // needs only the iterator and cleanups; the new data arrives as the resume
                        // result.
                        slotE = null
                        slotC = null
                        label = 2
                        val migrateFn = migration.migrateFn
                        val preferences = migration.prefsLazy.value as SharedPreferences
                        val keys = migration.keys
                        data = migrateFn.migrate(PrefsView(preferences, keys), data, this)
                        if (data === suspended) {
                            // break leaves with the suspend marker; the later resume enters the
                            // label 2 branch with the migrated data.
                            break
                        }
                    }
                    if (!iterator.hasNext()) {
                        return data
                    }
                    migration = iterator.next() as PrefsMigration
                    slotF = cleanups
                    slotD = iterator
                    slotE = migration
                    slotC = data
                    label = 1
                    shouldRun = migration.shouldRun(data, this)
                } while (shouldRun !== suspended)
                suspended
            }

            // Case 9: downloads the URL in slotG into a temp file in the loader's cache directory
            // on the io dispatcher, decodes it with BitmapFactory, passes the bitmap to the
            // callback, then recycles it and deletes the file. A failure in any of these steps is
            // logged and the callback receives null instead; success returns the Boolean from
            // delete.
            9 -> {
                val callback = slotH as Function1<Any?, Any?>
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val outcome: Result<Boolean> = run download@{
                    val tempFile: File
                    val onLoaded: Function1<Any?, Any?>
                    if (label != 0) {
                        if (label != 1) {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        tempFile = slotE as File
                        onLoaded = slotD as Function1<Any?, Any?>
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            return@download Result.failure<Boolean>(e)
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val loader = slotF as IconLoader
                        val url = slotG as String
                        tempFile = try {
                            File.createTempFile("tmp_icon_", ".tmp", loader.context.cacheDir)
                        } catch (e: Throwable) {
                            return@download Result.failure<Boolean>(e)
                        }
                        try {
                            slotC = null
                            slotD = callback
                            slotE = tempFile
                            label = 1
                            var downloaded = CoroutineBuilders.withContext(
                                loader.dispatchers.io,
                                DownloadBlock(url, tempFile, loader, null, 11),
                                this
                            )
                            // Only the suspend marker matters here; any direct result of
                            // withContext is replaced by Unit.
                            if (downloaded !== suspended) {
                                downloaded = Unit
                            }
                            if (downloaded === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            return@download Result.failure<Boolean>(e)
                        }
                        onLoaded = callback
                    }
                    try {
                        // decodeFile gives null for a file it cannot decode, and the callback then
                        // receives that null; this is not treated as a failure.
                        val bitmap = BitmapFactory.decodeFile(tempFile.absolutePath)
                        onLoaded.invoke(bitmap)
                        // The bitmap is recycled right after the callback returns, so a reference
                        // the callback keeps afterwards points to a recycled bitmap.
                        if (bitmap != null && !bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                        Result.success(tempFile.delete())
                    } catch (e: Throwable) {
                        Result.failure<Boolean>(e)
                    }
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    AppLogger.error(error, "error download image")
                    callback.invoke(null)
                    return Unit
                }
                // Example: a decoded file that is then deleted returns true; if delete fails the
                // result is false and nothing is logged.
                outcome.getOrNull()
            }

            // Case 10: writes the response from slotC to the disk cache and, when that yields a
            // snapshot, returns an image source read from the snapshot; otherwise it reads the
            // body into a buffer and returns a source over it, or null for an empty body. Both
            // routes close the response before building a source. Label 1 resumes after the cache
            // write, 2 after the body read.
            10 -> {
                val responseRef = slotG as ValueHolder
                val snapshotRef = slotE as ValueHolder
                val fetcher = slotF as HttpFetcher
                val response = slotC as NetworkResponse
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val bodyResult: Any?
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    bodyResult = result
                } else {
                    val target: ValueHolder
                    val written: Any?
                    if (label == 1) {
                        target = slotD as ValueHolder
                        ResultChecks.throwOnFailure(result)
                        written = result
                    } else if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        val snapshot = snapshotRef.value as CacheSnapshot?
                        val cachedResponse = responseRef.value as NetworkResponse?
                        slotC = response
                        slotD = snapshotRef
                        label = 1
                        // The response is written to the disk cache first. The result replaces the
                        // snapshot holder and the response is closed once it is no longer read.
                        written = fetcher.writeToDiskCache(snapshot, cachedResponse, response, this)
                        if (written === suspended) {
                            return suspended
                        }
                        target = snapshotRef
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // target is the snapshot holder on both entry routes, so the cache write's
                    // result becomes the snapshot checked next.
                    target.value = written
                    val snapshot = snapshotRef.value
                    if (snapshot != null) {
                        HttpFetcher.closeResponse(response)
                        // The response is rebuilt from the snapshot so the content type used for
                        // the mime type comes from the cached headers.
                        responseRef.value = fetcher.toNetworkResponse(snapshot as CacheSnapshot)
                        val current = snapshotRef.value
                        val source = fetcher.toImageSource(current as CacheSnapshot)
                        val url = fetcher.url
                        val newResponse = responseRef.value as NetworkResponse?
                        val contentType = newResponse?.headers?.contentType()
                        val mimeType = HttpFetcher.mimeTypeOf(url, contentType)
                        return SourceResult(source, mimeType, DataOrigin.NETWORK)
                    }
                    val body = response.body
                    if (body == null) {
                        StateErrors.fail("body == null")
                        return null
                    }
                    slotC = response
                    slotD = null
                    label = 2
                    bodyResult = BodyReaders.readBuffer(body, this)
                    if (bodyResult === suspended) {
                        return suspended
                    }
                }
                val buffer = bodyResult as ReadBuffer
                HttpFetcher.closeResponse(response)
                // Example: a body of 0 bytes returns null; 1 byte or more becomes a buffer-backed
                // source.
                if (buffer.size > 0L) {
                    val source = ImageSources.fromBuffer(buffer, fetcher.fileSystem())
                    // With no snapshot the mime type comes from the URL and the original
                    // response's content type.
                    val mimeType = HttpFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
                    return SourceResult(source, mimeType, DataOrigin.NETWORK)
                }
                null
            }

            // Case 11: sets the last boolean of the forget-password state, reads method, email,
            // phone, region and auth code from it, verifies by email or SMS to get a token, clears
            // that boolean, cancels both timers and emits PasswordVerifiedEvent. Label 1 resumes
            // after the email request, 2 after the SMS request, 3 after the emit.
            11 -> {
                val viewModel = slotH as ForgetPasswordViewModel
                val authApi = viewModel.authApi
                val uiState = viewModel.uiState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val token: String
                val countryCode: String?
                val phone: String
                val email: String
                val method: VerifyMethod
                val authCode: String
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(
                                value,
                                ForgetPasswordState.copy(value as ForgetPasswordState, null, false, false, null, null, 0, 0, false, true, 2047)
                            )
                        )
                        // Every field is read after the compareAndSet, so the values come from the
                        // state as updated.
                        method = (uiState.value as ForgetPasswordState).method
                        email = (uiState.value as ForgetPasswordState).email.currentValue().text.toString()
                        phone = (uiState.value as ForgetPasswordState).phone.currentValue().text.toString()
                        val region: PhoneRegionData? = (uiState.value as ForgetPasswordState).region
                        countryCode = region?.countryCode
                        authCode = (uiState.value as ForgetPasswordState).authCode.currentValue().text.toString()
                        when (method) {
                            VerifyMethod.EMAIL -> {
                                AppLogger.debug("verify forget password by email, email: $email")
                                val request = EmailVerifyRequest(email, authCode)
                                // All five locals are stored on both routes because the label 1
                                // and 2 branches rebuild them from these slots before building the
                                // event.
                                slotD = method
                                slotC = email
                                slotE = phone
                                slotF = countryCode
                                slotG = authCode
                                label = 1
                                val response = authApi.verifyEmailCode(request, this)
                                if (response === suspended) {
                                    return suspended
                                }
                                token = ((response as ApiResponse).data as VerifyTokenData).token
                            }

                            VerifyMethod.SMS -> {
                                AppLogger.debug("verify forget password by sms, countryCode: $countryCode, phoneNumber: $phone")
                                val request = SmsVerifyRequest(phone, countryCode, authCode)
                                slotD = method
                                slotC = email
                                slotE = phone
                                slotF = countryCode
                                slotG = authCode
                                label = 2
                                val response = authApi.verifySmsCode(request, this)
                                if (response === suspended) {
                                    return suspended
                                }
                                token = ((response as ApiResponse).data as VerifyTokenData).token
                            }

                            else -> {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                        }
                    }

                    1 -> {
                        authCode = slotG as String
                        countryCode = slotF as String?
                        phone = slotE as String
                        email = slotC as String
                        method = slotD as VerifyMethod
                        ResultChecks.throwOnFailure(result)
                        token = ((result as ApiResponse).data as VerifyTokenData).token
                    }

                    2 -> {
                        authCode = slotG as String
                        countryCode = slotF as String?
                        phone = slotE as String
                        email = slotC as String
                        method = slotD as VerifyMethod
                        ResultChecks.throwOnFailure(result)
                        token = ((result as ApiResponse).data as VerifyTokenData).token
                    }

                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs on both routes once a token is in hand, clearing the boolean set at the
                // start.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(
                        value,
                        ForgetPasswordState.copy(value as ForgetPasswordState, null, false, false, null, null, 0, 0, false, false, 1663)
                    )
                )
                // Timers are cancelled only after a token arrives; a null job is skipped.
                viewModel.codeTimerJob?.cancel(null)
                viewModel.resendTimerJob?.cancel(null)
                val events = viewModel.events
                // The event takes a non-null code, so a missing countryCode is replaced by an
                // empty string.
                val code = countryCode ?: ""
                val event = PasswordVerifiedEvent(method, token, email, code, phone, authCode)
                // Slots are cleared before the emit so the finished request's values are not held
                // while it waits.
                slotD = null
                slotC = null
                slotE = null
                slotF = null
                slotG = null
                label = 3
                if (events.emit(event, this) === suspended) {
                    return suspended
                }
                Unit
            }

            12 -> runOnLifecycleState(result)

            13 -> collectAnimations(result)

            else -> {
                // Final case: reads AnimationItems from the channel in slotE, logs each with the
                // tag in slotG, asks the controller's resolver for a file and forwards the item to
                // the producer's channel from slotC. Label 1 resumes after hasNext, 2 after
                // resolveFile, 3 after send.
                val producer = slotC as ProducerJob
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val iterator: QueueIterator
                var hasNext: Any?
                if (label == 1) {
                    iterator = slotD as QueueIterator
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            iterator = (slotE as ReceiveQueue).iterator()
                        }

                        2 -> {
                            // The item waiting for its file was kept in slotF before resolveFile
                            // suspended.
                            val pending = slotF as AnimationItem
                            iterator = slotD as QueueIterator
                            ResultChecks.throwOnFailure(result)
                            // The resume applies the same non-null test as the loop, so a null
                            // result skips the send.
                            if ((result as String?) != null) {
                                slotC = producer
                                slotD = iterator
                                slotF = null
                                label = 3
                                if (producer.channel.send(this, pending) === suspended) {
                                    return suspended
                                }
                            }
                        }

                        3 -> {
                            iterator = slotD as QueueIterator
                            ResultChecks.throwOnFailure(result)
                        }

                        else -> {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    slotC = producer
                    slotD = iterator
                    slotF = null
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    val item = iterator.next() as AnimationItem
                    val logger = AppLogger
                    val tag = slotG as String
                    logger.debug("$tag process anim $item")
                    val resolver = (slotH as AnimationController).resolver
                    slotC = producer
                    slotD = iterator
                    // The item goes in slotF because the label 2 branch must send it once
                    // resolution resumes.
                    slotF = item
                    label = 2
                    val resolved = resolver.resolveFile(item, this)
                    if (resolved === suspended) {
                        break
                    }
                    // only items that resolved to a file are passed on
                    if ((resolved as String?) != null) {
                        slotC = producer
                        slotD = iterator
                        // slotF is cleared before send, so the label 3 branch needs only the
                        // producer and iterator.
                        slotF = null
                        label = 3
                        if (producer.channel.send(this, item) === suspended) {
                            break
                        }
                    }
                    slotC = producer
                    slotD = iterator
                    slotF = null
                    label = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                // Reached after a break on resolveFile or send, or when hasNext suspends.
                suspended
            }
        }
    }
}
