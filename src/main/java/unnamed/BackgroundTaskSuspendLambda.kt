/*
 * Runs one of six short, non-suspending actions on a target object, chosen by `branch`: clear a
 * ChatPlayer's index, launch two GuildIdCacheCoroutine jobs in a GuildJoinViewModel's scope, null
 * an AnchorSource value, switch the RescheduleReceiver component on or off, dismiss a SearchState,
 * or rewrite the queued follow entry of a ContentViewModel2. `create` builds a fresh instance that
 * carries over `target` and `enabled`, except branch 3, which takes `enabled` from the value
 * argument. `invoke` calls `create` and then runs `invokeSuspend(Unit)` once. Every arm first
 * rethrows a failed result and then returns Unit.
 */
package unnamed

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import kotlin.Unit
import kotlin.jvm.functions.Function2
import androidx.lifecycle.ViewModelKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// One class serves several coroutine bodies; `branch` selects which one runs.
class BackgroundTaskSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body in both create and invokeSuspend; any value other than 0 to 4 falls into the
     * last arm, which casts target to ContentViewModel2.
     */
    val branch: Int
    /**
     * Held untyped and cast per branch, so its runtime type must match branch or the cast throws
     * ClassCastException.
     */
    val target: Any?
    var enabled: Boolean = false

    /**
     * Target-first order; create uses this constructor for branch 2 and for the last arm, which
     * always rebuilds with branch 5.
     */
    constructor(target: Any?, enabled: Boolean, completion: Continuation?, branch: Int) : super(2, completion) {
        this.branch = branch
        this.target = target
        this.enabled = enabled
    }

    /**
     * Fixes branch to 3; enabled keeps its default false until create overwrites it.
     */
    constructor(context: Context, completion: Continuation?) : super(2, completion) {
        this.branch = 3
        this.target = context
    }

    /**
     * Same fields in the opposite argument order; create uses it for branches 0, 1 and 4.
     */
    constructor(enabled: Boolean, target: Any?, completion: Continuation?, branch: Int) : super(2, completion) {
        this.branch = branch
        this.enabled = enabled
        this.target = target
    }

    /**
     * For every branch except 3 the value argument is ignored and the captured enabled is copied;
     * in branch 3 value must be a Boolean, or the cast throws.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (branch) {
            0 -> BackgroundTaskSuspendLambda(enabled, target as ChatPlayer, completion, 0)
            1 -> BackgroundTaskSuspendLambda(enabled, target as GuildJoinViewModel, completion, 1)
            2 -> BackgroundTaskSuspendLambda(target as AnchorSource, enabled, completion, 2)
            3 -> {
                val s = BackgroundTaskSuspendLambda(target as Context, completion)
                s.enabled = value as Boolean
                s
            }
            // The nullable cast lets a null target through, which invokeSuspend checks for.
            4 -> BackgroundTaskSuspendLambda(enabled, target as SearchState<*>?, completion, 4)
            else -> BackgroundTaskSuspendLambda(target as ContentViewModel2, enabled, completion, 5)
        }
    }

    /**
     * Both arms do the same work; branch 3 only adds an early Boolean cast, so a non-Boolean
     * argument fails before create runs.
     */
    override fun invoke(value: Any?, value1: Any?): Any? {
        return when (branch) {
            3 -> {
                val b = value as Boolean
                (create(b, value1 as Continuation) as BackgroundTaskSuspendLambda).invokeSuspend(Unit)
            }
            else -> (create(value, value1 as Continuation) as BackgroundTaskSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var searchState: SearchState<*>? = null
        when (branch) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // The index is reset to -1 only when disabled; enabled leaves it as it is.
                if (!enabled) {
                    (target as ChatPlayer).indexState.setIndex(-1)
                }
                return Unit
            }
            1 -> {
                val viewModel = target as GuildJoinViewModel
                ResultKt.throwOnFailure(result)
                // Only when enabled are two cache coroutines, tagged 0 and 1, handed to za1.M with
                // the view model's scope.
                if (enabled) {
                    val viewModelScope = ViewModelKt.getViewModelScope(viewModel)
                    za1.M(viewModelScope, d13.a, null, GuildIdCacheCoroutine(viewModel, null, 0), 2)
                    val viewModelScope2 = ViewModelKt.getViewModelScope(viewModel)
                    za1.M(viewModelScope2, null, null, GuildIdCacheCoroutine(viewModel, null, 1), 3)
                }
                return Unit
            }
            2 -> {
                val anchor = target as AnchorSource
                ResultKt.throwOnFailure(result)
                // The write happens only when a value is present, so an already-null anchor is not
                // assigned again.
                if (anchor.value != null) {
                    anchor.value = null
                }
                return Unit
            }
            3 -> {
                ResultKt.throwOnFailure(result)
                // The receiver's enabled state follows the flag, which for this branch came from
                // the invoke argument.
                PackageManagerHelper.setComponentEnabled(target as Context, RescheduleReceiver::class.java, enabled)
                return Unit
            }
            4 -> {
                ResultKt.throwOnFailure(result)
                // Dismisses only when disabled and the target is non-null; the target must also be
                // a SearchDismisser, or the cast throws.
                if (!enabled) {
                    searchState = target as SearchState<*>?
                    if (searchState != null) {
                        (searchState as SearchDismisser).dismiss()
                    }
                }
                return Unit
            }
            else -> {
                ResultKt.throwOnFailure(result)
                val queue = (target as ContentViewModel2).playbackQueue
                // Every element of the current entries list must be a QueuedMessage, or the cast
                // in the loop throws.
                val v = queue.entries.value
                v as Iterable<*>
                val iterator = v.iterator()
                var found1: Any? = null
                var found: Any? = null
                // Take the first queued entry stored under the follow key.
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val it = next as QueuedMessage
                    if (it.key == "follow_room_owner") {
                        found = next
                        break
                    }
                }
                // With no matching key, entry stays null and nothing is written back.
                val entry = found as QueuedMessage?
                if (entry != null) {
                    found1 = entry.data as MessageData?
                }
                // found1 is set only when entry was found, so entry is non-null whenever this test
                // passes.
                if (found1 is FollowRoomOwner) {
                    val current = found1 as FollowRoomOwner
                    // Only the flag changes: with enabled true, FollowRoomOwner(info, false) is
                    // put back as FollowRoomOwner(info, true) under the same key.
                    val updated = FollowRoomOwner(current.info, enabled)
                    val key = entry!!.key
                    queue.put("follow_room_owner", QueuedMessage(updated, key))
                }
                return Unit
            }
        }
    }
}
