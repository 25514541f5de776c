/*
 * Does two steps of sending a photo in a direct chat. runThumbnail resizes the file to fit 600 by
 * 600. It then either reports that the photo is too large or puts the result into the UI state.
 * runUpload uploads the file and sends it as an "image" message to the current chat group.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.flow.update

class PhotoUploadCoroutine2(
    private val viewModel: DirectChatViewModel,
    private val file: File
) {
    suspend fun runThumbnail() {
        val imageProcessor = viewModel.imageProcessor
        val cameraFile = DepositRepository.resizeImage(imageProcessor.context, file, 600, 600)
        // A resized file over 5.0 megabytes is rejected, and the UI state stays unchanged.
        if (FileSizeUtils.sizeInMegabytes(cameraFile) > 5.0) {
            viewModel.sideEffects.q(SendPhotoTooLarge) //  파일 크기가 너무 큽니다.
        } else {
            val _ui = viewModel._ui
            _ui.value = LoadedImage(cameraFile)
        }
    }

    suspend fun runUpload() {
        val _ui = viewModel._ui
        val _state = viewModel._state
        // The banner flag stays set while the upload and send run; it is reset at the end whether
        // they succeed or fail.
        _state.update { it.copy(isAdBannerVisible = true) }
        _ui.value = ImageUploading
        // If the upload or the send throws, the finally block still clears the UI state and the
        // banner flag, and the exception goes on to the caller.
        try {
        val eventUiState = viewModel.imageUploader.uploadImage(S3ImageFilePath.ChatGroupMessage, file)
        AppLogger.debug("uploadPhotoToChatGroup url: $eventUiState")
        // A fresh id for the message. The uploaded result is sent as its body.
        val imageId = MessageIdGenerator.nextId()

        val singedAts = _state.value.guardianData
        val messageFactory = _state.value.chatGroup

        viewModel.messageRepository.sendMessage(
            null,
            null,
            singedAts,
            messageFactory.id,
            imageId, // messageId
            eventUiState,   // body
            "image"
        )
        } finally {
            _ui.value = NoImage

            _state.update { it.copy(isAdBannerVisible = false) }
        }
    }
}
