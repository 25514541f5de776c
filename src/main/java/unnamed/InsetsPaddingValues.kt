/*
 * Presents a window-insets source as padding values. Each side reads its inset from insets using
 * the stored density, and the result is converted with toDp inside that density's scope. Left and
 * right also take a layout direction, so they can resolve differently for each direction. Equality
 * and hashing combine only insets and density, so two wrappers over the same pair compare equal.
 */
package unnamed

class InsetsPaddingValues(
    val insets: WindowInsetsSource,
    val density: DensityScope,
) : Style {
    override fun calculateTopPadding(): Float = with(density) {
        insets.getTop(density).toDp()
    }

    override fun calculateBottomPadding(): Float = with(density) {
        insets.getBottom(density).toDp()
    }

    override fun calculateLeftPadding(layoutDirection: LayoutDir): Float = with(density) {
        insets.getLeft(density, layoutDirection).toDp()
    }

    override fun calculateRightPadding(layoutDirection: LayoutDir): Float = with(density) {
        insets.getRight(density, layoutDirection).toDp()
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is InsetsPaddingValues -> false
        else -> insets == other.insets && density == other.density
    }

    override fun hashCode(): Int =
        insets.hashCode() * 31 + density.hashCode()

    override fun toString(): String = "InsetsPaddingValues(insets=$insets, density=$density)"
}
