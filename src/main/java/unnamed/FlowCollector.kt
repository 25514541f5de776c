/*
 * Adapts each upstream value for a wrapped downstream collector, choosing one behaviour by the
 * integer mode fixed at construction. Many branches pass the value on unchanged only when a test
 * holds, such as non-empty text, non-null, false, a non-empty list, a given type or an equal
 * singleton. Others emit a value derived from it, such as a string, a boolean, a field, a set of
 * ids, or a mapped or filtered FlowSpec. Values that fail a test are dropped silently, and a value
 * of the wrong type for the mode throws at its cast. Mode 25 and collect forward a whole source
 * through emitAll instead of one value.
 */
package unnamed

import com.pk.data.network.socket.response.TopUserData
import com.pk.model.BlockedCheck
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

/**
 * Wraps the downstream [FlowCollector2] and dispatches each emitted value
 * through the configured [mode] branch, optionally transforming or filtering it.
 */
class FlowCollector(private val downstream: FlowCollector2<Any?>, private val mode: Int) : FlowCollector2<Any?> {

    /**
     * The mode is read again on every emission, but it never changes, so one instance always
     * applies the same branch.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Only non-empty text passes, and modes 0 and 2 behave the same. A value that is
                // not a CharSequence throws before the length check.
                val emission = value as CharSequence
                if (emission.length > 0) downstream.emit(value)
            }
            // Emits the string form even for null, which becomes "null".
            1 -> downstream.emit(value.toString())
            2 -> {
                val emission = value as CharSequence
                if (emission.length > 0) downstream.emit(value)
            }
            3 -> downstream.emit(value.toString())
            // Emits true only for EmptyPayload instances, so every input produces exactly one
            // boolean.
            4 -> downstream.emit(value is EmptyPayload)
            5 -> {
                // Passes the value only when it equals ChatMessage.Text.
                if (value == ChatMessage.Text) {
                    downstream.emit(value)
                }
            }
            6 -> {
                // Builds a new FlowSpec for each StreamSource. The source's block is combined with
                // a PredicateOp over the source and wrapped in a CatchOperator. That result is
                // emitted with the source's handler, its listener and a ReducerFn.
                val parent = value as StreamSource
                val mergedFlow = FlowCombinator(
                    PredicateOp(parent, null, 14),
                    parent.config.block as SuspendBlock2<FlowCollector2, Any?, Any?>
                )
                val failureRecoverFn = CatchOperator(
                    mergedFlow,
                    SuspendActionLambda2(parent, null, 0),
                    0
                )
                val mapped = ReducerFn(4, parent)
                downstream.emit(FlowSpec(failureRecoverFn, parent.spec.handler, parent.spec.listener, mapped))
            }
            7 -> {
                // A null payload is forwarded as null rather than dropped.
                val payload = value as TextPayload?
                downstream.emit(if (payload != null) CrashReport.fromPayload(payload) else null)
            }
            8 -> downstream.emit((value as BlockedCheck).isBlocked())
            9 -> {
                if (value == SignalDefaults) {
                    downstream.emit(value)
                }
            }
            // Each emitted FlowSpec gets a fresh UniqueIdFilter and LinkedHashSet, so state
            // recorded in one is not shared between emissions.
            10 -> downstream.emit(DateUtils.filter(value as FlowSpec, UniqueIdFilter(LinkedHashSet(), null, 0)))
            11 -> {
                if (value == SignalDefaults) {
                    downstream.emit(value)
                }
            }
            12 -> {
                // Forwards only false. True is dropped, and a null value throws on the cast.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            13 -> {
                if ((value as List<*>).isNotEmpty()) {
                    downstream.emit(value)
                }
            }
            14 -> {
                val mediaItem = (value as TopUserData).userId
                if (mediaItem.length > 0) {
                    downstream.emit(value)
                }
            }
            15 -> {
                if (value == SignalDefaults) {
                    downstream.emit(value)
                }
            }
            16 -> {
                // Emits the pair's second element itself, not the pair, and skips pairs whose
                // second element is null.
                val item = (value as Pair<*, *>).second
                if (item != null) {
                    downstream.emit(item)
                }
            }
            17 -> {
                // A failure rethrows its stored error into the collecting coroutine. A success
                // emits its value, and a pending or empty result raises an illegal-state error.
                when (val receiver = value as TaskResult) {
                    is TaskFailure -> throw receiver.error
                    is TaskSuccess -> downstream.emit(receiver.value)
                    is TaskPending, is TaskEmpty ->
                        ExceptionThrower.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> Unreachable.fail()
                }
            }
            18 -> downstream.emit(DateUtils.map(value as FlowSpec, DefaultArgs(2, 3, null)))
            // A null UserMe, or one whose flag is null, yields false.
            19 -> downstream.emit((value as UserMe?)?.userAuthVerified ?: false)
            20 -> downstream.emit(DateUtils.map(value as FlowSpec, FilterDefaults.mapper))
            21 -> {
                val flowSpec = value as EditRequestSongMemberPlanUiState
                val result = LinkedHashSet<Any?>()
                // Ids are kept in encounter order and duplicates appear once, so members with ids
                // 5, 7, 5 give {5, 7}.
                for (columnFlow in flowSpec.members) {
                    result.add(columnFlow.id)
                }
                downstream.emit(result)
            }
            22 -> downstream.emit(PickerUtils.matches(value.toString()))
            23 -> {
                if (value is EventSubtype) {
                    downstream.emit(value)
                }
            }
            24 -> {
                val user = value as UserMe?
                if (user == null) {
                    downstream.emit(value)
                }
            }
            25 -> collect(value as CoroutineContext2)
            26 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }
            27 -> {
                if (value is MarkerSubtype) {
                    downstream.emit(value)
                }
            }
            28 -> downstream.emit(DateUtils.map(value as FlowSpec, DefaultArgs(2, 4, null)))
            else -> {
                // Catches mode 29 and any other unmatched mode, negatives included, and throws if
                // the value is not WalletData.
                val item = value as WalletData
                downstream.emit(item.blueDiamondAmount)
            }
        }
    }

    suspend fun collect(source: CoroutineContext2) {
        // Hands the same downstream collector and the source to ModifierAspectRatio.emitAll, so
        // these values bypass the mode dispatch.
        unnamed.ModifierAspectRatio.emitAll(downstream, source)
    }
}
