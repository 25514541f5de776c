package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Size

/**
 * The size an image file shows at: its bounds, with width and height swapped when its EXIF
 * orientation turns it by 90 or 270 degrees (6 or 8); unreadable EXIF counts as orientation 1.
 */
fun imageSize(strImgPath: String): Size {
    val bitmapOptions = BitmapFactory.Options()
    bitmapOptions.inPreferredConfig = Bitmap.Config.ALPHA_8
    bitmapOptions.inJustDecodeBounds = true
    BitmapFactory.decodeFile(strImgPath, bitmapOptions)
    val imageOrientation = runCatching {
        ExifInterface(strImgPath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
    }.onFailure { AppLogger.error(it, "getImageOrientation") }.getOrDefault(1)
    if (imageOrientation != 6 && imageOrientation != 8) {
        return Size(bitmapOptions.outWidth, bitmapOptions.outHeight)
    }
    return Size(bitmapOptions.outHeight, bitmapOptions.outWidth)
}
