/*
 * Modifier element holding fade-in, placement and fade-out specs for animating lazy layout items.
 * getState builds a fresh ChangeHandler node carrying the three specs, and setState copies them
 * onto an existing node; equals and hashCode cover the same three values.
 */
package unnamed

class LazyLayoutAnimateItemElement(
    val fadeInSpec: FadeAnimationSpec?,
    val placementSpec: OffsetBrush,
    val fadeOutSpec: FadeAnimationSpec?
) : StateHolder9() {
    override fun getState(): ModifierNode =
        ChangeHandler().also { node ->
            node.spI = fadeInSpec
            node.spP = placementSpec
            node.spF= fadeOutSpec
        }

    /**
     * The target must be a ChangeHandler; any other node type fails the cast with
     * ClassCastException.
     */
    override fun setState(target: ModifierNode) {
        (target as ChangeHandler).also { node ->
            node.spI = fadeInSpec
            node.spP = placementSpec
            node.spF = fadeOutSpec
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyLayoutAnimateItemElement) return false
        return fadeInSpec == other.fadeInSpec &&
                placementSpec == other.placementSpec &&
                fadeOutSpec == other.fadeOutSpec
    }

    override fun hashCode(): Int {
        // hashCode on a null spec yields 0, so absent fade specs still hash.
        var result = fadeInSpec.hashCode()
        result = 31 * result + placementSpec.hashCode()
        result = 31 * result + fadeOutSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "LazyLayoutAnimateItemElement(" +
                "fadeInSpec=$fadeInSpec" +
                ", placementSpec=$placementSpec" +
                ", fadeOutSpec=$fadeOutSpec" +
                ")"
    }
}
