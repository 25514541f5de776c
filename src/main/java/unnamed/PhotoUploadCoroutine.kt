/*
 * Handles a picked photo in one of two ways chosen by mode. Mode 0 compresses the photo as an
 * avatar and size-checks it; any other value uploads it and sends it as an image message in the
 * current chat room. Both paths report progress by writing to the view model's selectState, and
 * the chat path also toggles the isUploadingPhoto flag in uiState.
 */
package unnamed

import java.io.File

import kotlinx.coroutines.flow.update

class PhotoUploadCoroutine(
    private val viewModel: ChatViewModel,
    private val photoFile: File,
    private val mode: Int
) {

    suspend fun invoke() {
        when (mode) {
            0 -> uploadAvatar()
            else -> uploadChatPhoto()
        }
    }

    private suspend fun uploadAvatar() {
        val depositRepository = viewModel.imageCompressedRepository
        // Casts the repository's compressor to ImageCompressor, so any other compressor type
        // throws ClassCastException here.
        val compressedFile = (depositRepository.compressor as ImageCompressor).compress(photoFile, 600, 600)
        val fileSize = FileUtils.sizeInMegabytes(compressedFile)
        // Photos above 5 MB are rejected
        if (fileSize > 5.0) {
            viewModel.avatarChannel.post(PhotoTooLargeEvent)
        } else {
            val avatar = PhotoPicked(compressedFile)
            viewModel.selectState.value = avatar
        }
    }

    private suspend fun uploadChatPhoto() {
        return uploadChatRoomPhoto()
    }

    /**
     * The uploading flag is set before the upload and cleared once the upload and send finish,
     * whether they succeed or throw.
     */
    private suspend fun uploadChatRoomPhoto() {
        viewModel.uiState.update { it.copy(isUploadingPhoto = true) }
        // Set before the upload starts so observers see PhotoUploading while the request runs.
        viewModel.selectState.value = PhotoUploading

        try {
            val chatPhotoUrl = viewModel.uploader.upload(Storage.ChatMessage, photoFile)
            AppLogger.debug("uploadPhotoToChatRoom url: $chatPhotoUrl")

            // Casts uiState to ChatRoomUiState and requires a non-null roomId. If either fails,
            // the finally block still resets both states before the exception propagates, since
            // nothing catches it.
            val stateValue = viewModel.uiState.value as ChatRoomUiState
            val pk = stateValue.roomId!!
            val messageClientId = MessageIds.newClientId()
            // Sends the uploaded URL as a message of type "image" under the freshly generated
            // client id.
            viewModel.sendMessage(pk, messageClientId, chatPhotoUrl, "image", null)
        } finally {
            viewModel.selectState.value = PhotoUploadFinished
            viewModel.uiState.update { it.copy(isUploadingPhoto = false) }
        }
    }
}
