package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.serialize.Gender
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * What the profile editor shows: the signed-in user as cached, the introduction being written (null
 * until it is changed: the user's own then shows) and whether a save runs.
 */
data class UserInfoEditUiState(
    val user: UserMe? = null,
    val introduction: String? = null,
    val loading: Boolean = false,
)

/** What the profile editor's view model asks the fragment for. */
sealed interface UserInfoEvent {
    data class EditNickname(val nickname: String) : UserInfoEvent
    data class PreviewAvatar(val url: String) : UserInfoEvent
    data class EditHobbies(val hobbyIds: String) : UserInfoEvent
    data object Saved : UserInfoEvent
    data class ShowError(val message: String) : UserInfoEvent
}

/**
 * The profile editor's view model (`UserInfoFragment`; ComponentProvider case 189), after the Epoxy
 * layer's `UserInfoViewModel`: it shows the signed-in user from the cache (`observeCurrentUser`,
 * fetched first when nothing is cached). The nickname is written in the edit form and saved from its
 * result; the avatar, gender and birthday are saved as soon as picked; the introduction with Save
 * (all through `UserRepository.updateProfile`, PATCH /api/user/v1/me, which reloads the cached
 * user). A failure is told as [UserInfoEvent.ShowError].
 */
class UserInfoViewModel(
    private val userRepository: UserRepository,
    private val mediaUploader: MediaUploader,
    private val errorMapper: ActionScope,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UserInfoEditUiState())
    val uiState = _uiState.asStateFlow()
    private val _uiEvent = Channel<UserInfoEvent>(Channel.BUFFERED)
    val uiEvent = _uiEvent.receiveAsFlow()

    init {
        viewModelScope.launch {
            userRepository.observeCurrentUser().collect { user -> _uiState.update { it.copy(user = user) } }
        }
        // With nothing cached yet, the user is fetched once (and cached, which the collector above reads).
        viewModelScope.launch { runCatching { userRepository.loadWithFallback() }.onFailure { AppLogger.error(it) } }
    }

    fun onAvatarClick() {
        _uiState.value.user?.let { _uiEvent.trySend(UserInfoEvent.PreviewAvatar(it.avatar)) }
    }

    fun onNicknameClick(state: UserInfoEditUiState) {
        _uiEvent.trySend(UserInfoEvent.EditNickname(state.user?.nickname.orEmpty()))
    }

    fun onIntroductionChange(text: String) {
        _uiState.update { it.copy(introduction = text) }
    }

    fun onTagClick(tag: String) {
        _uiEvent.trySend(UserInfoEvent.EditHobbies(_uiState.value.user?.hobby.orEmpty().joinToString(",")))
    }

    fun onSave(state: UserInfoEditUiState) = update(saved = true) {
        userRepository.updateProfile(signature = state.introduction ?: state.user?.signature.orEmpty())
    }

    fun updateNickname(nickname: String) = update { userRepository.updateProfile(nickname = nickname) }

    /** The gender is sent as its ordinal, as the Epoxy layer's view model sends it. */
    fun updateGender(gender: Gender) = update { userRepository.updateProfile(gender = gender.ordinal) }

    fun updateBirthday(birthday: LocalDate) = update { userRepository.updateProfile(birthday = birthday.toString()) }

    fun uploadAvatar(file: File) = update {
        val url = mediaUploader.uploadImage(UploadSource.ImageSource.Avatar, file)
        if (url != null) userRepository.updateProfile(avatar = url)
    }

    /** Runs one save with the loading flag raised; [saved] also tells the fragment it is done. */
    private fun update(saved: Boolean = false, block: suspend () -> Unit) {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            runCatching { block() }
                .onSuccess { if (saved) _uiEvent.send(UserInfoEvent.Saved) }
                .onFailure {
                    AppLogger.error(it, "update user info error.")
                    _uiEvent.send(UserInfoEvent.ShowError(errorMapper.mapError(it)))
                }
            _uiState.update { it.copy(loading = false) }
        }
    }
}
