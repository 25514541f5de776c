/*
 * Carries a positive aspect ratio into an AspectRatioModifier node: create builds a fresh node
 * with the ratio, update writes it onto an existing node, and equality depends on the ratio alone.
 */
package unnamed

private class AspectRatioElement(private val aspectRatio: Float) : ModifierNodeElement<AspectRatioModifier>() {
    /**
     * Zero and negative ratios throw IllegalArgumentException here, and so does NaN, since NaN > 0
     * is false.
     */
    init {
        require(aspectRatio > 0) {
            "aspectRatio $aspectRatio must be > 0"
        }
    }

    public override fun create(): AspectRatioModifier {
        val node = AspectRatioModifier()
        node.aspectRatio = aspectRatio
        return node
    }

    public override fun update(node: AspectRatioModifier) {
        node.aspectRatio = aspectRatio
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AspectRatioElement) return false

        if (aspectRatio != other.aspectRatio) return false

        return true
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = 31 * result + false.hashCode()

        return result
    }
}
