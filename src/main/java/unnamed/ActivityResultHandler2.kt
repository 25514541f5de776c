/*
 * Runs StateSuspendLambda with the activity result and host on the host's IO dispatcher, which
 * requires host.dispatchers to be AppDispatchers.
 */
package unnamed

import androidx.activity.result.ActivityResult

class ActivityResultHandler2(
    private val host: CodecConfig,
    private val activityResult: ActivityResult,
    private val variant: Int
) {
    suspend fun execute() {
        ComposeUtils4.runInContext(
            (host.dispatchers as AppDispatchers).io,
            StateSuspendLambda(2, null, activityResult, host)
        )
    }
}
