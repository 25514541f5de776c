package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Takes a photo with the camera. The photo screens (given the image [picker]) get the shot saved to a
 * cache file and delivered on the picker's result flow, as they read it there; the chat room
 * (no picker) has the camera write into a cache file (its FileProvider uri is [taken]), handed on by [pick].
 */
class PhotoTaker @JvmOverloads constructor(private val picker: GalleryImagePicker? = null) {

    private var launcher: ActivityResultLauncher<Void?>? = null
    private var fileLauncher: ActivityResultLauncher<Uri>? = null
    var taken: Uri? = null
    private var takenFile: File? = null
    private val results = Channel<ImageResult>(Channel.BUFFERED)

    fun Fragment.registerTakePhotoLauncher() {
        val context = requireContext().applicationContext
        launcher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            if (bitmap != null) {
                val file = File.createTempFile("taken", ".jpg", context.cacheDir)
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                picker?.deliver(file)
            }
        }
    }

    fun takePhoto() {
        launcher?.launch(null)
    }

    fun registerLauncher(fragment: Fragment) {
        fileLauncher = fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { ok -> onTaken(ok) }
    }

    /** Registers the camera on an activity (the streamer console's), before it starts. */
    fun register(activity: androidx.activity.ComponentActivity) {
        fileLauncher = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { ok -> onTaken(ok) }
    }

    private fun onTaken(ok: Boolean) {
        AppLogger.debug("photo taken $ok")
        val file = takenFile
        if (ok && file != null) results.trySend(ImageResult(file))
    }

    /** Hands each photo taken into [taken] to [onResult] while the caller's coroutine runs (the chat room's pickChatRoomImage). */
    suspend fun pick(onResult: (ImageResult) -> Unit) {
        results.receiveAsFlow().collect { onResult(it) }
    }

    fun takePhoto(fragment: Fragment) {
        val file = File(fragment.requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        takenFile = file
        // The camera app writes through the app's FileProvider (a file:// uri may not leave the app).
        taken = FileProvider.getUriForFile(fragment.requireContext(), "com.pk.playone.fileprovider", file)
        fileLauncher?.launch(taken!!)
    }
}
