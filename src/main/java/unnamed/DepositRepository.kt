package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException

/**
 * The image compressor that AppComponent.createUrlResolver() builds per call; the upload and
 * repository code runs its compression on [dispatchers]' io dispatcher.
 */
class DepositRepository(val dispatchers: AppCoroutineDispatchers) {
    /**
     * The picture of [file] scaled down, its sides in proportion, to fit [width] × [height] (the
     * sign-up avatar's 600 × 600, `CompressPhotoCoroutine` kind 0), in a new JPEG file; a smaller
     * picture keeps its size.
     */
    fun compress(file: File, width: Int, height: Int): File {
        val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it) } ?: throw IOException("cannot decode $file")
        val scale = minOf(1f, width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        val output = File.createTempFile("resized_", ".jpg")
        output.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return output
    }
}
