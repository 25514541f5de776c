/*
 * Adapts an Android Drawable to Renderable, taking width, height and drawing from the drawable.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

// --- DrawableImage.kt ---

class DrawableImage(val drawable: Drawable) : Renderable {
    /**
     * Returns height × width × 4 as a Long, floored at 0; a 10 × 20 drawable gives 800.
     */
    override fun getTimestamp(): Long { val a = drawable; return (a.heightPx() * 4L * a.widthPx()).coerceAtLeast(0L) }
    override fun getWidth(): Int = drawable.widthPx()
    override fun getHeight(): Int = drawable.heightPx()
    /**
     * Always reports not visible, whatever the drawable's state.
     */
    override val isVisible: Boolean get() = false
    override fun draw(canvas: Canvas) { drawable.draw(canvas) }
    override fun equals(other: Any?): Boolean = this === other || other is DrawableImage && drawable == other.drawable
    override fun hashCode(): Int { val i = drawable.hashCode() * 31; return false.hashCode() + i }
    override fun toString(): String = "DrawableImage(drawable=" + drawable + ", shareable=false)"
}
