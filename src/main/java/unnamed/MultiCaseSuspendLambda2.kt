/*
 * Runs one of sixteen suspendable bodies chosen by caseIndex, each written as a resumable step
 * sequence driven by the label field. A call to invoke builds a fresh copy through create, with
 * the same case, captured value and argument, then starts it with invokeSuspend(Unit). On
 * resumption, invokeSuspend receives the awaited call's outcome, and the label routes control to
 * the code after the matching suspension point. Label 0 means not started, and labels 1 or 2 mark
 * which suspension point was reached. Returning COROUTINE_SUSPENDED hands control back until that
 * resumption. The bodies cover anchor settling, a floating action mode, request waiting, database
 * writes, push token registration, event emission, paging, group messages, store reads, purchases
 * and a sync queue drain.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.Objects

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 * [captured] holds the first captured value and is reused to keep state across suspensions.
 */
class MultiCaseSuspendLambda2 : BaseSuspendLambda, Function1<Any?, Any?> {
    /**
     * Suspension point reached by the running body. It is set just before each suspending call so
     * that a resumption lands in the right branch. Any value a case does not expect leads to the
     * illegalState call.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. Indices 0 to 14 pick their own body, and any other value runs the
     * final else body, which create always rebuilds with index 15.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Declared var because cases 5, 6 and 14 overwrite it before suspending, with the error, the
     * push token or the current sync item. Their resumption branches read it back.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Second bound value, cast per case. In cases 5, 6 and 14 it is the only bound object, and the
     * body reads everything through it.
     */
    @JvmField
    val argument: Any?

    constructor(caseIndex: Int, completion: SuspendContinuation?, captured: Any?, argument: Any?) : super(1, completion) {
        // Two-object form: stores the case, the captured object and the argument exactly as given.
        this.caseIndex = caseIndex
        this.captured = captured
        this.argument = argument
    }

