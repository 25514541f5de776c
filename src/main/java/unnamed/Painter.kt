/*
 * Base for drawable content that renders into a DrawScope, with alpha and a color filter applied
 * either by a subclass hook or through an offscreen layer. draw caches the last alpha, filter and
 * layout direction, so each hook runs only when its value changes. When a hook returns false, the
 * shared lazily created paint carries the value, and useLayer routes onDraw through saveLayer.
 */
package unnamed

abstract class Painter {
    var paint: LayerPaint? = null

    var useLayer = false

    var colorFilter: ColorFilter2? = null

    var alpha: Float = 1f

    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    abstract fun intrinsicSize(): Long

    abstract fun onDraw(drawScope: DrawScope)

    open fun applyAlpha(alpha: Float): Boolean {
        return false
    }

    open fun applyColorFilter(colorFilter: ColorFilter2?): Boolean {
        return false
    }

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
        // do nothing by default
    }

    /**
     * l is a packed target size. The transform's right and bottom edges are inset by the scope
     * size minus l, and the same inset is undone in finally, whatever onDraw does.
     */
    fun draw(
        drawScope: DrawScope,
        l: Long,
        alpha: Float = 1.0f,
        colorFilter: ColorFilter2? = null
    ) {
        // If no hook handles the change, alpha 1.0 clears useLayer, and any other alpha creates
        // the paint if needed and forces a layer.
        if (this.alpha != alpha) {
            if (applyAlpha(alpha)) {
                // do nothing
            } else if (alpha == 1.0f) {
                paint?.setAlpha(alpha)
                this.useLayer = false
            } else {
                if (paint == null) {
                    paint = BuiltinSerializers.createPaint()
                }

                val p = paint
                p?.setAlpha(alpha)
                this.useLayer = true
            }
            this.alpha = alpha
        }

        // Same pattern for the filter: null clears the paint's filter and the layer flag, while a
        // non-null filter is set on the paint and needs a layer.
        if (this.colorFilter != colorFilter) {
            if (applyColorFilter(colorFilter)) {
                // do nothing
            } else if (colorFilter == null) {
                if (paint != null) {
                    paint?.setColorFilter(null)
                }
                this.useLayer = false
            } else {
                if (paint == null) {
                    paint = BuiltinSerializers.createPaint()
                }
                val p = paint
                p?.setColorFilter(colorFilter)
                this.useLayer = true
            }

            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // packed sizes: width in the high 32 bits, height in the low 32 bits
        val widthBits = (l shr 32).toInt()
        val heightBits = (l and 0xffffffffL).toInt()
        // Example: a 100x80 scope with l packing 40x30 gives width 60 and height 50, so the
        // drawable area ends up 40x30 from the origin.
        val width =
            Float.fromBits((drawScope.size shr 32).toInt()) - Float.fromBits(widthBits)
        val height =
            Float.fromBits((drawScope.size and 0xffffffffL).toInt()) -
                    Float.fromBits(heightBits)

        (drawScope.drawContext().transform as CanvasTransform).inset(
            0f,
            0f,
            width,
            height
        )

        try {
            // Negative comparisons also reject NaN. Nothing is drawn for non-positive alpha or an
            // empty size, but the finally block still restores the inset.
            if (!(alpha > 0.0f) || !(Float.fromBits(widthBits) > 0.0f) || !(Float.fromBits(heightBits) > 0.0f)) {
                return
            }

            if (useLayer) {
                // Rebuilds the packed size from l's halves so the layer rectangle covers exactly
                // the inset area from the origin.
                val packedSize = (Float.fromBits(widthBits).toRawBits().toLong() shl 32) or
                        (Float.fromBits(heightBits).toRawBits().toLong() and 0xffffffffL)
                val rect = SizeFactory.rectOf(0L, packedSize)
                val canvas = drawScope.drawContext().canvas()
                var layerPaint = paint
                if (layerPaint == null) {
                    layerPaint = BuiltinSerializers.createPaint()
                    paint = layerPaint
                }

                // restore in finally keeps canvas save and restore balanced even if onDraw throws.
                try {
                    canvas.saveLayer(rect, layerPaint)
                    onDraw(drawScope)
                } finally {
                    canvas.restore()
                }
            } else {
                onDraw(drawScope)
            }
        } finally {
            (drawScope.drawContext().transform as CanvasTransform).inset(
                -0.0f,
                -0.0f,
                -width,
                -height
            )
        }
    }
}
