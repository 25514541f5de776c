/*
 * Runs eleven suspendable jobs for the online-status view model, picked by index (0 to 9, and any
 * other value): four long-lived flow collections (status store, session, cache, refresh trigger),
 * four one-shot jobs that fetch settings or text and then update the UI state, and three single
 * awaited calls (sync, cache refresh, status check). create copies the instance with the same view
 * model and index, and invoke runs that copy from its first step. Inside invokeSuspend, label
 * records the resume point: it is set just before each suspending call, so the next call, which
 * carries the awaited result, continues after that call. Every branch that changes the UI state
 * does so with a compare-and-set retry loop over mutableUiState.
 */
package unnamed

/** Coroutine bodies of [OnlineStatusViewModel]; [index] selects which one runs. */
class CacheRefreshLambda(
    val viewModel: OnlineStatusViewModel,
    completion: Continuation?,
    val index: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation, Any?> {

    /**
     * Resume point inside the running branch. 0 means not yet started, and each branch sets it
     * just before a suspending call. Any value a branch never sets is reported through
     * Failures.illegalState, and null is returned.
     */
    var label: Int = 0

    /**
     * Builds a fresh instance that shares viewModel and starts the same body at label 0; value is
     * ignored. Indexes 0 to 9 are kept. Any other index becomes 10, which reaches the same else
     * branch in invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (index) {
            0 -> CacheRefreshLambda(viewModel, completion, 0)
            1 -> CacheRefreshLambda(viewModel, completion, 1)
            2 -> CacheRefreshLambda(viewModel, completion, 2)
            3 -> CacheRefreshLambda(viewModel, completion, 3)
            4 -> CacheRefreshLambda(viewModel, completion, 4)
            5 -> CacheRefreshLambda(viewModel, completion, 5)
            6 -> CacheRefreshLambda(viewModel, completion, 6)
            7 -> CacheRefreshLambda(viewModel, completion, 7)
            8 -> CacheRefreshLambda(viewModel, completion, 8)
            9 -> CacheRefreshLambda(viewModel, completion, 9)
            else -> CacheRefreshLambda(viewModel, completion, 10)
        }
    }

    /**
     * The body runs on a new instance from create, so this object's label is untouched and it can
     * be invoked again. The return is Unit when the body finishes at once, or the suspension
     * marker when it waits.
     */
    override fun invoke(scope: CoroutineScope2, completion: Continuation): Any? {
        val continuation = create(scope, completion)
        return (continuation as CacheRefreshLambda).invokeSuspend(Unit)
    }

    /**
     * result is Unit on the first call and the awaited call's value or failure on each resume.
     * throwOnFailure rethrows a failure before the branch goes on.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (index) {
            // Collects the status store's state into OnlineStatusStateCollector. Unit is returned
            // only once collection ends, so the coroutine stays suspended while it runs.
            0 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume after the collection. Its outcome is only checked for failure before
                    // Unit is returned.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val statusState = viewModel.statusStore.state
                    val collector = OnlineStatusStateCollector(viewModel, null, 0)
                    // Set before collecting so that a resume after suspension takes the label 1
                    // path and just returns Unit.
                    label = 1
                    // collectWith returns the suspension marker when collection waits. Any other
                    // return means it finished at once, and Unit is returned.
                    if (FlowCollection.collectWith(statusState, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Session updates pass through FlowAdapter with argument 6 before collector variant 0
            // handles them. Labels work as in branch 0.
            1 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sessionFlow = viewModel.sessionRepository.observeSession()
                    val adapter = FlowAdapter(sessionFlow, 6)
                    val collector = OnlineStatusFlowCollector(viewModel, null, 0)
                    label = 1
                    if (FlowCollection.collectWith(adapter, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same pattern as branch 1 for the cache repository's flow, handled by collector
            // variant 1, with no adapter.
            2 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cacheFlow = viewModel.cacheRepository.observe()
                    val collector = OnlineStatusFlowCollector(viewModel, null, 1)
                    label = 1
                    if (FlowCollection.collectWith(cacheFlow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // The refresh trigger, wrapped in FlowAdapter, is combined with FlowEmitLambda through
            // flatMapLatest. The resulting flow is collected by collector variant 2.
            3 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val trigger = viewModel.refreshTrigger
                    val refreshFlow = Dispatchers.flatMapLatest(
                        FlowAdapter(trigger, 6),
                        FlowEmitLambda(null, viewModel, 6)
                    )
                    val collector = OnlineStatusFlowCollector(viewModel, null, 2)
                    label = 1
                    if (FlowCollection.collectWith(refreshFlow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Sets one UI state flag when pending items exist. Three exits return Unit with no
            // change: disabledFlag is true, the settings lack features or have listCheckEnabled
            // false, or the fetched items are empty. Labels 1 and 2 resume after the settings
            // fetch and the items fetch.
            4 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val items: Any?
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    items = result
                } else {
                    val settings: Any?
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        // disabledFlag is read as a LazyValue holding a Boolean. A true value ends
                        // the job before any repository call.
                        if ((AppFlags.disabledFlag as LazyValue).value as Boolean) {
                            return Unit
                        }
                        val settingsRepository = viewModel.settingsRepository
                        label = 1
                        settings = settingsRepository.fetchSettings(this)
                        if (settings === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        settings = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val switches = (settings as SettingsResponse).features
                    // A null features object counts as switched off here.
                    if (switches == null || !switches.listCheckEnabled) {
                        return Unit
                    }
                    val pendingItemsRepository = viewModel.pendingItemsRepository
                    label = 2
                    items = pendingItemsRepository.fetchItems(this)
                    if (items === suspended) {
                        return suspended
                    }
                }
                // Example: two pending items reach the update below, while zero items leave the
                // state as it was.
                if ((items as Collection<*>).isEmpty()) {
                    return Unit
                }
                // The copy passes true in one position and mask 12287 to copyWithDefaults. Each
                // try re-reads state.value, so a concurrent writer's change is kept rather than
                // overwritten.
                val state = viewModel.mutableUiState
                // Retry until the UI state update wins the compare-and-set.
                while (!state.compareAndSet(state.value,
                        OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, false, null, null, 0.0,
                        0.0, null, null, false, null, false, false, true, false, 12287))) {
                }
                return Unit
            }
            // Fetches text for the current user and reports it as an event. The first
            // copyWithDefaults argument is set to true while the fetch runs and back to false
            // afterwards. Labels 2 and 3 are the resumes after each event is sent, and both lead
            // to the final reset.
            5 -> {
                val state = viewModel.mutableUiState
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label != 2 && label != 3) {
                    val textResult: Any?
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        // The user is read through viewModel.uiState.source rather than
                        // mutableUiState. A null userInfo gives a null id.
                        val userInfo = (viewModel.uiState.source.value as OnlineStatusUiState).userInfo
                        val userId: String? = if (userInfo != null) userInfo.userId else null
                        // A null or empty id ends the job before the state is touched, so the flag
                        // is never raised in that case.
                        if (userId == null || userId.length == 0) {
                            return Unit
                        }
                        while (!state.compareAndSet(state.value,
                                OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, true, null,
                                null, 0.0, 0.0, null, null, false, null, false, false, false, false, 16382))) {
                        }
                        val textService = viewModel.textService
                        label = 1
                        // The text service must be a TextServiceImpl for this cast to pass.
                        textResult = (textService as TextServiceImpl).fetchText(this)
                        if (textResult === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        textResult = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A null result and a null text both become an empty string, which selects
                    // NoTextEvent below.
                    val text = (textResult as TextResult?)?.text ?: ""
                    val events = viewModel.events
                    // Example: text "hi" sends ShowTextEvent("hi") with label 2, while text ""
                    // sends NoTextEvent with label 3.
                    if (text.length > 0) {
                        val event = ShowTextEvent(text)
                        label = 2
                        if (events.send(this, event) === suspended) {
                            return suspended
                        }
                    } else {
                        label = 3
                        if (events.send(this, NoTextEvent) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Resume after either send. Only the failure check is needed before the reset
                    // below.
                    ResultChecks.throwOnFailure(result)
                }
                // Reached after either send, whether directly or after resuming. This clears the
                // flag set at the start on every path that completes normally.
                while (!state.compareAndSet(state.value,
                        OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, false, null, null, 0.0,
                        0.0, null, null, false, null, false, false, false, false, 16382))) {
                }
                return Unit
            }
            // Chooses one of four primary events from the settings and an access check, and clears
            // the flag raised at label 0 before each send. Labels 2, 4, 5 and 6 are the resumes
            // after the unavailable, ready, blocked and pending events, and they just return Unit.
            // Label 3 resumes with the access result.
            6 -> {
                val events = viewModel.events
                val state = viewModel.mutableUiState
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val access: Any?
                if (label == 3) {
                    ResultChecks.throwOnFailure(result)
                    access = result
                } else {
                    val settings: Any?
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // Raises the first copyWithDefaults flag before the settings fetch.
                            while (!state.compareAndSet(state.value,
                                    OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, true, null,
                                    null, 0.0, 0.0, null, null, false, null, false, false, false, false, 16382))) {
                            }
                            val settingsRepository = viewModel.settingsRepository
                            label = 1
                            settings = settingsRepository.fetchSettings(this)
                            if (settings === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            settings = result
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        4 -> {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        5 -> {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        6 -> {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Unlike branch 7, missing features count as disabled. Null features and
                    // primaryEnabled false both lead to PrimaryUnavailableEvent.
                    val switches = (settings as SettingsResponse).features
                    if (switches == null || !switches.primaryEnabled) {
                        while (!state.compareAndSet(state.value,
                                OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, false, null,
                                null, 0.0, 0.0, null, null, false, null, false, false, false, false, 16382))) {
                        }
                        label = 2
                        if (events.send(this, PrimaryUnavailableEvent) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    val sessionRepository = viewModel.sessionRepository
                    // Reached only when the primary switch is on. The Boolean access answer is
                    // delivered at label 3.
                    label = 3
                    access = sessionRepository.checkAccess(this)
                    if (access === suspended) {
                        return suspended
                    }
                }
                // With access false, checkPassed decides the event: null or false sends
                // PrimaryBlockedEvent, and true sends PrimaryPendingEvent. With access true,
                // PrimaryReadyEvent is sent. Example: primaryEnabled true, access false and
                // checkPassed null lead to the blocked event.
                if (!(access as Boolean)) {
                    if ((state.value as OnlineStatusUiState).checkPassed != true) {
                        while (!state.compareAndSet(state.value,
                                OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, false, null,
                                null, 0.0, 0.0, null, null, false, null, false, false, false, false, 16382))) {
                        }
                        label = 5
                        if (events.send(this, PrimaryBlockedEvent) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    while (!state.compareAndSet(state.value,
                            OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, false, null, null,
                            0.0, 0.0, null, null, false, null, false, false, false, false, 16382))) {
                    }
                    label = 6
                    if (events.send(this, PrimaryPendingEvent) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                while (!state.compareAndSet(state.value,
                        OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, false, null, null, 0.0,
                        0.0, null, null, false, null, false, false, false, false, 16382))) {
                }
                label = 4
                if (events.send(this, PrimaryReadyEvent) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Raises the flag, fetches settings, clears the flag and sends one secondary event.
            // Labels 2 and 3 are the resumes after the unavailable and ready events.
            7 -> {
                val events = viewModel.events
                val state = viewModel.mutableUiState
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val settings: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                ResultChecks.throwOnFailure(result)
                                return Unit
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    ResultChecks.throwOnFailure(result)
                    settings = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    while (!state.compareAndSet(state.value,
                            OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, true, null, null,
                            0.0, 0.0, null, null, false, null, false, false, false, false, 16382))) {
                    }
                    val settingsRepository = viewModel.settingsRepository
                    label = 1
                    settings = settingsRepository.fetchSettings(this)
                    if (settings === suspended) {
                        return suspended
                    }
                }
                val switches = (settings as SettingsResponse).features
                // Here null features count as enabled. Only a present features object with
                // secondaryEnabled false sends SecondaryUnavailableEvent, and every other case
                // sends SecondaryReadyEvent.
                if (switches != null && !switches.secondaryEnabled) {
                    while (!state.compareAndSet(state.value,
                            OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, false, null, null,
                            0.0, 0.0, null, null, false, null, false, false, false, false, 16382))) {
                    }
                    label = 2
                    if (events.send(this, SecondaryUnavailableEvent) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                while (!state.compareAndSet(state.value,
                        OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, false, null, null, 0.0,
                        0.0, null, null, false, null, false, false, false, false, 16382))) {
                }
                label = 3
                if (events.send(this, SecondaryReadyEvent) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Awaits one sync on the session repository's syncer, then returns Unit.
            8 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sessionRepository = viewModel.sessionRepository
                    label = 1
                    if (sessionRepository.syncer.sync(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Awaits one cache refresh, then returns Unit.
            9 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cacheRepository = viewModel.cacheRepository
                    label = 1
                    if (cacheRepository.refresh(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Runs the status checker and stores its answer in the UI state. label 1 resumes
                // with that answer.
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val checkResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    checkResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val statusChecker = viewModel.statusChecker
                    label = 1
                    checkResult = statusChecker.check(this)
                    if (checkResult === suspended) {
                        return suspended
                    }
                }
                // The answer must be a Boolean. It goes into copyWithDefaults with mask 16319,
                // unlike the 16382 used by the other resets, and the first argument stays false.
                val checked = checkResult as Boolean
                val state = viewModel.mutableUiState
                while (!state.compareAndSet(state.value,
                        OnlineStatusUiState.copyWithDefaults(state.value as OnlineStatusUiState, false, null, null, 0.0,
                        0.0, null, checked, false, null, false, false, false, false, 16319))) {
                }
                return Unit
            }
        }
    }
}
