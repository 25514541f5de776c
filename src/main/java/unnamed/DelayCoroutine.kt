/*
 * Suspends the caller for the given milliseconds by delegating to DelayedEmitter.
 */
package unnamed

internal suspend fun delayCoroutine(delayMillis: Long) {
    DelayedEmitter.delay(delayMillis)
}
