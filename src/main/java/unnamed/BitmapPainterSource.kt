/*
 * Wraps an Android Bitmap as a Painter. Size, width and height come from the bitmap, drawing puts
 * it at the canvas origin, and the painter is always shareable. Two instances are equal when their
 * bitmaps are equal.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

internal class BitmapPainterSource(val bitmap: Bitmap) : Painter {

    override val size: Long
        get() {
            // Reading the size of a recycled bitmap fails here with IllegalStateException. The
            // message includes its dimensions and config.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            val byteCount = try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // Estimate from the pixel format when the allocation size can't be read
                bitmap.width * bitmap.height * when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
            return byteCount.toLong()
        }

    override val height: Int
        get() = bitmap.height

    override val width: Int
        get() = bitmap.width

    override val shareable: Boolean
        get() = true

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainterSource) return false

        return bitmap == other.bitmap
    }

    override fun hashCode(): Int {
        // The hash is built from the bitmap's hash plus a constant, so it stays consistent with
        // equals, which compares bitmaps only.
        var result = 31 * bitmap.hashCode()
        result = result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapImage(bitmap=$bitmap, shareable=true)"
    }
}
