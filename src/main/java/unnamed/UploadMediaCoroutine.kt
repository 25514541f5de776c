/*
 * Uploads a skill photo (kind 0) or a recorded audio clip (any other kind) for
 * SkillUploadViewModel, guarded by flags in its photoState. Each run returns early while an upload
 * is in progress, or posts the finished event at once if the upload was already done. Otherwise it
 * sets the in-progress flag, uploads the file at the stored path, stores the returned value as the
 * new path with the uploaded flag set, and posts the finished event.
 */
package unnamed

import java.io.File

class UploadMediaCoroutine(
    private val kind: Int,
    private val viewModel: SkillUploadViewModel,
) {
    suspend fun run() {
        when (kind) {
            // upload photo
            0 -> {
                val state = viewModel.photoState
                if (state.value.isUploadingPhoto) {
                    return
                }
                if (state.value.isUploadedPhoto) {
                    viewModel.events.post(PhotoUploadFinished)
                    return
                }
                // Retries compareAndSet until the swap succeeds against the value just read, so
                // concurrent state changes are not overwritten.
                while (!state.compareAndSet(state.value, state.value.copy(isUploadingPhoto = true))) {
                }
                val file = File(state.value.photoPath)
                val result = viewModel.uploader.uploadImage(ChatGroupType.Skill, file)
                AppLogger.debug("uploadPhoto $result")
                while (!state.compareAndSet(state.value, state.value.copy(isUploadingPhoto = false, isUploadedPhoto = true, photoPath = result))) {
                }
                viewModel.events.post(PhotoUploadFinished)
            }
            // upload record audio
            else -> {
                val state = viewModel.photoState
                // The audio branch checks and sets the same isUploadingPhoto flag, so a photo
                // upload in progress also makes this branch return.
                if (state.value.isUploadingPhoto) {
                    return
                }
                if (state.value.isUploadedAudio) {
                    viewModel.events.post(AudioUploadFinished)
                    return
                }
                while (!state.compareAndSet(state.value, state.value.copy(isUploadingPhoto = true))) {
                }
                val file = File(state.value.audioPath)
                AppLogger.debug("uploadRecordAudio ${file.absolutePath}, ${file.exists()}")
                val result = viewModel.uploader.uploadAudio(AudioUploadType.Skill, file)
                AppLogger.debug("uploadRecordAudio $result")
                var oldValue: RoomStateKey
                var newValue: RoomStateKey
                // This is the same retry loop as in the photo branch, written as a do-while.
                do {
                    oldValue = state.value
                    newValue = state.value
                } while (!state.compareAndSet(oldValue, newValue.copy(isUploadingPhoto = false, isUploadedAudio = true, audioPath = result)))
                viewModel.events.post(AudioUploadFinished)
            }
        }
    }
}
