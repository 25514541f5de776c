/*
 * Three suspend helpers: one reads a value and a fetched count into refs, one runs a transform on
 * a snapshot and writes back only a changed result, and one runs a refresh load and records the
 * outcome in a flag.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal suspend fun syncCounters(resultRef: IntRef, runner: TaskRunner2, counterRef: CounterRef) {
    try {
        val t = runner.reader.value
        resultRef.value = t.read(VariantState(3, 2, null))
        val source = runner.counterSource()
        val count = source.fetch()
        counterRef.value = count
    } catch (e: StoreReadException) {
        // Reading failed: write the current value back and keep the count it returns
        counterRef.value = runner.writeData(resultRef.value, true)
    }
}

internal suspend fun updateData(runner: TaskRunner2, context: CoroutineContext, function: suspend (Any?) -> Any?): Any? {
    // The snapshot is taken before the transform runs and is compared afterwards.
    val t = runner.readState(true)
    val snapshot: DataSnapshot = t
    val transform = MultiCaseSuspendLambda(27, null, function, snapshot)

    val transformed = CoroutineLauncher.runInContext(context, transform)

    // A hash mismatch means the value changed in place while the transform ran, so the call throws
    // and nothing is written.
    if ((snapshot.value.hashCode()) != snapshot.valueHash) {
        ExceptionThrower.illegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        return null
    }
    val initial_preferences = snapshot.value
    // An equal result skips the write; the transformed value is returned in both cases.
    if (initial_preferences == transformed) {
        return transformed
    }
    runner.writeData(transformed, true)
    return transformed
}

internal suspend fun refreshState(manager: RefreshManager, flagRef: ConditionFlag) {
    val scope = manager.state.query(ScopeQuery(25))
    // Without a scope, the function returns early and flagRef is left unchanged.
    scope ?: return
    val loadScope = scope
    val result = manager.loader.load(LoadType.REFRESH, loadScope)
    var flag: Boolean = false
    var outcome: Any? = result
    when (outcome) {
        is SyncSuccess -> {
            val success = outcome
            flag = manager.state.query(MultiCaseLambda(12, success))
        }
        is SyncFailure -> {
            val holder = manager.state
            val failure = outcome
            // Clearing, updating and snapshotting the accessor all happen under the holder's lock,
            // so the published state reflects the error.
            synchronized(holder.lock) {
                val accessor = holder.accessorState
                val loadType = LoadType.REFRESH
                accessor.clear(loadType)
                accessor.update(loadType, LoadStateError(failure.error))
                flag = (accessor.current() != null)
                val hModel = holder.states as MutableStateFlow
                val v = accessor.snapshot()
                hModel.publish(null, v)
            }
        }
        else -> {
            Unreachable.fail()
            return
        }
    }
    flagRef.value = flag
}
