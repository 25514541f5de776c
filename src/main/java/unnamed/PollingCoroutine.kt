/*
 * A two-argument suspending lambda whose behaviour is chosen by kind. For kind 0 it runs a
 * ChatRoomSyncBlock through p0b.E with the owner's background dispatcher. For any other kind it
 * fetches a result from observeLabels and stores it in the owner's UI state as fetchedLabelRange.
 * create copies owner and kind into a fresh instance, and invoke runs that instance from state 0.
 * In each branch, label 0 starts the suspending call and label 1 resumes after it, while any other
 * label raises an illegal state.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PollingCoroutine(
    val owner: OrderReviewViewModel,
    continuation: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        // Every kind other than 0 becomes 1, which keeps the copy on the same non-zero branch in
        // invokeSuspend.
        return when (kind) {
            0 -> PollingCoroutine(owner, continuation, 0)
            else -> PollingCoroutine(owner, continuation, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return (create(scope, continuation) as PollingCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val me = owner
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val dispatcher = me.dispatchers.background
                        val block = ChatRoomSyncBlock(me, null, 18)
                        // label is set before the call, so a resume after suspension enters state
                        // 1 and only checks the result for failure.
                        label = 1
                        if (p0b.E(dispatcher, block, this) == coroutineSuspended) return coroutineSuspended
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }

                    else -> {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            else -> {
                val fetchedList = when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val loader = me.observeLabels
                        label = 1
                        val loaded = loader.fetchResult(this)
                        if (loaded == coroutineSuspended) return coroutineSuspended
                        loaded
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        // On resume the fetched value arrives as result, after throwOnFailure has
                        // rethrown any failure, and it is cast to OrderLabelResult below.
                        result
                    }

                    else -> {
                        ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } as OrderLabelResult
                val state = me.uiStateFlow
                // The loop rereads the state and retries whenever another writer changed it
                // between the read and the compareAndSet, so a concurrent update is not replaced
                // by a copy of stale state.
                while (true) {
                    val old = state.value
                    val new = old.copy(fetchedLabelRange = fetchedList)
                    if (state.compareAndSet(old, new)) break
                }
                Unit
            }
        }
    }
}
