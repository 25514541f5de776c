/*
 * Compose Modifier helpers that each chain one layout element onto the receiver through D: ua5 for
 * fill fractions, ygh for alignment, ege for size and padding, bzf for minimum size. Fill and
 * alignment elements for the common arguments are built once in fields and reused; other arguments
 * build a new element on each call.
 */
package unnamed

import androidx.compose.ui.Modifier

object ModifierExtensions {

    val fillWidth = ua5(l54.Horizontal, 1.0f)
    val fillHeight = ua5(l54.Vertical, 1.0f)
    val fillSize = ua5(l54.Both, 1.0f)
    /**
     * shf codes 24, 25 and 26 pair with Horizontal, Vertical and Both in every alignment element
     * here.
     */
    val alignStart = ygh(l54.Horizontal, shf(24, yd7.o), yd7.o)
    val alignTop = ygh(l54.Vertical, shf(25, yd7.l), yd7.l)
    val alignCenter = ygh(l54.Both, shf(26, yd7.f), yd7.f)
    val alignEnd = ygh(l54.Horizontal, shf(24, yd7.n), yd7.n)
    val alignBottom = ygh(l54.Vertical, shf(25, yd7.k), yd7.k)
    val alignBottomCenter = ygh(l54.Both, shf(26, yd7.b), yd7.b)

    // 宽高都固定
    fun Modifier.sizeOf(height: Float, width: Float): Modifier {
        // Height and width each go in twice, in height, width, height, width order, with the flag
        // true.
        return this.D(ege(true, height, width, height, width))
    }

    // 从打包的 long 中取出两个尺寸后交给 sizeOf
    fun sizeOfPacked(onePointTwoPackedSize: Long, modifier: Modifier): Modifier {
        // ga4.b's result becomes the height and ga4.a's the width.
        return modifier.sizeOf(ga4.b(onePointTwoPackedSize), ga4.a(onePointTwoPackedSize))
    }

    fun Modifier.paddingAll(padding: Float): Modifier {
        return this.D(ege(true, padding, padding, padding, padding))
    }

    fun Modifier.paddingSymmetric(horizontal: Float = Float.NaN, vertical: Float = Float.NaN): Modifier {
        // The last ege argument is 0 here, 5 in paddingVertical and 10 in both horizontal
        // variants; unset sides stay NaN.
        return this.D(ege(horizontal, vertical, horizontal, vertical, 0))
    }

    fun Modifier.paddingValues(start: Float, end: Float = Float.NaN, top: Float = Float.NaN, bottom: Float = Float.NaN): Modifier {
        // Takes the same four values as paddingEach but with the flag false instead of true.
        return this.D(ege(false, start, end, top, bottom))
    }

    fun Modifier.paddingEach(start: Float, end: Float, top: Float, bottom: Float): Modifier {
        return this.D(ege(true, start, end, top, bottom))
    }

    fun Modifier.paddingVertical(size: Float): Modifier {
        return this.D(ege(0F, size, 0F, size, 5))
    }

    fun Modifier.paddingHorizontal(size: Float): Modifier {
        return this.D(ege(size, 0F, size, 0F, 10))
    }

    fun Modifier.paddingHorizontalOptional(start: Float = Float.NaN, end: Float = Float.NaN): Modifier {
        return this.D(ege(start, 0f, end, 0f, 10))
    }

    fun Modifier.paddingOptional(start: Float = Float.NaN, top: Float = Float.NaN): Modifier {
        // The top argument goes to paddingEach's top slot, and its end and bottom get NaN.
        return this.paddingEach(start, Float.NaN, top, Float.NaN)
    }

    fun Modifier.align(alignment: n31 = yd7.f): Modifier {
        // yd7.f and yd7.b reuse the cached elements; any other alignment builds a fresh ygh with
        // code 26.
        return this.D(if (alignment == yd7.f) alignCenter else if (alignment == yd7.b) alignBottomCenter else ygh(l54.Both, shf(26, alignment), alignment))
    }

    // 始终使用 yd7.o 对齐
    fun Modifier.alignHorizontal(): Modifier {
        val alignment = yd7.o
        return this.D(if (alignment == yd7.o) alignStart else if (alignment == yd7.n) alignEnd else ygh(l54.Horizontal, shf(24, alignment), alignment))
    }

    // 始终使用 yd7.l 对齐
    fun Modifier.alignVertical(): Modifier {
        val alignment = yd7.l
        return this.D(if (alignment == yd7.l) alignTop else if (alignment == yd7.k) alignBottom else ygh(l54.Vertical, shf(25, alignment), alignment))
    }

    fun Modifier.fillMaxWidth(): Modifier {
        return this.fillWidth(1.0f)
    }

    fun Modifier.fillWidth(fraction: Float): Modifier {
        // Example: fraction 0.5f builds ua5(Horizontal, 0.5f), while 1.0f reuses the cached
        // fillWidth, which fillMaxWidth relies on.
        return this.D(
            if (fraction == 1.0f) fillWidth else ua5(l54.Horizontal, fraction)
        )
    }

    fun Modifier.fillHeight(fraction: Float): Modifier {
        return this.D(
            if (fraction == 1.0f) fillHeight else ua5(l54.Vertical, fraction)
        )
    }

    fun Modifier.sizeIn(minWidth: Float, minHeight: Float): Modifier {
        // minWidth and minHeight are passed to bzf in that order.
        return this.D(
            bzf(minWidth, minHeight)
        )
    }
}
