/*
 * A Compose modifier node that publishes scroll semantics for accessibility. These are
 * focusability, backward and optional forward scroll actions, an axis range under the
 * orientation's key, scroll-to-index and collection info. initScrollState builds the lateinit axis
 * range and the forward action, and it must run before applySemantics reads them; init runs it
 * once. The constructor values are mutable vars, so after isReversed or isScrollForwardEnabled
 * changes, initScrollState has to run again.
 */
package unnamed

import androidx.compose.ui.Modifier

class ScrollableSemanticsNode(
    var valueProvider: () -> VisibleItemsRan,
    var scrollState: ScrollState,
    var orientation: Orientation,
    var isScrollForwardEnabled: Boolean,
    var isReversed: Boolean
) : Modifier.Node(), SemanticsModifierNode {
    /**
     * Returning false stops the node's semantics from being refreshed automatically when it is
     * updated, so they must be invalidated explicitly.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    lateinit var scrollAxisRange: ScrollAxisRange
    var scrollForwardAction: ScrollNodeAction? = null
    /**
     * Built once and always published, unlike the forward action.
     */
    val scrollBackwardAction: ScrollNodeAction = ScrollNodeAction(this, 0)

    init {
        initScrollState()
    }

    override fun applySemantics(receiver: ResultHandler) {
        receiver.set(SemanticsProperties.Focusable, true)

        receiver.set(SemanticsProperties.ScrollBackwardAction, scrollBackwardAction)

        // The axis range goes to the key matching the orientation
        if (orientation == Orientation.Vertical) {
            receiver.set(SemanticsProperties.VerticalScrollAxisRange, scrollAxisRange)
        } else {
            receiver.set(SemanticsProperties.HorizontalScrollAxisRange, scrollAxisRange)
        }

        scrollForwardAction?.let {
            receiver.set(SemanticsActions.ScrollByOffset, AccessibilityAction(null, it))
        }
        // A new scroll-to-index action object is created on each applySemantics call.
        val scrollToIndex = ScrollNodeValue(this, 2)
        receiver.set(SemanticsActions.ScrollToIndex, AccessibilityAction(null, ActionAdapter(1, scrollToIndex)))
        receiver.set(SemanticsProperties.CollectionInfo, scrollState.collectionInfo())
    }

    fun initScrollState() {
        scrollAxisRange = ScrollAxisRange(ScrollNodeValue(this, 0), ScrollNodeValue(this, 1), isReversed)
        // The forward action only exists while forward scrolling is enabled
        scrollForwardAction = if (isScrollForwardEnabled) {
            ScrollNodeAction(this, 1)
        } else {
            null
        }
    }
}
