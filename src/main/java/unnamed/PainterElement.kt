/*
 * Element describing how to draw a painter, with alignment, scaling, alpha and an optional color
 * filter. getState builds a new draw node from these values, and setState copies them onto an
 * existing node and invalidates it. equals and hashCode decide whether the element has changed.
 * sizeToIntrinsics is always true on the node and in hashCode and toString.
 */
package unnamed

internal class PainterElement(
    val painter: PaintSource,
    val alignment: Combiner,
    val contentScale: ContentScaling,
    val alpha: Float,
    val colorFilter: TintFilter?
) : NodeElement() {
    override fun getState(): ElementNode {
        return PainterDrawNode()
            .apply {
                this.painter = this@PainterElement.painter
                this.sizeToIntrinsics = true
                this.alignment = this@PainterElement.alignment
                this.contentScale = this@PainterElement.contentScale
                this.alpha = this@PainterElement.alpha
                this.colorFilter = this@PainterElement.colorFilter
            }
    }

    override fun setState(ne: ElementNode) {
        (ne as PainterDrawNode).let {
            // Measurement is requested again unless the node already sized to intrinsics and
            // isSameSize holds for the old and new painters' intrinsic sizes. Drawing is
            // invalidated every time.
            val shouldInvalidateMeasure = it.sizeToIntrinsics
                    && SizeUtils.isSameSize(it.painter.intrinsicSize(), painter.intrinsicSize())
            it.painter = painter
            it.sizeToIntrinsics = true
            it.alignment = alignment
            it.contentScale = contentScale
            it.alpha = alpha
            it.colorFilter = colorFilter

            if (!shouldInvalidateMeasure) {
                MeasureInvalidation.invalidateMeasurement(it)
            }
            ComposeUiHelpers.invalidateNode(it)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false
        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        // compareTo makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike ==.
        if (alpha.compareTo(other.alpha) != 0) return false
        return colorFilter == other.colorFilter
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        // Folds in the constant true for sizeToIntrinsics.
        result = HashUtils.withBoolean(result * 31, 31, true)
        result = (alignment.hashCode() + result) * 31
        result = (contentScale.hashCode() + result) * 31
        result = HashCombiner.withFloat(alpha, result, 31)
        result += colorFilter?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
