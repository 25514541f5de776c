/*
 * Handles WebView file-input requests for WebActivity by picking a chooser from the accepted
 * types. It first stores the WebView's callback on the activity, then checks image types, then
 * ".mp4", then ".mp3", and otherwise falls back to a chooser for all media. Image requests show a
 * choice dialog when a photo picker exists, and video requests launch the activity's video picker;
 * in other cases the activity's own file chooser is used. Every path returns true, which under the
 * WebChromeClient contract means the app will answer through that callback.
 */
package unnamed

import android.app.Dialog
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebView
import com.pk.feature.web.WebActivity
import com.pk.playone.R

class FileChooserChromeClient(
    val activity: WebActivity,
    dialogController: VersionedState,
) : BaseChromeClient(dialogController) {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // The mode is turned into a name only for the log line below; null params give
        // "MODE_UNKNOWN".
        val typeDesc = when (fileChooserParams?.mode) {
            FileChooserParams.MODE_OPEN -> "MODE_OPEN"
            FileChooserParams.MODE_OPEN_MULTIPLE -> "MODE_OPEN_MULTIPLE"
            FileChooserParams.MODE_SAVE -> "MODE_SAVE"
            else -> "MODE_UNKNOWN"
        }
        // Null params or a null accept list leave this empty, which skips all three loops and ends
        // at MediaType.ALL.
        val acceptTypesArray = fileChooserParams?.acceptTypes?.toList() ?: emptyList()
        var isCaptureEnabled = fileChooserParams?.isCaptureEnabled
        val logger = AppLogger.tree
        logger.log("onShowFileChooser mode: $typeDesc, isCaptureEnabled: $isCaptureEnabled, acceptTypes: $acceptTypesArray")

        // The activity holds the callback before any dialog or picker opens.
        activity.filePathCallback = filePathCallback

        // True when the system photo picker exists or a fallback picker activity is found.
        val isPhotoPickerAvailable = PhotoPickerSupport.isSystemPickerAvailable() ||
                PhotoPickerSupport.findFallbackPicker(activity) != null
        logger.log("isPhotoPickerAvailable: $isPhotoPickerAvailable")

        // Priority is by category, not list order: for [".mp4", "image/jpeg"] the image branch
        // runs, because the image loop scans the whole list before the video loop starts.
        for (acceptType in acceptTypesArray) {
            if (acceptType.startsWith("image/") ||
                acceptType == MediaType.IMAGE.value ||
                acceptType == ".png") {
                if (isPhotoPickerAvailable) {
                    val chooseMode = activity.resources.getStringArray(R.array.photo_choose_items)
                    val cancelAction = WebActivityAction(activity, 4)
                    val confirmCallback = WebActivityCallback(activity)
                    val builder = ConfirmDialogBuilder(activity)
                    // The dialog lists the photo_choose_items strings; a tap goes to
                    // WebActivityCallback and cancelling goes to WebActivityAction.
                    builder.apply {
                        // the String[] is handed over as the CharSequence[] the dialog expects
                        @Suppress("UNCHECKED_CAST")
                        params.items = chooseMode as Array<CharSequence>
                        params.itemClickListener = DialogClickListener(0, confirmCallback)
                        params.cancelListener = DialogCancelListener(0, cancelAction)
                    }
                    val dialog: Dialog = builder.create()
                    dialog.show()
                } else {
                    activity.launchFileChooser(MediaType.IMAGE)
                }
                return true
            }
        }

        for (acceptType in acceptTypesArray) {
            if (acceptType == ".mp4") {
                if (isPhotoPickerAvailable) {
                    val videoPicker = activity.videoPicker
                    // The cast throws ClassCastException if the video picker holds a launcher of
                    // another type.
                    val launcher = videoPicker.launcher as ResultLauncher
                    launcher.launch(OrderCardUtils.buildDefaults(SingletonProvider), null)
                } else {
                    activity.launchFileChooser(MediaType.VIDEO)
                }
                return true
            }
        }

        for (acceptType in acceptTypesArray) {
            if (acceptType == ".mp3") {
                // Audio has no picker branch and always uses the activity's chooser.
                activity.launchFileChooser(MediaType.AUDIO)
                return true
            }
        }

        // Reached when no accept type matched any category, including when the list is empty.
        activity.launchFileChooser(MediaType.ALL)
        return true
    }
}
