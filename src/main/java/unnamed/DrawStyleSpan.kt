/*
 * Text span that copies a DrawStyle onto the TextPaint used to draw its characters. Fill switches
 * the paint to filled glyphs. Stroke switches it to outlined glyphs and copies width, miter, join,
 * cap and path effect. UpdateAppearance marks the span as changing only how text looks, not its
 * layout.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Span that applies a [DrawStyle] when rendered.
 */
class DrawStyleSpan(@get:Suppress("MemberVisibilityCanBePrivate") val drawStyle: DrawStyle) : CharacterStyle(),
    UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        // A null paint is left as it is and nothing is changed.
        if (tp == null) return
        val drawStyle = drawStyle
        when (drawStyle) {
            Fill -> {
                tp.style = Paint.Style.FILL
            }
            is Stroke -> {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = drawStyle.width
                tp.strokeMiter = drawStyle.miter
                // Join codes 0, 1 and 2 map to miter, round and bevel, and any other code falls
                // back to miter; for example, 5 gives MITER.
                @Suppress("REDUNDANT_ELSE_IN_WHEN")
                tp.strokeJoin = when (drawStyle.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Cap codes follow the same scheme: 0, 1 and 2 give butt, round and square, and
                // unknown codes give BUTT.
                @Suppress("REDUNDANT_ELSE_IN_WHEN")
                tp.strokeCap = when (drawStyle.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A null path effect is written as null, which clears any effect already on the
                // paint.
                tp.pathEffect = drawStyle.pathEffect?.nativePathEffect
            }
        }
    }
}
