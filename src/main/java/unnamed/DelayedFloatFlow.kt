/*
 * Forwards each upstream result that is not negative; a negative one goes to a scroll on the
 * provided Scrollable and 0 is returned.
 */
package unnamed

internal class DelayedFloatFlow(
    private val upstream: ShapeStyle,
    private val delayProvider: () -> Scrollable,
) : ShapeStyle {
    override suspend fun collect(target: FloatTarget, amount: Float): Float {
        val floatValue = upstream.collect(target, amount)
        // NaN is returned unchanged too.
        if (!(floatValue < 0.0f)) {
            return floatValue
        }
        val scrollable = delayProvider()
        val action = ThrottledActionCoroutine(upstream, floatValue, null)
        scrollable.scroll(ScrollPriority.Default, action)
        return 0.0f
    }
}
