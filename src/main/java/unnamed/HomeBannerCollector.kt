/*
 * A three-argument suspending lambda receives a flow collector and a ChildrenCollector item. It
 * asks the owner's session store for the GAME_HOME_BANNER flow, wraps that flow and the item in a
 * RepositoryHolder, and passes the collector and the holder to p0b.O. invoke builds a fresh
 * instance for each call and runs it. invokeSuspend is a label-driven state machine: label 0
 * starts the store call, 1 resumes with the loaded flow, and 2 finishes after the hand-off. The
 * source and item fields carry the collector and item across the first suspension.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeBannerCollector(
    continuation: Continuation<Any?>?,
    val owner: ChatRoomViewModel,
) : SuspendLambda(3, continuation), SuspendTransform {

    var source: FlowCollector<*>? = null
    var label = 0
    var collector: FlowCollector<*>? = null
    var input: Any? = null
    var item: ChildrenCollector? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = p3 as Continuation<Any?>?
        val coroutine = HomeBannerCollector(continuation, owner)
        // The arguments are stored on the new instance, not on this one, so the receiver's own
        // fields stay untouched by invoke.
        coroutine.collector = p1 as FlowCollector<*>?
        coroutine.input = p2
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var currentCollector: FlowCollector<*>? = this.collector
        val currentInput = this.input
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentItem: ChildrenCollector?
        val loaded: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                currentItem = currentInput as ChildrenCollector?
                val store = owner.sessionStore
                val banner = ActionParams.GAME_HOME_BANNER
                // The arguments are cleared and moved into source and item before label becomes 1,
                // so they are still available if createFlow suspends and the resume enters state
                // 1.
                this.collector = null
                this.input = null
                source = currentCollector
                this.item = currentItem
                label = 1
                val created: Any? = store.createFlow(banner)
                if (created == coroutineSuspended) return coroutineSuspended
                loaded = created
            }

            1 -> {
                currentItem = this.item
                currentCollector = source
                ResultKt.throwOnFailure(result)
                loaded = result
            }

            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }

            else -> {
                ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val flow = loaded as Flow<*>
        val mapped = RepositoryHolder(flow, currentItem, 15)
        // Every held reference is nulled before the final call, so nothing from earlier states
        // remains on the instance while it waits in state 2.
        this.collector = null
        this.input = null
        source = null
        this.item = null
        label = 2
        if (p0b.O(currentCollector, mapped, this) == coroutineSuspended) return coroutineSuspended
        return Unit
    }
}
