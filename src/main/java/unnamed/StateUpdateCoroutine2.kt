/*
 * Runs one of two suspend bodies for StateViewModel4, picked by variant, as a resumable state
 * machine in which label records the suspension point to continue from. Variant 0 fetches from the
 * owner's repository and merges the result into the owner's state flow. Variant 1 collects a flow
 * built from the data source's updates until that collection finishes. invoke creates a fresh
 * instance from the owner and variant and starts it with Unit, so each launch gets its own label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class StateUpdateCoroutine2(
    val owner: StateViewModel4,
    c: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, c), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, and 1 means suspended at the fetch or collect call so that the next
     * invokeSuspend resumes after it.
     */
    var label: Int = 0

    override fun create(p: Any?, c: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> StateUpdateCoroutine2(owner, c as Continuation<Any?>, 0)
            else -> StateUpdateCoroutine2(owner, c as Continuation<Any?>, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope2 = p1 as CoroutineScope2
        val continuation = p2 as Continuation<*>
        return when (variant) {
            0 -> (create(coroutineScope2, continuation) as StateUpdateCoroutine2)
                .invokeSuspend(Unit)
            else -> (create(coroutineScope2, continuation) as StateUpdateCoroutine2)
                .invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = variant
        val owner = owner
        when (variant) {
            0 -> {
                val loaded: Any?
                when (label) {
                    0-> {
                        ResultHelpers.throwOnFailure(result)
                        val repository = owner.repository
                        // label moves to 1 before the call so that, if the call suspends, the
                        // resumed invokeSuspend takes branch 1 and reads the fetched value from
                        // result.
                        label = 1
                        val fetched = repository.fetch(this)
                        if (fetched == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        loaded = fetched
                    }
                    1 -> {
                        ResultHelpers.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        // Any other label is a state this machine never sets. It is reported
                        // through illegalState and the method yields null.
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val data = loaded as FetchResult
                val flow = owner.stateFlow
                // Compare-and-set loop: if the flow changed concurrently, compareAndSet fails and
                // the copy is rebuilt from the newer value, so that change is kept.
                while (true) {
                    val oldValue = flow.value
                    val updatedValue = (oldValue as StateMapOwner).copy(data)
                    if (flow.compareAndSet(oldValue, updatedValue)) {
                        return Unit
                    }
                }
            }
            else -> {
                when (label) {
                    0-> {
                        ResultHelpers.throwOnFailure(result)
                        // The update stream is transformed, wrapped in UpdateProxy and combined
                        // with an action lambda. Collecting into EventCollector2 runs inside this
                        // coroutine, so Unit is returned only after collect completes.
                        val updates = FlowOperators.transform(
                            (owner.repository.dataSource as DataSourceImpl).updates,
                            VoiceRoomUpdate(3, 3, null)
                        )
                        val proxy =
                            UpdateProxy(updates, 0)
                        val combined = FlowCombinator(SuspendActionLambda2(owner, null, 3), proxy)
                        val collector = EventCollector2(14, owner)
                        label = 1
                        if (combined.collect(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1-> {
                        ResultHelpers.throwOnFailure(result)
                    }
                    else -> {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
