/*
 * Runs one of two suspend paths chosen by kind. Kind 0 runs run0. Any other kind returns the
 * wrapped CoroutineWorker's doWork result.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerCoroutine(private val worker: CoroutineWorker, private val kind: Int) {
    suspend fun run(): Any =
        when (kind) {
            0 -> run0()
            else -> run1()
        }

    suspend fun run0() {
        error("Not implemented")
    }

    suspend fun run1(): Any {
        return worker.doWork()
    }
}
