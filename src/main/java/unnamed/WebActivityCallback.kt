/*
 * Two-argument callback with two modes chosen by constructor: the one taking marker renders the
 * activity's Compose content, the other handles a choice from the photo-source dialog.
 */
package unnamed

import android.content.DialogInterface
import com.pk.feature.web.WebActivity
import androidx.compose.runtime.Composer

class WebActivityCallback : (Any?, Any?) -> Unit {
    val variant: Int
    val activity: WebActivity

    constructor(activity: WebActivity) {
        variant = 1
        this.activity = activity
    }

    /**
     * marker is ignored; it only selects variant 0.
     */
    constructor(activity: WebActivity, marker: Int) {
        variant = 0
        this.activity = activity
    }

    override fun invoke(param1: Any?, param2: Any?) {
        when (variant) {
            0 -> {
                val composer = param1 as Composer
                param2 as Int
                activity.Content(composer, updateChangedFlags(1))
            }

            else -> {
                param1 as DialogInterface
                val which = param2 as Int
                AppLogger.debug("promptPhotoChooser choose $which")
                // Choice 0 opens the photo picker, 1 launches ImageFlow in the lifecycle scope,
                // and any other value is only logged.
                if (which != 0) {
                    if (which == 1) {
                        activity.lifecycle.coroutineScope.launch(block = ImageFlow(activity, null, 1))
                    }
                } else {
                    activity.photoPicker.launchPicker(activity.getViewModel()::onImageResult)
                }
            }
        }
    }
}
