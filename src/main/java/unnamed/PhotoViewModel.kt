package unnamed

import androidx.lifecycle.ViewModel
import com.pk.feature.login.basic_user_info_setup.BasicUserInfoUiEvent
import androidx.lifecycle.viewModelScope
import java.io.File
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sign-up profile step's view model (binding 14; `BasicUserInfoSetupFragment` asks for it): the
 * default avatars from [dataSource], the user repository the profile is saved through, the avatar
 * uploader, the photo compressor and the error mapper, as ComponentProvider case 14 builds it. The
 * state updates are those of `ChargeActionLambda` cases 9–13 (nickname, birthday, default avatar,
 * picked image); the start-up job and the next step are the bodies that stood in `RoomLoadAction2`, the resize
 * and the upload `CompressPhotoCoroutine`'s (kind 0, then its other kind).
 */
class PhotoViewModel(
    val dataSource: DataSource,
    val userRepository: UserRepository,
    val mediaUploader: MediaUploader,
    val depositRepository: DepositRepository,
    val errorMapper: ActionScope,
) : ViewModel() {

    val stateFlow = MutableStateFlow(PhotoUiState())
    val uiState: StateFlow<PhotoUiState> = stateFlow

    private val events = Channel<BasicUserInfoUiEvent>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    init {
        viewModelScope.launch { loadDefaultAvatars() }
    }

    fun onNicknameInputChange(text: String) = stateFlow.update { it.copy(nickname = text) }

    fun onBirthdayChange(date: LocalDate) = stateFlow.update { it.copy(birthday = date) }

    fun setDefaultAvatar(url: String) = stateFlow.update { it.copy(avatar = ProfileImage.DefaultUrl(url)) }

    fun onImageSelected(image: ImageResult) {
        viewModelScope.launch {
            try {
                // The picked picture is first scaled down to 600 × 600 (CompressPhotoCoroutine kind 0).
                AppLogger.info("compressPhoto ${image.file}")
                val resized = withContext(depositRepository.dispatchers.io) { depositRepository.compress(image.file, 600, 600) }
                uploadAvatar(resized)
            } catch (e: Exception) {
                AppLogger.warn(e)
                stateFlow.update { it.copy(isUploading = false) }
                events.send(BasicUserInfoUiEvent.PromptFailureMessage)
            }
        }
    }

    fun onNextStepClick() {
        viewModelScope.launch {
            try {
                saveProfile()
            } catch (e: Exception) {
                AppLogger.warn(e)
                stateFlow.update { it.copy(loading = false) }
                events.send(BasicUserInfoUiEvent.PromptFailureMessage)
            }
        }
    }

    private suspend fun loadDefaultAvatars() {
        val result = dataSource.fetchAvatarConfig().getOrNull()?.data
        // A failed fetch or a missing URL list leaves members as an empty list.
        val defaultAvatars = result?.defaultAvatarUrls.orEmpty()
        stateFlow.update { it.copy(members = defaultAvatars) }
    }

    private suspend fun uploadAvatar(file: File) {
        // The uploading flag is raised first, so the screen shows progress while uploadImage runs.
        stateFlow.update { it.copy(isUploading = true) }
        val url = mediaUploader.uploadImage(UploadSource.ImageSource.RegistrationAvatar, file)
        stateFlow.update {
            it.copy(avatar = url?.let(ProfileImage::ManuallyUploadedUrl) ?: it.avatar, isUploading = false)
        }
    }

    private suspend fun saveProfile() {
        val state = stateFlow.value
        val birthday = state.birthday ?: return
        // Under 12 years since the stored date, the profile is not updated.
        if (Period.between(birthday, LocalDate.now()).years < 12) {
            events.send(BasicUserInfoUiEvent.PromptFailureMessage)
            return
        }

        stateFlow.update { it.copy(loading = true) }

        userRepository.updateProfile(
            nickname = state.nickname,
            avatar = state.avatar?.url,
            birthday = birthday.toString(),
        )

        stateFlow.update { it.copy(loading = false) }
        // Saved: the new-user guide goes on to its next page.
        events.send(BasicUserInfoUiEvent.NavigateToNextPage(state.nickname, state.avatar?.url))
    }
}

/** The basic-info step's state: the avatar picked, the nickname and birthday typed, the default avatars offered. */
data class PhotoUiState(
    val avatar: ProfileImage? = null,
    val nickname: String = "",
    val loading: Boolean = false,
    val birthday: LocalDate? = null,
    val members: List<String> = emptyList(),
    val isUploading: Boolean = false,
) {
    val isNextEnabled: Boolean
        get() = nickname.isNotBlank() && birthday != null && !loading && !isUploading
}

/** The avatar of the basic-info step: one of the server's defaults, or an image the user uploaded. */
sealed interface ProfileImage {
    val url: String

    data class DefaultUrl(override val url: String) : ProfileImage

    data class ManuallyUploadedUrl(override val url: String) : ProfileImage
}

/** An image picked from the gallery or taken with the camera, copied to a file. */
data class ImageResult(val file: File)
