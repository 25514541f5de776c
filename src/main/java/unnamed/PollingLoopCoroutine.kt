/*
 * Asks the worker to refresh again and again, pausing three seconds after each refresh.
 */
package unnamed

class PollingLoopCoroutine(private val worker: ChatRecord) {

    suspend operator fun invoke(scope: CoroutineScope2): Any? {
        // A zero-length delay runs before the first refresh.
        DelayHelper.delay(DurationUtils.toDuration(0L, DurationUnitKind.MILLISECONDS))
        val intervalMs = 3000L
        val limit = Int.MAX_VALUE
        var index = 0
        // The counter caps the loop at Int.MAX_VALUE refreshes, which at 3000 ms each comes to
        // about 204 years of polling.
        while (index < limit) {
            worker.refresh()
            DelayHelper.delay(DurationUtils.toDuration(intervalMs, DurationUnitKind.MILLISECONDS))
            index++
        }
        return Unit
    }
}
