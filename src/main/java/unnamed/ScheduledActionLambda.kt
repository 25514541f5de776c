package unnamed

/**
 * Locks the owner's dispatch mutex; with a non-zero [kind] the lock is taken
 * inside [ScopedContext].
 */
internal class ScheduledActionLambda(
    private val kind: Int,
    private val owner: UiEventDispatcher,
) {
    suspend operator fun invoke() {
        when (kind) {
            // Kind zero takes the lock in the caller's own coroutine context, with no switch into
            // ScopedContext.
            0 -> owner.dispatchMutex.lock()
            else -> CoroutineLauncher.runInContext(ScopedContext) {
                owner.dispatchMutex.lock()
            }
        }
    }
}
