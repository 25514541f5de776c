package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.io.File

/**
 * The nine-patch drawable of a downloaded chat frame; null when the file is no bitmap or carries
 * no nine-patch chunk.
 */
fun decodeNinePatch(file: File, context: Context): NinePatchDrawable? {
    val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return null
    val chunk = bitmap.ninePatchChunk
    if (chunk == null || !NinePatch.isNinePatchChunk(chunk)) return null
    return NinePatchDrawable(context.resources, bitmap, chunk, Rect(), null)
}
