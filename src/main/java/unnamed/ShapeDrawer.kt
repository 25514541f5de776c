/*
 * One Function1 with four behaviours chosen by operation, each using radius. Operation 0 adds a
 * radius transformation to an image request and records it in the cache-key extras. Operation 1
 * draws a full-size track rectangle and, when radius is above 0.45, a gradient strip on the right.
 * Operation 2 tests radius against a threshold. Any other operation draws a filled triangle whose
 * side is radius converted to pixels.
 */
package unnamed

import kotlin.Unit

class ShapeDrawer(
    private val operation: Int,
    private val radius: Float,
) : Function1<Any?, Any?> {

    public override fun invoke(o: Any?): Any? {
        when (operation) {
            0 -> {
                val xa = o as ConfigBuilder2
                val js = arrayOf(RadiusTransformation(radius))
                val list = UtilsKt.listOf(*js)
                xa.extras().set(ImageRequestKeys.transformations, ListUtils.toImmutableList(list))
                val uvc1 = CounterRef(0)
                // The transformation list is joined into one string, which becomes part of the
                // cache key below.
                val s = list.joinToString(transform = StringMapper(19, uvc1))
                var g = xa.cacheKeyExtras
                if (g != xa.extrasCopied) {
                    if (g !is Map<*, *>) {
                        throw AssertionError()
                    }
                    val map1 = LinkedHashMap(g)
                    xa.cacheKeyExtras = map1
                    xa.extrasCopied = true
                    g = map1
                }
                // Stored under the coil#transformations key, so requests with different radii get
                // different cache keys.
                MutableCasts.asMutableMap(g).put("coil#transformations", s)
                return Unit
            }
            1 -> {
                val ic = o as CanvasScope
                // Size is packed into a Long: the high 32 bits hold the width's float bits and the
                // low 32 bits the height's.
                val intBitsToFloat = java.lang.Float.intBitsToFloat((ic.size() shr 32).toInt())
                val intBitsToFloat1 = java.lang.Float.intBitsToFloat((ic.size() and 0xffffffffL).toInt())
                val l = AppColors.barTrack
                val l1 = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
                // Offset 0L packs (0, 0); the size is repacked as width high and height low, so
                // the track covers the whole canvas.
                CanvasScope.drawRect(ic, l, 0L, (java.lang.Float.floatToRawIntBits(intBitsToFloat1).toLong() and 0xffffffffL) or (l1 shl 32), 0.0f, null, null, 122)
                if (radius > 0.45f) {
                    // Strip width rises from zero at radius 0.45 to the full width at 0.95; for
                    // example, radius 0.7 on a 200 px width gives 0.25 × 2 × 200 = 100 px.
                    val f = (radius - 0.45f) * 2.0f * intBitsToFloat
                    val zks = arrayOf(Color2(l), Color2(AppColors.barHighlight))
                    val list = CollectionUtils.listOf(zks)
                    val f1 = intBitsToFloat - f
                    // The gradient runs horizontally from x = width − f to x = width at y = 0,
                    // matching the strip's span.
                    val l3 = (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
                    val l4 = (java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
                    val ne = GradientBrush(list, null, l3, l4)
                    val l5 = java.lang.Float.floatToRawIntBits(f1).toLong()
                    CanvasScope.drawBrushRect(ic, ne, (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL) or (l5 shl 32),
                        (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(intBitsToFloat1).toLong() and 0xffffffffL),
                        0.0f, null, null, 0, 120)
                }
                return Unit
            }
            2 -> {
                val p9c1 = o as ThresholdEntry
                // True only when radius is strictly below the entry's threshold.
                return radius < p9c1.threshold
            }
            else -> {
                val ic = o as CanvasScope
                val ww1 = Paths.create()
                val o0 = ic.toPx(radius)
                // Apex at (s/2, s·√3/2) with base corners at (0, 0) and (s, 0), which gives an
                // equilateral triangle pointing down.
                ww1.moveTo(o0 / 2.0f, (Math.sqrt(3.0) / 2.0).toFloat() * o0)
                ww1.lineTo(0.0f, 0.0f)
                ww1.lineTo(o0, 0.0f)
                ww1.path.close()
                CanvasScope.drawPath(ic, ww1, AppColors.triangleFill, 0.0f, null, 60)
                return Unit
            }
        }
    }
}
