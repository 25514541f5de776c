/*
 * Describes padding for a PaddingNode: the four sides are checked on creation, a builds a new node
 * from them, and b copies them into an existing node, both with rtlAware set.
 */
package unnamed

internal class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val inspectorInfo: Function1<*, *>
) : xe9() {
    /**
     * Only non-NaN negatives reach zf7.a: for sides 4, -1, 0, NaN the -1 does, while NaN passes.
     */
    init {
        if (!listOf(
                start, top, end, bottom
            ).none { !it.isNaN() && it < 0.0 }
        ) {
            zf7.a("Padding must be non-negative")
        }
    }

    override fun a(): ne9 = PaddingNode().apply {
        start = this@PaddingElement.start
        top = this@PaddingElement.top
        end = this@PaddingElement.end
        bottom = this@PaddingElement.bottom
        rtlAware = true
    }

    override fun b(node: ne9) {
        (node as PaddingNode).apply {
            start = this@PaddingElement.start
            top = this@PaddingElement.top
            end = this@PaddingElement.end
            bottom = this@PaddingElement.bottom
            rtlAware = true
        }
    }

    /**
     * Equality and hashCode cover the four sides only; inspectorInfo is left out.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? PaddingElement)?.let {
            da4.b(start, it.start) &&
            da4.b(top, it.top) &&
            da4.b(end, it.end) &&
            da4.b(bottom, it.bottom)
        } ?: false
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
