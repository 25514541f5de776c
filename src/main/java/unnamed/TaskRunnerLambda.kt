/*
 * Runs an ItemList task in one of two ways chosen by variant, and within each by whether a
 * coroutine context was supplied. Only the exact EmptyCoroutineContext takes the direct path:
 * variant 0 hands the task's source to p0b.E, and other variants call sync() in place. Any
 * non-empty context instead runs an OwnerSuspendLambda inside withContext, tagged 0 for variant 0
 * and 1 otherwise.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

class TaskRunnerLambda(
    private val context: CoroutineContext,
    private val task: ItemList,
    private val variant: Int,
) {
    suspend fun run() {
        if (variant == 0) {
            if (context == EmptyCoroutineContext) {
                val task = this.task
                p0b.E(task.source, DispatchSuspendLambda(task, null, 23))
            } else {
                val task = this.task
                val block = OwnerSuspendLambda(task, null, 0)
                withContext(context, block)
            }
        } else {
            val task = this.task
            if (context == EmptyCoroutineContext) {
                task.sync()
            } else {
                val block = OwnerSuspendLambda(task, null, 1)
                withContext(context, block)
            }
        }
    }
}
