package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException

/**
 * Re-encodes an image file as JPEG at the given quality into a new temporary file.
 */
object ImageCompressor {
    fun compress(file: File, quality: Int): File {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: throw IOException("cannot decode $file")
        val output = File.createTempFile("compressed_", ".jpg")
        output.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        bitmap.recycle()
        return output
    }
}
