/*
 * Delegates to a horizontal alignment, passing space and size in swapped order.
 */
package unnamed

data class HorizontalCrossAxisAlignment(
    val horizontal: ColorTokenHolder
) : AlignmentLayoutBase() {

    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
        horizontal.align(space, size, layoutDirection)
}
