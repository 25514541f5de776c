package unnamed

/**
 * Node element that builds a TextLayoutNode and later updates it in place, so equal elements can
 * skip the update.
 */
class TextElement2(
    val modifier: AnnotatedString,
    val layoutInfo: TextStyle,
    val density: Density,
    val onUpdate: ((Any?) -> Unit)?,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val minLines: Int,
    val placeholders: List<Any?>?,
    val onDetach: ((Any?) -> Unit)?,
    val paragraphStyle: ParagraphStyle,
    val onRelease: ((Any?) -> Unit)?
) : StateHolder9() {

    /**
     * Passes null for the parameter between onDetach and paragraphStyle; setState passes null in
     * the matching callback slot too.
     */
    override fun getState(): ModifierNode {
        return TextLayoutNode(
            modifier,
            layoutInfo,
            density,
            onUpdate,
            maxLines,
            softWrap,
            overflow,
            minLines,
            placeholders,
            onDetach,
            null,
            paragraphStyle,
            onRelease
        )
    }

    override fun setState(node: ModifierNode) {
        val textNode = node as TextLayoutNode
        val currentStyle = textNode.textStyle
        val newStyle = layoutInfo
        val styleChanged: Boolean
        // Reference equality short-circuits the comparison; only a distinct style instance gets
        // its span attributes compared.
        if (newStyle !== currentStyle) {
            styleChanged = !newStyle.spanStyle.hasSameAttributes(currentStyle.spanStyle)
        } else {
            styleChanged = false
        }
        // Text, layout and callbacks are each updated even when an earlier one reports a change,
        // so every field is applied before applyChanges.
        val textChanged = textNode.updateText(modifier)
        val layoutChanged = textNode.updateLayout(
            layoutInfo, placeholders, minLines, overflow, softWrap, density, maxLines, paragraphStyle
        )
        textNode.applyChanges(
            styleChanged,
            textChanged,
            layoutChanged,
            textNode.updateCallbacks(onUpdate, onDetach, null, onRelease)
        )
    }

    /**
     * paragraphStyle is not compared here, so two elements differing only in it count as equal and
     * setState may not run for that change.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TextElement2) {
                if (modifier == other.modifier
                    && layoutInfo == other.layoutInfo
                    && placeholders == other.placeholders
                    && density == other.density
                    && onUpdate === other.onUpdate
                    && onRelease === other.onRelease
                    && maxLines == other.maxLines
                    && softWrap == other.softWrap
                    && overflow == other.overflow
                    && minLines == other.minLines
                    && onDetach === other.onDetach
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Each field is folded in with a multiplier of 31 in equals order, except paragraphStyle,
     * keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = modifier.hashCode() * 31
        result = HashUtils.addHash(layoutInfo, result, 31)
        result = (density.hashCode() + result) * 31
        result = (result + (onUpdate?.hashCode() ?: 0)) * 31
        result = ((HashUtils.addBoolean(HashMath.addInt(maxLines, result, 31), 31, softWrap) + overflow) * 31 + minLines) * 31
        result = (result + (placeholders?.hashCode() ?: 0)) * 31
        // 29791 = 31^3
        result = (result + (onDetach?.hashCode() ?: 0)) * 29791
        return result + (onRelease?.hashCode() ?: 0)
    }
}