    /**
     * One-object form, used by cases 5, 6 and 14. Captured keeps its null initial value until the
     * body stores something in it.
     */
    constructor(argument: Any?, completion: SuspendContinuation?, caseIndex: Int) : super(1, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Returns a new instance bound to the given continuation, so each run starts from label 0
     * without touching this instance. The casts check each bound value against the type its case
     * expects; a non-null value of another type fails with ClassCastException here rather than
     * inside the body.
     */
    public override fun create(completion: SuspendContinuation): SuspendContinuation {
        val argument = this.argument
        return when (caseIndex) {
            0 -> MultiCaseSuspendLambda2(0, completion, captured as AnchoredValueState?, argument as ClickCallback2?)
            1 -> MultiCaseSuspendLambda2(1, completion, captured as SelectionActionModeCallback?, argument as ActionCallbacks?)
            2 -> MultiCaseSuspendLambda2(2, completion, captured as PendingRequestHolder?, argument as PendingRequest?)
            3 -> MultiCaseSuspendLambda2(3, completion, captured as ItemStore?, argument as ArrayList<*>?)
            4 -> MultiCaseSuspendLambda2(4, completion, captured as RetryStore?, argument as String?)
            // The one-object constructor is used here, so the copy's captured starts as null
            // whatever this instance's captured holds.
            5 -> MultiCaseSuspendLambda2(argument as TaskRunner?, completion, 5)
            6 -> MultiCaseSuspendLambda2(argument as PushRegistrar?, completion, 6)
            7 -> MultiCaseSuspendLambda2(7, completion, captured as EventCollector?, argument as PendingValue?)
            8 -> MultiCaseSuspendLambda2(8, completion, captured as PagingLoader?, argument as KeyProvider?)
            9 -> MultiCaseSuspendLambda2(9, completion, captured as GroupRepo?, argument as String?)
            10 -> MultiCaseSuspendLambda2(10, completion, captured as GroupRepo?, argument as List<*>?)
            11 -> MultiCaseSuspendLambda2(11, completion, captured as ConfigRepository?, argument as String?)
            12 -> MultiCaseSuspendLambda2(12, completion, captured as TargetSwitcher?, argument as TargetBinding?)
            13 -> MultiCaseSuspendLambda2(13, completion, captured as PurchaseRepository?, argument as CommitPurchaseRequest?)
            14 -> MultiCaseSuspendLambda2(argument as SyncWorker?, completion, 14)
            else -> MultiCaseSuspendLambda2(15, completion, captured as SettingsRepository?, argument as String?)
        }
    }

    /**
     * Entry point: p1 must be the continuation, or the cast fails. The body runs on a fresh copy,
     * so this instance stays reusable for further invocations.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as SuspendContinuation
        // The value returned is either COROUTINE_SUSPENDED, when the body parked on a suspending
        // call, or the body's final result.
        return (create(completion) as MultiCaseSuspendLambda2).invokeSuspend(Unit)
    }

    /**
     * Result is Unit on the first start and the awaited call's outcome on resumption. Each branch
     * calls throwOnFailure first, so a failed outcome surfaces as an exception before any step
     * runs.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Runs a scoped loading block, then snaps the anchored state to its closest anchor if
            // the offset already rests there.
            0 -> {
                val state = captured as AnchoredValueState
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                // Label 1 means ScopeRunners.run has finished after suspending; the code falls
                // through to the settling logic below.
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The target and block are built per run. The label is set before the call so
                    // that a suspension resumes in the label-1 branch.
                    val target = AnchorLambda(state, 1)
                    val block = LoadScopeRunner(7, null, argument as ClickCallback2?, state)
                    this.label = 1
                    if (ScopeRunners.run(target, block, this) === suspended) {
                        return suspended
                    }
                }
                // Anchors and offset are read only after the block completes, so settling uses the
                // positions that the block left behind.
                val anchors = state.anchors()
                val offset = state.offset
                // With no closest anchor (for example, an empty anchor set), neither value state
                // is changed.
                val closest = anchors.closestAnchor(offset.floatValue())
                if (closest != null) {
                    // Example: an offset of 120.3 with the closest anchor at 120 gives a
                    // difference of 0.3, so both states take that anchor if confirmValueChange
                    // returns true; an offset of 120.6 gives 0.6 and leaves them unchanged.
                    val position = state.anchors().positionOf(closest)
                    // Settle on the closest anchor only when the offset already sits on it.
                    if (Math.abs(offset.floatValue() - position) < 0.5f && state.confirmValueChange.invoke(closest) as Boolean) {
                        (state.currentValueState as StateCell).setValue(closest)
                        (state.settledValueState as StateCell).setValue(closest)
                    }
                }
                // Reached both on the direct path and after resumption, once any settling is done.
                return Unit
            }
            // Starts a floating action mode for the callback's view, waits until the mode's
            // completion finishes, then ends the session and tears the mode down.
            1 -> {
                val callback = captured as SelectionActionModeCallback
                val session = callback.session
                val view = callback.view
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                // Holds a failure from the wait so that the cleanup below always runs before it is
                // rethrown.
                var failure: Throwable? = null
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failed resumption, including cancellation delivered as a failure, is kept
                    // instead of thrown so the session still ends.
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // On the first start, a failure here propagates at once, before any mode or
                    // session cleanup exists.
                    ResultUtils.throwOnFailure(result)
                    // Shared by the config and the starter; the completion awaited below belongs
                    // to this object.
                    val modeState = ActionModeState()
                    val callbacks = argument as ActionCallbacks?
                    var config = ActionModeConfig(
                        modeState,
                        ActionItemHandler(callback, callbacks, 0),
                        ActionItemHandler(callback, callbacks, 1),
                        view
                    )
                    // An optional transform may replace the config. A null transform, or a null
                    // result from it, keeps the default built above.
                    val transform = callback.configTransform
                    if (transform != null) {
                        val transformed = transform.invoke(config) as ActionModeConfig?
                        if (transformed != null) {
                            config = transformed
                        }
                    }
                    // Action modes must start on the view's own looper; from any other thread the
                    // start is posted to the view instead, using a runnable built for this run.
                    if (Looper.myLooper() !== view.handler?.looper) {
                        // The starter is stored on the callback so the cleanup below can cancel it
                        // if the view has not run it yet.
                        val starter = ActionModeRunnable(callback, config, modeState, 0)
                        callback.startRunnable = starter
                        view.post(starter)
                    } else {
                        // If startActionMode returns null, the body returns Unit at once, without
                        // waiting, ending the session or running the cleanup below.
                        val mode = view.startActionMode(ActionModeCallback(config), ActionMode.TYPE_FLOATING) ?: return Unit
                        callback.actionMode = mode
                    }
                    try {
                        this.label = 1
                        // Suspends until the mode state's completion finishes. Any exception
                        // thrown while waiting is recorded so that cleanup still runs.
                        val awaited = modeState.completion.await(this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Runs after the action mode completes or fails.
                session.end()
                // Off the view's looper, finishing is posted to the view. The finisher is created
                // once and cached on the callback, so later runs reuse the same runnable.
                if (Looper.myLooper() !== view.handler?.looper) {
                    var finisher = callback.finishRunnable
                    if (finisher == null) {
                        finisher = CaseRunnable(5, callback)
                        callback.finishRunnable = finisher
                    }
                    view.post(finisher)
                } else {
                    // On the view's looper, the stored mode is finished directly; nothing happens
                    // if no mode was recorded.
                    val mode = callback.actionMode
                    if (mode != null) {
                        mode.finish()
                    }
                }
                // Removes a start that was posted but has not yet run, so it cannot open a mode
                // after this teardown.
                val starter = callback.startRunnable
                if (starter != null) {
                    view.removeCallbacks(starter)
                }
                // Cleared last so that no later run sees a stale mode.
                callback.actionMode = null
                // The recorded failure, from the wait or from a failed resumption, is rethrown
                // only after every cleanup step.
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Publishes the request as the holder's current value while awaiting its completion,
            // then clears it whether the wait succeeds or fails.
            2 -> {
                val request = argument as PendingRequest
                val current = (captured as PendingRequestHolder).currentRequest
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                var failure: Throwable? = null
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The value is set inside the try, so a failure from setValue or from the
                    // await is recorded instead of skipping the reset.
                    try {
                        (current as StateCell).setValue(request)
                        this.label = 1
                        // Suspends until the request's completion finishes; label 1 resumes below.
                        val awaited = request.completion.await(this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                (current as StateCell).setValue(null)
                // The holder has already been reset to null at this point, so callers observing it
                // never see a request that is no longer pending.
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Runs two database transactions in order. Label 1 means the first has finished; label
            // 2 means both have, and the body returns Unit.
            3 -> {
                val dao = (captured as ItemStore).dao
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultUtils.throwOnFailure(result)
                            return Unit
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.label = 1
                    // First transaction: runs the ShowWarning(8) block through runInDatabase with
                    // the flags false and true, the same flags the second call uses.
                    val outcome = CUstomizer.runInDatabase(this, dao.database, false, true, ShowWarning(8))
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The item list is passed as it is, possibly null, to the collecting block.
                val items = argument as ArrayList<*>?
                this.label = 2
                // Second transaction, started only after the first has completed, so the two never
                // overlap.
                val outcome = CUstomizer.runInDatabase(this, dao.database, false, true, CollectAll(19, dao, items))
                if (outcome === suspended) {
                    return suspended
                }
                return Unit
            }
            // Marks the argument key with the RETRY policy value in a single transaction on the
            // retry store.
            4 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val store = captured as RetryStore
                    val key = argument as String?
                    val value = RetryPolicyType.RETRY.value
                    this.label = 1
                    val outcome = CUstomizer.runInDatabase(this, store.database, false, true, RetryMarkLambda(value, key, 1))
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs the task runner. On failure, it asks the runner's reason for an integer code;
            // the result is always paired with true.
            5 -> {
                val runner = argument as TaskRunner
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                // The locals gather the execute outcome, any error, the resolved code, and whether
                // this run resumed directly at the code step.
                var executed: Any? = null
                var error: Throwable? = null
                var code: Any? = null
                var resumedWithCode = false
                if (step != 0) {
                    if (step != 1) {
                        // Label 2: resolveCode has finished. The error stashed before suspending
                        // is restored from captured, and the result is the code.
                        if (step == 2) {
                            error = captured as Throwable?
                            ResultUtils.throwOnFailure(result)
                            code = result
                            resumedWithCode = true
                        } else {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        // Label 1: execute has finished. A failed outcome becomes the error
                        // instead of being thrown.
                        try {
                            ResultUtils.throwOnFailure(result)
                            executed = result
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        this.label = 1
                        // Exceptions thrown by execute are caught below, so they lead to the
                        // failure-code path instead of escaping.
                        executed = runner.execute(true, this)
                        if (executed === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // A successful outcome must be a TaskResult or null. A failed cast is treated like
                // any other error.
                var taskResult: TaskResult? = null
                if (!resumedWithCode) {
                    if (error == null) {
                        try {
                            taskResult = executed as TaskResult?
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    if (error != null) {
                        // On failure, ask the runner for the failure code before reporting.
                        val reason = runner.reason()
                        // The error is stored in captured because the locals are lost when
                        // resolveCode suspends.
                        this.captured = error
                        this.label = 2
                        code = reason.resolveCode(this)
                        if (code === suspended) {
                            return suspended
                        }
                    }
                }
                // Example: execute throws e and resolveCode yields 3, so the result is
                // Pair(TaskFailure(3, e), true). On success it is Pair(taskResult, true). The code
                // must be a Number, or the cast fails.
                if (resumedWithCode || error != null) {
                    val intValue = (code as Number).toInt()
                    taskResult = TaskFailure(intValue, error)
                }
                return Pair(taskResult, true)
            }
            // Fetches the push token within a timeout, sends it to the push service, then saves
            // the token and a timestamp in shared preferences.
            6 -> {
                val registrar = argument as PushRegistrar
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                var fetched: Any? = null
                var token: String? = null
                var resumedAfterUpdate = false
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            token = captured as String?
                            ResultUtils.throwOnFailure(result)
                            resumedAfterUpdate = true
                        } else {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        try {
                            ResultUtils.throwOnFailure(result)
                            fetched = result
                        } catch (e: Exception) {
                            // Only Exception subclasses are wrapped into PushRegistrationException
                            // with the original localized message; other Throwables pass through
                            // unchanged.
                            throw PushRegistrationException(Strings.concat("firebase instanceId error, message = ", e.localizedMessage))
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        // The token request is bounded to 10 seconds by withTimeout. A timeout
                        // exception is an Exception, so it is wrapped like the other errors.
                        val timeout = DurationUtils.toDuration(10, TimeUnitKind.SECONDS)
                        val block = TokenRequestTimeout(2, 0, null)
                        this.label = 1
                        fetched = ConfigTimeout.withTimeout(timeout, block, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        throw PushRegistrationException(Strings.concat("firebase instanceId error, message = ", e.localizedMessage))
                    }
                }
                // Skipped when resuming after the update, because the token has already been
                // restored from captured.
                if (!resumedAfterUpdate) {
                    try {
                        token = fetched as String?
                    } catch (e: Exception) {
                        throw PushRegistrationException(Strings.concat("firebase instanceId error, message = ", e.localizedMessage))
                    }
                    Logging.logger.info("latest fcmToken received")
                    val service = registrar.pushService as PushService
                    // requireNonNull throws NullPointerException for a null token before any
                    // request is sent.
                    val request = UpdatePushRequest(Objects.requireNonNull(token), 2)
                    // The token is stashed in captured so that it is available after updatePush
                    // resumes.
                    this.captured = token
                    this.label = 2
                    if (service.updatePush(request, this) === suspended) {
                        return suspended
                    }
                }
                // The timestamp is taken only after the service update has completed.
                val currentTimeMillis = System.currentTimeMillis()
                val store = registrar.pushStore as PushStore
                val info = PushInfo(currentTimeMillis, Objects.requireNonNull(token), token)
                val preferenceStore = store.preferences as PreferenceStore
                val preferences = preferenceStore.sharedPreferences
                val codec = preferenceStore.codecProvider.get() as JsonCodec
                // The info is JSON-encoded with the PushInfo serializer and written under the key
                // "push.info", replacing any earlier entry.
                PreferenceWriter.putString(preferences, "push.info", codec.encode(PushInfo.Companion.serializer() as SerializerStrategy, info))
                return Unit
            }
            // Emits the holder's pending value to the collector, then clears the holder.
            7 -> {
                val holder = argument as PendingValue
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = captured as EventCollector
                    val sentinel = Sentinels.NULL
                    val pending = holder.value
                    // The sentinel stands for a pending null value.
                    val value = if (pending === sentinel) null else pending
                    this.label = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                // Cleared only after emit has completed. If emit throws, the holder keeps its
                // value.
                holder.value = null
                return Unit
            }
            // Loads a page for the provider's current key and page index, and returns the loader's
            // outcome as is, either a suspension marker or the loaded result.
            8 -> {
                val keyProvider = argument as KeyProvider
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                var outcome: Any?
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val loader = captured as PagingLoader
                    // The key is read once, before the load starts, so later key changes do not
                    // affect this load.
                    val key = keyProvider.currentKey() as String?
                    val pageIndex = keyProvider.pageIndex
                    this.label = 1
                    outcome = loader.load(pageIndex, this, key)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Looks up the latest stored message time in a read transaction, then inserts a
            // warning message timestamped just after it.
            9 -> {
                val dao = (captured as GroupRepo).messageDao
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                val fetched: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultUtils.throwOnFailure(result)
                            return Unit
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.label = 1
                    // The flags here are true and false, the reverse of the write transactions in
                    // cases 3, 4 and 10.
                    fetched = CUstomizer.runInDatabase(this, dao.database, true, false, WarningFetch(15))
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val latestCreateTime = fetched as String?
                val logger = Logging.logger
                logger.debug(Strings.concat("latestCreateTimeInDb: ", latestCreateTime))
                val createTime: String
                // With no stored time, the warning uses the current local time, formatted by
                // DateFormats.
                if (latestCreateTime == null) {
                    val time = LocalDateTime.now()
                    createTime = DateFormats.format(time)
                } else {
                    // Place the warning just after the latest stored message.
                    val time = ZonedDateTime.parse(latestCreateTime)
                    // Adds 1,000,000 ns, which is 1 ms. Example: a stored time ending in .250
                    // seconds gives .251, so the warning sorts after that message.
                    val shifted = time.plusNanos(1000000L)
                    createTime = shifted.toString()
                }
                logger.debug(Strings.concat("insertWarningSignMsg createTime: ", createTime))
                // The entity uses the fixed id "WARNING_SIGN_MSG_ID" and the argument string in
                // second place. The createTime value is written into two fields.
                val entity = GroupMessageEntity(
                    "WARNING_SIGN_MSG_ID", argument as String?, null, "", "", "", null, "", null, null,
                    null, null, null, null, createTime, createTime, "warning", "", null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, -245948, 524287
                )
                // Label 2 marks the insert. On resumption, the body returns Unit straight away.
                this.label = 2
                if (dao.insert(entity, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Maps each message to an entity and inserts them all in one write transaction.
            10 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dao = (captured as GroupRepo).messageDao
                    // The argument must be a non-null list whose elements are GroupMessage, or the
                    // casts fail.
                    val messages = argument as List<*>
                    // The initial capacity is the collection's size, with 10 used when the size
                    // cannot be known.
                    val entities = ArrayList<Any?>(CollectionSizes.sizeOrDefault(messages, 10))
                    for (message in messages) {
                        entities.add(MessageMapper.toEntity(message as GroupMessage))
                    }
                    this.label = 1
                    val outcome = CUstomizer.runInDatabase(this, dao.database, false, true, MessageInsertLambda(2, dao, entities))
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Reads the argument key from the config repository's store and returns the read
            // result.
            11 -> {
                var outcome: Any? = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val store = (captured as ConfigRepository).store
                    val key = argument as String?
                    this.label = 1
                    val read = store.read(key, this)
                    // The outcome starts as the suspension marker, so a suspended read is returned
                    // as that marker, and any other value replaces it.
                    if (read !== outcome) {
                        outcome = read
                    }
                }
                return outcome
            }
            // Binds a new target, replays requests left pending by the previous one, then collects
            // the binding's source until it completes.
            12 -> {
                val binding = argument as TargetBinding
                val switcher = captured as TargetSwitcher
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val target = binding.target
                    val previous = switcher.currentTarget
                    // The switcher points at the new target before replay, so any requests raised
                    // during replay see the new binding.
                    switcher.currentTarget = target
                    // Replay requests that were recorded before a real target was bound.
                    if (previous is PendingFlags) {
                        if (previous.activatePending) {
                            target.activate()
                        }
                        if (previous.refreshPending) {
                            target.refresh()
                        }
                    }
                    val source = binding.source
                    val collector = DispatchingCollector(25, switcher, binding)
                    this.label = 1
                    // Suspends for the whole collection. Resuming at label 1 means the source has
                    // completed.
                    if (source.collectInto(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Commits the purchase request through the repository's API and returns the API's
            // result.
            13 -> {
                var outcome: Any? = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val api = (captured as PurchaseRepository).api
                    val request = argument as CommitPurchaseRequest?
                    this.label = 1
                    val committed = api.commitPurchase(request, this)
                    // Same pattern as case 11: the suspension marker passes through unchanged, and
                    // any other outcome is returned.
                    if (committed !== outcome) {
                        outcome = committed
                    }
                }
                return outcome
            }
            // Drains the sync queue one item at a time. Every queue change happens under the lock
            // and is followed by publishing a fresh queue snapshot.
            14 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                var item: SyncItem?
                var outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption, the item being synced is restored from captured, where it was
                    // stored before suspending.
                    item = captured as SyncItem?
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val queueState = (argument as SyncWorker).queueState
                    // Polling and publishing the snapshot share one lock section, so observers
                    // never see the queue between the two steps.
                    val next = synchronized(queueState.lock as SyncLock) {
                        val polled = (queueState.queue as SyncQueue).pollNext()
                        (queueState.statusFlow as StateFlowCell).updateState(null, (queueState.queue as SyncQueue).snapshot())
                        polled
                    }
                    // An empty queue ends the body before any sync is attempted.
                    if (next == null) {
                        return Unit
                    }
                    item = next.first as SyncItem?
                    val payload = next.second as SyncPayload?
                    val client = (argument as SyncWorker).syncClient
                    // The item goes into captured because the local is lost across the sync
                    // suspension.
                    this.captured = item
                    this.label = 1
                    outcome = client.sync(item, payload, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Record each result, then sync the next queued item until the queue is empty.
                while (true) {
                    // Example: with items A and B queued, A succeeds and is marked done, then B
                    // fails and is marked done with its error, then the poll returns null and the
                    // body ends.
                    val syncResult = outcome as SyncResult?
                    if (syncResult is SyncSuccess) {
                        val queueState = (argument as SyncWorker).queueState
                        synchronized(queueState.lock as SyncLock) {
                            val queue = queueState.queue as SyncQueue
                            queue.markDone(item)
                            if (syncResult.completed) {
                                queue.setStatus(item, SyncStatus.COMPLETED)
                            }
                            (queueState.statusFlow as StateFlowCell).updateState(null, (queueState.queue as SyncQueue).snapshot())
                        }
                    } else {
                        // A result that is neither SyncSuccess nor SyncFailure, including null,
                        // goes to noWhenBranchMatched.
                        if (syncResult !is SyncFailure) {
                            BranchErrors.noWhenBranchMatched()
                            return null
                        }
                        val queueState = (argument as SyncWorker).queueState
                        synchronized(queueState.lock as SyncLock) {
                            val queue = queueState.queue as SyncQueue
                            queue.markDone(item)
                            // On failure, the item is still marked done, and the error is recorded
                            // as a SyncError for that item.
                            queue.setFailure(item, SyncError(syncResult.error))
                            (queueState.statusFlow as StateFlowCell).updateState(null, (queueState.queue as SyncQueue).snapshot())
                        }
                    }
                    // The next item is polled under the lock, and a snapshot is published after
                    // each poll.
                    val pollState = (argument as SyncWorker).queueState
                    val next = synchronized(pollState.lock as SyncLock) {
                        val polled = (pollState.queue as SyncQueue).pollNext()
                        (pollState.statusFlow as StateFlowCell).updateState(null, (pollState.queue as SyncQueue).snapshot())
                        polled
                    }
                    // The loop ends only when polling returns null; each non-null poll starts
                    // another sync.
                    if (next == null) {
                        break
                    }
                    item = next.first as SyncItem?
                    val payload = next.second as SyncPayload?
                    val client = (argument as SyncWorker).syncClient
                    this.captured = item
                    this.label = 1
                    outcome = client.sync(item, payload, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Reached for any caseIndex other than 0 to 14. It reads the argument key from the
                // settings repository's store, and a suspension marker passes through unchanged.
                var outcome: Any? = CoroutineState.COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val store = (captured as SettingsRepository).store
                    val key = argument as String?
                    this.label = 1
                    val read = store.read(key, this)
                    if (read !== outcome) {
                        outcome = read
                    }
                }
                return outcome
            }
        }
    }
}
