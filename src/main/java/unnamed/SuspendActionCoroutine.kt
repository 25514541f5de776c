package unnamed

/**
 * Runs one of the [LayoutHost] requests for [index1]; [index] picks the request.
 */
internal class SuspendActionCoroutine(
    private val sender: LayoutHost,
    private val index1: Int,
    private val index: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (index) {
            // Request 6 waits for the host to be ready, then positions index1 without animation.
            6 -> {
                sender.awaitReady()
                sender.updatePosition(0f, sender.positionOf(index1), true)
            }
            // These requests animate the scroll; any other value jumps straight to index1.
            1, 2, 4, 5 -> sender.animateScrollTo(index1)
            else -> sender.scrollTo(index1)
        }
    }
}
