/*
 * Places children along one axis with a fixed gap, clamping each so it ends inside totalSize, then
 * shifts all positions by the alignment's share of any leftover space. When reversed under
 * right-to-left layout, items are laid out from the end towards the start; arrangeLtr forces
 * left-to-right.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class SpacedAlignedArrangement(
    val spacing: Float,
    val reversed: Boolean,
    val alignment: SizeAlignment?
) : NestedScrollConsumer, ComposeModifier {
    override val initialOffset: Float = spacing

    override fun consumeNestedScroll(
        density: DensityInterface,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        // Empty input leaves outPositions untouched.
        if (sizes.size == 0) return
        val spacingPx = density.roundToPx(spacing)

        val freeSpace: Int
        val rtlMirror = reversed && layoutDirection == LayoutDirection.Rtl

        if (rtlMirror) {
            // Items are placed from the end towards the start
            var currentOffset = totalSize
            var itemSpacing = 0
            sizes.forEachIndexed { index, size ->
                val proposedOffset = max(0, currentOffset - size)
                outPositions[index] = proposedOffset
                itemSpacing = min(spacingPx, proposedOffset)
                currentOffset = proposedOffset - itemSpacing
            }
            // The last gap is added back, e.g. total 100, sizes 20 and 30, gap 10: positions 80
            // and 40, offset ends at 30, free space 40.
            freeSpace = currentOffset + itemSpacing
        } else {
            var currentOffset = 0
            var itemSpacing = 0
            sizes.forEachIndexed { index, size ->
                val proposedOffset = min(currentOffset, totalSize - size)
                outPositions[index] = proposedOffset
                itemSpacing = min(spacingPx, totalSize - proposedOffset - size)
                currentOffset = proposedOffset + size + itemSpacing
            }
            // The trailing gap is not free space, e.g. total 100, sizes 20 and 30, gap 10:
            // positions 0 and 30, offset 70, free 40; overflowing items overlap and their gaps
            // shrink to the room left.
            freeSpace = totalSize - (currentOffset - itemSpacing)
        }

        // Without alignment or leftover room the packed positions stand.
        if (alignment == null || freeSpace <= 0) return

        var offset = alignment.align(freeSpace, layoutDirection)
        // In the mirrored layout the shift is taken relative to the free space.
        if (rtlMirror) offset -= freeSpace
        // In the mirrored example an offset of 40 becomes 0 and items stay put; any other value
        // moves every item by the same amount.
        if (offset == 0) return
        for (i in outPositions.indices) outPositions[i] += offset
    }

    override fun hashCode(): Int {
        var result = spacing.hashCode()
        result = 31 * result + reversed.hashCode()
        result = 31 * result + (alignment?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacedAlignedArrangement) return false

        if (Dp(spacing) != Dp(other.spacing)) return false
        if (reversed != other.reversed) return false
        if (alignment != other.alignment) return false

        return true
    }

    override fun arrangeLtr(
        density: DensityInterface,
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        consumeNestedScroll(density, totalSize, sizes, LayoutDirection.Ltr, outPositions)
    }

    override fun toString(): String {
        return "${if (reversed) "" else "Absolute"}Arrangement#spacedAligned(" +
                "${Dp(spacing)}, $alignment)"
    }
}
