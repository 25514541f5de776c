/*
 * Variant 0 collects the session's reset trigger and runs variant 1 for each emission. Variant 1
 * waits 1500 ms, then clears the selection by setting index -1.
 */
package unnamed

class DelayedResetCoroutine(
    private val session: ResetSession,
    private val variant: Int
) {

    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                FlowCollectors.collect(FlowAdapters.asFlow(session.resetTrigger)) {
                    DelayedResetCoroutine(session, 1).invokeSuspend()
                }
            }
            else -> {
                Delays.delayMillis(1500L)
                session.selector.setSelectedIndex(-1)
            }
        }
    }
}
