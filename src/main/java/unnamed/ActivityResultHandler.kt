/*
 * Passes the activity result and host into a ResultBlock, which is run through
 * CoroutineLauncher.runInContext on the io dispatcher.
 */
package unnamed

import androidx.activity.result.ActivityResult

suspend fun handleActivityResult(
    activityResult: ActivityResult?,
    host: ResultHost,
) {
    CoroutineLauncher.runInContext(
        (host.coroutineDispatchers as AppDispatchers).io,
        block = ResultBlock(16, null, activityResult, host)
    )
}
