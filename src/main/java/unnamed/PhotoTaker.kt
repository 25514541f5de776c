package unnamed

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Takes a photo with the camera for the photo screens; the shot is saved to a cache file and
 * delivered on the image picker's result flow, as the screens read it there.
 */
class PhotoTaker(private val picker: MultiRoleHolder4) {

    private var launcher: ActivityResultLauncher<Void?>? = null

    fun Fragment.registerTakePhotoLauncher() {
        val context = requireContext().applicationContext
        launcher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            if (bitmap != null) {
                val file = File.createTempFile("taken", ".jpg", context.cacheDir)
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                picker.deliver(file)
            }
        }
    }

    fun takePhoto() {
        launcher?.launch(null)
    }
}
