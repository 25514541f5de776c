/*
 * Handles a picked photo file in one of two ways, chosen by kind. One path compresses the file and
 * publishes it as a Compressed result. The other uploads the file as a registration avatar and
 * stores the returned URL in the view model's state.
 */
package unnamed

import kotlinx.coroutines.flow.update
import java.io.File

class CompressPhotoCoroutine(
    private val kind: Int,
    private val viewModel: PhotoViewModel,
    private val file: File
) {
    suspend fun invokeSuspend() {
        // Only kind 0 compresses; every other value, negative ones included, takes the upload
        // branch.
        when (kind) {
            0 -> {
                AppLogger.logInfo("compressPhoto $file")
                // compress gets 600 and 600 as its two size arguments, and its result goes into
                // uiState unchanged.
                val compressed = viewModel.depositRepository.compress(file, 600, 600)
                viewModel.uiState.update { ImagePickResult.Compressed(compressed) }
            }
            else -> {
                viewModel.state.update { it.copy(isUploading = true) }
                // uiState becomes Idle before the upload, so a Compressed result from an earlier
                // call no longer shows while it runs.
                viewModel.uiState.update { ImagePickResult.Idle }
                val url = try {
                    viewModel.mediaUploader.uploadImage(UploadType.RegistrationAvatar, file)
                } catch (e: Throwable) {
                    viewModel.state.update { it.copy(isUploading = false) }
                    // On failure uiState stays Idle and no avatar is stored.
                    throw e
                }
                viewModel.uiState.update { ImagePickResult.Uploaded }
                // The flag is cleared after a successful upload, and also when uploadImage
                // throws.
                viewModel.state.update {
                    it.copy(uploadedAvatar = ProfileImage.ManuallyUploadedUrl(url), isUploading = false)
                }
            }
        }
    }
}
