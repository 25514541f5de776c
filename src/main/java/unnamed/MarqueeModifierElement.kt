/*
 * Holds marquee settings in a data class, so elements with equal settings compare equal. a()
 * builds a new MarqueeModifierNode from the six values, and b() pushes the same six values into an
 * existing node through update.
 */
package unnamed

private data class MarqueeModifierElement(
    private val iterations: Int,
    private val animationMode: MarqueeAnimationMode,
    private val delayMillis: Int,
    private val initialDelayMillis: Int,
    private val spacing: MarqueeSpacing,
    private val velocity: Dp,
) : xe9<MarqueeModifierNode>() {

    override fun a(): MarqueeModifierNode = MarqueeModifierNode(
        iterations = iterations,
        animationMode = animationMode,
        delayMillis = delayMillis,
        initialDelayMillis = initialDelayMillis,
        spacing = spacing,
        velocity = velocity,
    )

    /**
     * All six fields are passed, so a reused node ends up with exactly this element's settings.
     */
    override fun b(node: MarqueeModifierNode) {
        node.update(
            iterations = iterations,
            animationMode = animationMode,
            delayMillis = delayMillis,
            initialDelayMillis = initialDelayMillis,
            spacing = spacing,
            velocity = velocity,
        )
    }
}
