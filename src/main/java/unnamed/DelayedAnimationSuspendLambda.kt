/*
 * Suspend function object that animates a ScrollState over a 1000 ms tween, either to position 0
 * or to the given offset, depending on the scroll target. The t field picks a branch, but both
 * branches run the same scroll.
 */
package unnamed

class DelayedAnimationSuspendLambda(
    val t: Int,
    val target: ScrollTarget,
    val scrollState: ScrollState,
    val offset: Float
    ) : suspend (CoroutineScope) -> Unit {
    /**
     * animateScrollTo suspends until the tween ends, so invoke returns only when the scroll has
     * finished or its coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = when (t) {
        0 -> {
            when (target) {
                ScrollToStart -> scrollState.animateScrollTo(0, tween(1000))
                // animateScrollTo takes an Int position, so the Float offset is converted through
                // ToastUtils.roundToInt first; any target other than these two objects throws
                // NoWhenBranchMatchedException.
                ScrollToOffset -> scrollState.animateScrollTo(ToastUtils.roundToInt(offset), tween(1000))
                else -> throw NoWhenBranchMatchedException()
            }
        }
        else -> {
            when (target) {
                ScrollToStart -> scrollState.animateScrollTo(0, tween(1000))
                ScrollToOffset -> scrollState.animateScrollTo(ToastUtils.roundToInt(offset), tween(1000))
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
