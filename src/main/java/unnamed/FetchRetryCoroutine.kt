/*
 * A two-argument suspend lambda that, by variant, loads a list (variant 0) or a page (any other
 * variant) from the owner's api and swallows any failure. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit. At label 0 it starts the api call and sets label 1; a
 * later resume at label 1 takes the loaded value from result. Variant 0 falls back to an empty
 * list, and other variants fall back to null.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.coroutines.Continuation as Continuation3

class FetchRetryCoroutine(
    val owner: CalendarViewModel,
    completion: Continuation3<*>?,
    val variant: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * This is the resume point: 0 before the api call and 1 after it. Any other value is rejected
     * as a resume before invoke.
     */
    var label = 0
    var scope: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var response = result
                if (state == 0) {
                    ResultChecks.throwOnFailure(response)
                }
                // The api call, the resumed result's failure check and the cast all sit inside
                // try, so an exception from any of them becomes Result.failure.
                val outcome = try {
                    if (state == 0) {
                        val api = owner.api
                        scope = null
                        label = 1
                        response = api.loadList(1, 10, this@FetchRetryCoroutine)
                        // When the call suspends, the marker is returned to the caller; the later
                        // resume re-enters with label 1 and the loaded value as result.
                        if (response === suspended) return suspended
                    } else {
                        ResultChecks.throwOnFailure(response)
                    }
                    Result.success(response as List<*>?)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // A failed load falls back to an empty list
                return outcome.getOrDefault(emptyList<Any?>())
            }

            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var response = result
                if (state == 0) {
                    ResultChecks.throwOnFailure(response)
                }
                val outcome = try {
                    if (state == 0) {
                        val api = owner.api
                        scope = null
                        label = 1
                        // This follows the same steps as variant 0, but calls loadPage with 1 and
                        // 100 and casts to PageData.
                        response = api.loadPage(1, 100, this@FetchRetryCoroutine)
                        if (response === suspended) return suspended
                    } else {
                        ResultChecks.throwOnFailure(response)
                    }
                    Result.success(response as PageData?)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // A failed load yields null
                return outcome.getOrNull()
            }
        }
    }

    /**
     * The new instance copies owner and variant, is bound to the given continuation, keeps value
     * as its scope and starts at label 0.
     */
    override fun create(value: Any?, p2: Continuation3<*>): Continuation3<*> {
        when (variant) {
            0 -> {
                val c = FetchRetryCoroutine(owner, p2, 0)
                c.scope = value
                return c
            }

            else -> {
                val c = FetchRetryCoroutine(owner, p2, 1)
                c.scope = value
                return c
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val ee = p1 as CoroutineScope2?
                val contn = p2 as Continuation3<*>
                // Each call runs on a new instance from create, so this object's own label never
                // moves.
                return (this.create(ee, contn) as FetchRetryCoroutine).invokeSuspend(Unit)
            }

            else -> {
                val ee = p1 as CoroutineScope2?
                val contn = p2 as Continuation3<*>
                return (this.create(ee, contn) as FetchRetryCoroutine).invokeSuspend(Unit)
            }
        }
    }
}
