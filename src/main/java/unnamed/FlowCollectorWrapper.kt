/*
 * Implements one flow collector whose emit behaviour is chosen by an integer index, so a single
 * type serves many different collection steps. Each branch casts the shared fields collector,
 * state and obj to the types it expects, then forwards, filters, accumulates or acts on the
 * incoming value. The private constructor stores all four fields. The public constructors only
 * reorder arguments, except the one taking a downstream and a context, which fixes index 11 and
 * builds state and obj itself. If the index and the field types do not match, emit fails at its
 * first cast.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.Serializable
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

/**
 * The collector field is the downstream for most branches, but branches 2 and 10 read it as a
 * state holder, branch 9 as a list of event types and branch 11 as a coroutine context.
 */
class FlowCollectorWrapper<B : Any> private constructor(
    val index: Int,
    val collector: Any,
    val state: Any,
    val obj: Any,
) : EventCollector<Any> {
    /**
     * Always selects branch 11: the context becomes the collector field, its elements from
     * ContextProvider become state, and obj wraps the downstream in a VoiceRoomSuspendTask.
     */
    constructor(downstream: EventCollector<B>, coroutineContext: CoroutineContext) : this(
        11,
        coroutineContext,
        ContextProvider.contextElements(coroutineContext),
        VoiceRoomSuspendTask(
            downstream,
            null,
            23
        )
    )

    /**
     * These overloads differ only in argument order and parameter types; each passes the same four
     * values to the private constructor.
     */
    constructor(state: Any, obj: Any, collector: EventCollector<B>, index: Int) : this(index, collector, state, obj)

    constructor(collector: Any, state: Any, obj: Any, index: Int) : this(index, collector, state, obj)

    constructor(state: Serializable, collector: EventCollector<B>, obj: Any, index: Int) : this(
        index,
        collector,
        state,
        obj
    )

    override suspend fun emit(value: Any) {
        val downstream = collector
        when (index) {
            // The Boolean value is only cast; every emission sends the executor's result for the
            // stored params downstream.
            0 -> {
                downstream as EventCollector<Any?>
                value as Boolean
                val result = (state as ActionExecutor).execute(obj as ActionParams)
                downstream.emit(result)
            }
            1 -> {
                downstream as MutableRef
                // Cancel the job started for the previous value before launching a new one
                val previousJob = downstream.value as JobHandle?
                if (previousJob != null) {
                    previousJob.cancel(TransformCancelledException())
                    // Joining waits for the cancelled job to finish, so its block does not run
                    // alongside the one launched below.
                    previousJob.join()
                }
                state as CoroutineScope2
                // The returned handle is stored in the ref so the next emission can cancel it.
                downstream.value = CoroutineLauncher.launch(
                    state,
                    null,
                    StartMode.UNDISPATCHED,
                    LatestValueBlock(obj as Function2<Any?, Any?, Any?>, value, state, null, 5),
                    1
                )
            }
            // A false value sets the slot to false without calling the stored function; a true
            // value lets that function decide from the current and target transition states.
            2 -> {
                val booleanValue = value as Boolean
                state as ListenerHost
                (downstream as MutableStateSlot).value = if (booleanValue) {
                    ((obj as BooleanState).value as Function2<Any?, Any?, Any?>)
                        .invoke(state.transitionState.currentState, state.targetState.value) as Boolean
                } else false
            }
            // Emits a value only when its derived key is not judged equal to the last emitted key
            // by the comparator in state.collector. While the ref holds NoValueSentinel, the value
            // passes without comparison. The key is stored only when a value is emitted, so keys
            // a, a, b emit the first and third values.
            3 -> {
                obj as MutableRef
                state as TransformingFlow
                val key = state.transform(value)
                val previousKey = obj.value
                if (previousKey === NoValueSentinel || !(state.collector(previousKey, key) as Boolean)) {
                    obj.value = key
                    (downstream as EventCollector<Any?>).emit(value)
                }
            }
            // While the accumulator is Platform.UNSET, the first value is stored unchanged; later
            // values are combined with reduce, and each result is emitted. With an adding reduce,
            // inputs 1, 2, 3 emit 1, 3, 6.
            4 -> {
                state as MutableRef
                val accumulator = state.value
                state.value = if (accumulator === Platform.UNSET) {
                    value
                } else {
                    (obj as ClickCallback2).reduce(accumulator, value)
                }
                (downstream as EventCollector<Any?>).emit(state.value)
            }
            // Unlike branch 4 there is no unset check, so on the first emission accumulate
            // receives whatever the ref starts with.
            5 -> {
                state as MutableRef
                state.value = (obj as ValueProvider2).accumulate(state.value, value)
                (downstream as EventCollector<Any?>).emit(state.value)
            }
            // Drops values while the predicate holds. The first value for which it returns false
            // sets the flag, and from then on every value passes without calling the predicate.
            6 -> {
                downstream as EventCollector<Any?>
                state as ConditionFlag
                if (state.value) {
                    return downstream.emit(value)
                } else if (!(obj as suspend (Any?) -> Boolean)(value)) {
                    state.value = true
                    downstream.emit(value)
                }
            }
            7 -> {
                downstream as EventCollector<Any?>
                state as CounterRef
                // The counter is incremented before the test, so a value goes through plain emit
                // only while the new count stays below 1; from a start of 0, the first emission
                // already reaches 1 and takes the emitAndAbort path.
                if (++state.value < 1) {
                    downstream.emit(value)
                } else {
                    DelayHelper.emitAndAbort(downstream, value, obj)
                }
            }
            8 -> {
                downstream as EventCollector<Any?>
                value as Set<*>
                // The incoming set is only cast; what gets emitted is the result of drainChannel
                // on the state holder with the callback from obj.
                val result = drainChannel(state as ScopeHolder, true, false, obj as (Any) -> Unit)
                downstream.emit(result)
            }
            // The first emission only sets the flag and logs nothing. Later emissions map the Int
            // to an event type by list position; an out-of-range index or a null entry gives null
            // and logs nothing.
            9 -> {
                value as Int
                state as HomeTabState
                val userRepository = state.userRepository
                val tracker = state.tracker
                obj as BooleanState
                if (obj.value as Boolean) {
                    val eventType = (collector as List<HomeEventType?>).getOrNull(value)
                    when (eventType) {
                        HomeEventType.RECOMMEND -> {
                            val registrationTimestamp = userRepository.currentUser.value?.registrationTimestamp
                            val params = createJsonObjectFrom("registration_timestamp", registrationTimestamp ?: "")
                            AnalyticsContext.logEvent(
                                "home_recommend_click",
                                params,
                                tracker,
                                "home_recommend_click",
                                params,
                            )
                        }
                        HomeEventType.EVENT -> {
                            val registrationTimestamp = userRepository.currentUser.value?.registrationTimestamp
                            val params = createJsonObjectFrom("registration_timestamp", registrationTimestamp ?: "")
                            AnalyticsContext.logEvent(
                                "home_event_click",
                                params,
                                tracker,
                                "home_event_click",
                                params,
                            )
                        }
                        null -> Unit
                    }
                } else {
                    obj.value = true
                }
            }
            10 -> {
                value as Boolean
                val sceneKey = AnimatedSceneKey((downstream as ListenerHost).targetState.value as KeyedScene?)
                state as VisibleSceneList
                // Drop every scene except the current target
                for (item in state.items.toList() as List<AnimatedSceneKey>) {
                    if (item != sceneKey) {
                        state.remove(item)
                    }
                }
                (obj as SceneProgressMap).removeIf { key, _ -> key != sceneKey }
            }
            11 -> {
                // Passes the value on together with the context, its captured elements and the
                // task built by the context constructor.
                withContext(downstream as CoroutineContext, value, state, obj as VoiceRoomSuspendTask)
            }
            else -> {
                // Every index other than 0 to 11 lands here. Only join_room messages are filtered:
                // the tracker decides from the string in obj, the user and the parsed join time,
                // and every other message type is emitted.
                value as RoomMessageData
                downstream as EventCollector<Any>
                val shouldEmit = if (value.type == "join_room") {
                    state as ContentViewModel2
                    obj as String
                    val userId = value.userId
                    val joinTime = DateUtils.toLocalDateTime(DateUtils.parseTimestamp(value.timestamp))
                    state.joinRoomTracker.shouldShowJoinRoomMessage(obj, userId, joinTime)
                } else true
                if (shouldEmit) {
                    downstream.emit(value)
                }
            }
        }
    }
}
