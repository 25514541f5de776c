/*
 * A two-argument suspending lambda that, in the given scope, passes FetchUserLambda and
 * ProfileFetchLambda to za1.A. It obtains a UserProfile2 through B on the second returned object,
 * then a list through z on the first, and writes both into the GuardianViewModel's UI state. Label
 * 0 starts both calls, 1 resumes with the profile, and 2 resumes with the list. deferredList and
 * latestResult carry values across suspensions, and scope is cleared once it has been used.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class StateMergeCoroutine(
    val owner: GuardianViewModel,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var deferredList: gx3? = null
    var latestResult: UserProfile2? = null
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val coroutine = StateMergeCoroutine(owner, completion as Continuation<Any?>)
        // The scope argument is kept on the new instance because invokeSuspend reads it in state
        // 0.
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return (create(scope, continuation) as StateMergeCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as CoroutineScope?
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val me = owner
        val userResult: UserProfile2?
        val items: Any?
        if (label == 2) {
            userResult = this.latestResult
            ResultKt.throwOnFailure(result)
            items = result
        } else {
            val deferredList: gx3?
            val fetchedUser: Any?
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    deferredList = za1.A(scope, null, null, FetchUserLambda(me, null), 3)
                    val deferredUser = za1.A(scope, null, null, ProfileFetchLambda(me, null), 3)
                    this.scope = null
                    this.deferredList = deferredList
                    label = 1
                    fetchedUser = deferredUser.B(this)
                    if (fetchedUser == coroutineSuspended) return coroutineSuspended
                }

                1 -> {
                    deferredList = this.deferredList
                    ResultKt.throwOnFailure(result)
                    fetchedUser = result
                }

                else -> {
                    ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The profile may be null, and it is saved in latestResult before label becomes 2, so
            // the merge step still has it after a suspension.
            userResult = fetchedUser as UserProfile2?
            this.scope = null
            this.deferredList = null
            latestResult = userResult
            label = 2
            // deferredList was set in state 0 or restored from the field in state 1, so it is
            // non-null on both paths.
            items = deferredList!!.z(this)
            if (items == coroutineSuspended) return coroutineSuspended
        }
        @Suppress("UNCHECKED_CAST")
        val mutable = items as MutableList<String?>
        if (userResult != null) {
            // A non-null profile puts its userId at index 0, so ["a","b"] with userId "u" becomes
            // ["u","a","b"]; a null profile leaves the list as it is.
            mutable.add(0, userResult.userId)
        }
        val state = me.uiStateFlow
        // The loop retries until compareAndSet succeeds, writing the profile into user and the
        // list into followers.
        while (!state.compareAndSet(state.value, state.value.copy(user = userResult, followers = mutable))) {
        }
        return Unit
    }
}
