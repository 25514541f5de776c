/*
 * Requests one photo from the fragment's picker or taker kit, chosen by mode, then hands any
 * returned file to the view model's upload on the view model's own scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.feature.player_profile.info.UserInfoFragment
import java.io.File
import kotlinx.coroutines.launch

internal class PhotoSelectCoroutine(
    private val mode: Int, private val fragment: UserInfoFragment
) {

    suspend fun run() {
        // Mode 0 selects photoPickerKit; every other value selects photoTakerKit.
        val kit = if (mode == 0) {
            fragment.photoPickerKit
        } else {
            fragment.photoTakerKit
        }
        val capturedPhoto = kit.requestPhoto(PhotoPickOptions(false), PhotoPickConfig()) as File?
        val viewModel = fragment.viewModel
        // Nothing is picked or taken when the result is null
        if (capturedPhoto != null) {
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.uploadPhoto(capturedPhoto)
            }
        }
    }

}
