package unnamed

/**
 * Runs [action] in a [SerialDispatcher] whose queue is bound to [source] and [target] for the parent job.
 * The binding is destroyed once [action] completes or fails.
 */
suspend fun <T> CoroutineScope.collectWithBinding(
    source: CoroutineFlow,
    target: LifecycleState,
    action: suspend CoroutineScope.() -> T
): T? {
    // A missing Job is reported through throwIllegalStateException. The return null afterwards
    // only runs if that call returns.
    val job = coroutineContext[Job] ?: run {
        throwIllegalStateException("when[State] methods should have a parent job")
        return null
    }

    val dispatcher = SerialDispatcher()
    val binding = LifecycleObserverBinding(source, target, dispatcher.queue, job)
    // The finally block destroys the binding on success, failure and cancellation alike, so the
    // observer never outlives action.
    try {
        return collectInDispatcher(dispatcher, action)
    } finally {
        binding.destroy()
    }
}

suspend fun CoroutineScope.collectOnSharedDispatcher(
    source: CoroutineFlow,
    target: LifecycleState,
    action: suspend CoroutineScope.() -> Unit,
) {
    // Unlike collectWithBinding, this creates no per-call binding and runs on the shared
    // dispatcher.
    val dispatcher: CoroutineDispatcher = DispatcherHolder.SHARED.dispatcher
    val block = MultiCoroutineLambda(source, target, this, action, null, 12)
    collectInDispatcher(dispatcher, block)
}
