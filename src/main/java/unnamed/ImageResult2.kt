package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The skill application's avatar step (SkillApplyStepAvatarFragment, which calls its view model
 * `ImageResult`, a name the picked image holds; no file held it): the user's avatar and nickname,
 * a picked or taken photo ([SkillApplyAvatarUiState.pickedImage]) uploaded at once as the
 * application's avatar ([UploadSource.ImageSource.ApplyPlayerAvatar]), and [next], which saves an
 * uploaded avatar on the profile (UserRepository.updateProfile) and moves on.
 */
class ImageResult2(
    private val userRepository: UserRepository,
    private val mediaUploader: MediaUploader,
) : ViewModel() {
    private val state = MutableStateFlow(SkillApplyAvatarUiState())
    val uiState = state.asStateFlow()

    private val events = Channel<SkillApplyAvatarUiEvent>(Channel.BUFFERED)
    private var activeUploads = 0
    val uiEvent = events.receiveAsFlow()

    init {
        viewModelScope.launch {
            userRepository.observeCurrentUser().collect { user ->
                if (user != null) state.update { it.copy(avatar = user.avatar, nickname = user.nickname) }
            }
        }
    }

    fun onImagePicked(file: File) = state.update { it.copy(pickedImage = file, uploadedUrl = null) }

    /** Uploads the picked photo; a failure drops it and says so. */
    fun upload() {
        val file = state.value.pickedImage ?: return
        viewModelScope.launch {
            activeUploads++
            state.update { it.copy(uploading = true) }
            try {
                val url = requireNotNull(mediaUploader.uploadImage(UploadSource.ImageSource.ApplyPlayerAvatar, file))
                state.update { if (it.pickedImage == file) it.copy(uploadedUrl = url) else it }
            } catch (e: Exception) {
                AppLogger.error(e, "avatar upload failed")
                state.update { if (it.pickedImage == file) it.copy(pickedImage = null) else it }
                events.send(SkillApplyAvatarUiEvent.Failed)
            } finally {
                activeUploads--
                state.update { it.copy(uploading = activeUploads > 0) }
            }
        }
    }

    /** Drops the picked photo: the current avatar stays. */
    fun delete() = state.update { it.copy(pickedImage = null, uploadedUrl = null) }

    /** Saves the uploaded avatar (if any) on the profile, then moves on; nothing while uploading. */
    fun next() {
        val current = state.value
        if (current.uploading) return
        viewModelScope.launch {
            try {
                current.uploadedUrl?.let { userRepository.updateProfile(avatar = it) }
                events.send(SkillApplyAvatarUiEvent.Next)
            } catch (e: Exception) {
                AppLogger.error(e, "avatar save failed")
                events.send(SkillApplyAvatarUiEvent.Failed)
            }
        }
    }
}

/** The avatar step's state: the user's avatar and nickname, the picked photo and its uploaded URL. */
data class SkillApplyAvatarUiState(
    val avatar: String = "",
    val nickname: String = "",
    val pickedImage: File? = null,
    val uploadedUrl: String? = null,
    val uploading: Boolean = false,
)

sealed interface SkillApplyAvatarUiEvent {
    data object Next : SkillApplyAvatarUiEvent
    data object Failed : SkillApplyAvatarUiEvent
}
