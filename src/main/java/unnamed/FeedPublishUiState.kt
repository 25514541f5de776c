/*
 * Holds the feed publish screen's state: the picked skill, the chosen photos or video with its
 * first frame, the article text, the loading flag, video limits and visibility restriction, plus
 * derived flags.
 */
package unnamed

import android.net.Uri
import android.util.Size
import androidx.compose.foundation.text.input.TextFieldState
import com.pk.data.network.response.FeedVideoUploadLimit
import java.io.File

data class FeedPublishUiState(
    val termOfServiceUrl: String,
    val pickedSkillItem: PublishSkill?,
    val skillItemList: List<PublishSkill>,
    val selectedPhotoUris: List<Uri>,
    val videoUri: Uri?,
    val firstVideoFrameFile: File?,
    val firstVideoFrameSize: Size?,
    val articleState: TextFieldState,
    val loading: Boolean,
    val videoConfig: FeedVideoUploadLimit,
    val isRestrictionEnabled: Boolean,
    val feedRestrictionState: Visibility
) {
    // Evaluated once when the state is created
    val hasSelectedPhotos: Boolean = selectedPhotoUris.isNotEmpty()

    /**
     * exists() runs only at construction, so a frame file deleted later still counts as present
     * until a new copy is made.
     */
    val hasFirstVideoFrame: Boolean =
        videoUri != null && firstVideoFrameFile != null && firstVideoFrameFile.exists()

    /**
     * A video uri without an existing frame file still counts as blank.
     */
    val isBlank: Boolean = selectedPhotoUris.isEmpty() && !hasFirstVideoFrame
}
