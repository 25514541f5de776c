/*
 * Handles a photo for a voice-room chat: one method compresses the image and either reports an
 * over-5 MB event or stores the compressed file in state, and the other uploads the file and sends
 * its URL as a room message. Both write into the view model's shared state and event channel.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.flow.update

class ChatPhotoUploadLambda(
    private val viewModel: ContentViewModel2,
    private val file: File
) {
    private suspend fun checkFileSize() {
        // The image is capped at 600 by 600, and the 5 MB check below runs on the compressed
        // result, not on the input file.
        val compressedFile = DepositRepository.compressImage((viewModel.source as RoomDataRepository).scheduler, file, maxWidth = 600, maxHeight = 600)
        if (AppUtils2.fileSizeMegabytes(compressedFile) > 5) {
            viewModel.eventChannel.send(CheckFileSizeOver5M)
        } else {
            viewModel.state.update {
                it.copy(
                    imageResult = CheckFileSizeSuccess(compressedFile)

                )
            }
        }
    }

    private suspend fun uploadPhoto() {
        val state = viewModel.state
        val eventChannel = viewModel.eventChannel

        state.update {
            it.copy(photoUploadState = PhotoUploadStarted)
        }

        // The connection check runs before the block check, so a disconnected room reports only
        // TipEstablishingConnection. Either guard returns after PhotoUploadStarted has been set.
        if (!state.value.isVoiceSessionConnected) {
            AppLogger.info("socket not ready")
            eventChannel.emitSuspend(TipEstablishingConnection)
            return
        }
        // check is ban
        if(state.value.sendMessageBlocked){
            eventChannel.emitSuspend(RoomSendMessageIsBlocked)
            return
        }

        state.update {
            it.copy(
                loading = true,
                imageResult = UploadingPhoto,
            )
        }

        // The original file, not a compressed copy, is uploaded here.
        val url = viewModel.router.uploadFile(
            UploadScene.VoiceRoomMessage,
            file
        )

        AppLogger.debug("uploadPhotoToChatRoom url: $url")

        // Each upload gets a new id, which is sent with the returned URL.
        val imageId = MessageIdGenerator.nextId()

        CoroutineLauncher.launchScopeDefault(viewModel.refreshScope, viewModel.eventFlow, null, {
            viewModel.roomManager?.sendMessage(imageId, url)
        }, 2)
        // Loading is cleared here only on the path that reaches the upload.
        state.update {
            it.copy(
                imageResult = UploadPhotoSuccess,
                loading = false,
            )
        }
    }
}
