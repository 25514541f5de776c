/*
 * A TextPaint that caches the last decoration, shadow, alpha, color, brush and draw style it
 * applied, and mostly skips work when the same value is set again. Color and brush share state: a
 * solid color clears any brush, shader and shader size, while a shader brush clears the cached
 * color and keeps a lazily built shader keyed on brush and size. Alpha, shader and stroke settings
 * go through a PaintWrapper created on first use.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var paintDelegateCache: PaintWrapper? = null
    /**
     * Built once on first access and then reused, so every delegate call acts on this paint.
     */
    val paintDelegate: PaintWrapper
        get() = paintDelegateCache ?: PaintWrapper(this).also { paintDelegateCache = it }

    var textDecoration: DecorationFlags? = null
        set(textDecoration) {
            // A null decoration is ignored and leaves the current flags in place.
            if (textDecoration != null && field != textDecoration) {
                field = textDecoration
                // Bit 1 marks underline, bit 2 strike-through.
                val mask = textDecoration.mask
                // For example mask 3 sets both flags, while mask 2 fails the first test since 2 or
                // 1 is 3, so only strike-through is set.
                this.isUnderlineText = (mask or 1) == mask
                this.isStrikeThruText = (mask or 2) == mask
            }
        }

    @JvmField
    var alpha: Int = 0

    fun applyAlpha(alpha: Int) {
        if (alpha == this.alpha) return
        paintDelegate.setAlpha(alpha)
        this.alpha = alpha
    }

    fun setShadow(shadow: ShadowSpec?) {
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            // A zero blur radius is swapped for the smallest positive float, as setShadowLayer
            // treats radius 0 as removing the shadow; the offset packs the x float's bits in its
            // high 32 bits and y's in its low 32.
            if (shadow == ShadowSpec.None) clearShadowLayer()
            else setShadowLayer(
                shadow.blurRadius.takeIf { it != 0.0f } ?: Float.MIN_VALUE,
                Float.fromBits((shadow.offset shr Int.SIZE_BITS).toInt()),
                Float.fromBits((shadow.offset and 0xffff_ffffL).toInt()),
                shadow.color.toIntColor()
            )
        }
    }

    @JvmField
    var shadow: ShadowSpec? = null

    @JvmField
    var color: ColorValue? = null

    @JvmField
    var brush: BrushSpec? = null

    @JvmField
    var shaderLazy: ValueState<Shader?>? = null

    @JvmField
    var shaderSize: SizeValue? = null

    fun setBrush(brush: BrushSpec?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderLazy = null
            this.brush = null
            shaderSize = null
            setShader(null)
        } else {
            when (brush) {
                is SolidBrush -> applyColor(brush.color.withAlpha(alpha))
                is ShaderPainter -> {
                    run {
                        // The same brush at an equal size keeps the existing lazy shader instead
                        // of building a new one.
                        if (this.brush == brush) {
                            val shaderSize = shaderSize
                            if (shaderSize != null) if (SizeValue.isEqual(shaderSize.packed, size)) return@run
                        }
                        // A size equal to this constant changes nothing here, so whatever shader
                        // was stored before is set again below.
                        if (size != 9205357640488583168L) {
                            this.brush = brush
                            this.shaderSize = SizeValue(size)
                            // The shader is built only when its value is first read, which happens
                            // just below.
                            shaderLazy = lazyState { brush.createShader(size) }
                        }
                    }
                    paintDelegate.setShader(shaderLazy?.value)
                    color = null
                    setTextAlpha(alpha)
                }
                else -> Unreachable.fail()
            }
        }
    }

    fun applyColor(color: Long) {
        // Proceeds when no color is cached or the cached one differs, and the value is not 16L;
        // brush, shader and size are then cleared so the solid color is what draws.
        if (this.color?.let { !ColorComparator.isEqual(it.value, color) } != false && color != 16L) {
            this.color = ColorValue(color)
            setColor(color.toIntColor())
            shaderLazy = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    var drawStyle: PaintDrawStyle? = null
        set(drawStyle) {
            if (drawStyle != null && field != drawStyle) {
                field = drawStyle
                // Fill maps to Paint.Style.FILL; a StrokeStyle copies width, miter, cap, join and
                // path effect, with the miter set on the raw Paint.
                if (drawStyle == DrawStyleConstants.fill) style = Paint.Style.FILL
                else if (drawStyle is StrokeStyle) {
                    paintDelegate.setStyle(1)
                    paintDelegate.setStrokeWidth(drawStyle.width)
                    (paintDelegate.paint as Paint).strokeMiter = drawStyle.miter
                    paintDelegate.setStrokeCap(drawStyle.cap)
                    paintDelegate.setStrokeJoin(drawStyle.join)
                    paintDelegate.setPathEffect(drawStyle.pathEffect)
                } else Unreachable.fail()
            }
        }
}
