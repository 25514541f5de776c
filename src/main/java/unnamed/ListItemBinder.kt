/*
 * Describes a selectable text element through twelve settings. It builds a SelectableTextNode from
 * them and later pushes changed settings into an existing node. setState compares the new style
 * with the node's current one and updates text, layout arguments and callbacks on the node's
 * delegate. It then hands the resulting flags to doInvalidations so that only the affected work is
 * redone. equals and hashCode cover all twelve settings, with the two layout callbacks compared by
 * identity.
 */
package unnamed

class ListItemBinder(
    val text: AnnotatedString,
    val style: TextStyle,
    val fontFamilyResolver: FontFamilyResolver,
    val onTextLayout: ((Any?) -> Unit)?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<*>?,
    val onPlaceholderLayout: ((Any?) -> Unit)?,
    val selectionController: SelectionController?,
    val color: ColorProducer?
) : StateHolder9() {
    override fun getState(): ElementNode {
        // All twelve settings are passed in declaration order to a new node.
        return SelectableTextNode(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController, color)
    }

    override fun setState(state: ElementNode) {
        val textNode = state as SelectableTextNode
        val delegate = textNode.delegate
        // The node's style is captured before the update calls below run.
        val current = delegate.style
        val style = this.style
        // Only a change in draw attributes of a different style needs a redraw.
        val drawChanged = if (style !== current) {
            // The same style instance skips the comparison. A different style whose span draws the
            // same also leaves drawChanged false.
            !style.spanStyle.hasSameDrawAttributes(current.spanStyle)
        } else {
            false
        }
        // Each update call reports whether its part changed. All of them run before
        // doInvalidations, so the node holds every new value when invalidation happens.
        val textChanged = delegate.updateText(text)
        val layoutChanged = textNode.delegate.updateLayoutRelatedArgs(style, placeholders, minLines, maxLines, softWrap, fontFamilyResolver, overflow, color)
        // The callback update passes null as its fourth argument, and its result is the fourth
        // flag.
        delegate.doInvalidations(drawChanged, textChanged, layoutChanged, delegate.updateCallbacks(onTextLayout, onPlaceholderLayout, selectionController, null))
        textNode.selectionController = selectionController
        // Measurement is invalidated on every update, even when all flags are false.
        NodeUtils.invalidateMeasurement(textNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ListItemBinder) {
                // onTextLayout and onPlaceholderLayout are compared by reference. A new lambda
                // instance therefore makes two binders unequal even if it behaves the same.
                if (text == other.text && style == other.style && placeholders == other.placeholders
                        && fontFamilyResolver == other.fontFamilyResolver && color == other.color
                        && onTextLayout === other.onTextLayout && overflow == other.overflow
                        && softWrap == other.softWrap && maxLines == other.maxLines && minLines == other.minLines
                        && onPlaceholderLayout === other.onPlaceholderLayout && selectionController == other.selectionController) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, and null fields add 0. After
        // color the result is multiplied by 31 once more.
        var result = text.hashCode() * 31
        result = (style.hashCode() + result) * 31
        result = (fontFamilyResolver.hashCode() + result) * 31
        result = (result + (onTextLayout?.hashCode() ?: 0)) * 31
        result = (overflow.hashCode() + result) * 31
        result = (result + softWrap.hashCode()) * 31
        result = ((result + maxLines) * 31 + minLines) * 31
        result = (result + (placeholders?.hashCode() ?: 0)) * 31
        result = (result + (onPlaceholderLayout?.hashCode() ?: 0)) * 31
        result = (result + (selectionController?.hashCode() ?: 0)) * 31
        return (result + (color?.hashCode() ?: 0)) * 31
    }
}
