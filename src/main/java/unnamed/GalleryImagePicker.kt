package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The image picker the photo screens inject: a gallery pick, copied to a cache file, arrives on
 * [imageResultFlow], where the photo taker delivers its shots too. The launcher is registered while
 * the fragment is created.
 */
class GalleryImagePicker(private val context: Context) {

    private val results = Channel<ImageResult>(Channel.BUFFERED)
    val imageResultFlow: Flow<ImageResult> = results.receiveAsFlow()

    private var launcher: ActivityResultLauncher<String>? = null

    fun registerPickerLauncher(fragment: Fragment) {
        launcher = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) deliver(copyToCache(uri))
        }
    }

    fun pickImage() {
        launcher?.launch("image/*")
    }

    fun deliver(file: File) {
        results.trySend(ImageResult(file))
    }

    private fun copyToCache(uri: Uri): File {
        val file = File.createTempFile("picked", ".jpg", context.cacheDir)
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
