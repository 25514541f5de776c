package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject

// WebActivity's file chooser (its fileChooser field and launchFileChooser): MediaPicker, MimeType
// and the file results have no file and are written with what the activity calls. Only the
// document chooser is built: the photo, camera, clip and video pickers the page's image and video
// requests would use (FileChooserChromeClient) stay out.

/** A picker the activity registers (WebActivity names it MediaPicker, a name FeedPublishScreens holds): the launcher it starts, and where its result goes. */
class MediaPicker2 @Inject constructor() {
    lateinit var launcher: ActivityResultLauncher<Intent>
    var callback: ((FileResult) -> Unit)? = null
}

/** A MIME type a page's file request accepts. */
class MimeType(val value: String)

/** What the file chooser hands back. */
sealed interface FileResult

/** The documents chosen. */
data class FileSelected(val uris: List<Uri>) : FileResult

/** Nothing chosen (the chooser was closed). */
data object FileCancelled : FileResult

/** No chooser could be opened. */
data object FileResultFailure : FileResult
