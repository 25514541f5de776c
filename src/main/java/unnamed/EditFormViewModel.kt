package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The text being written in the edit form. */
data class EditFormUiState(val content: String = "")

/** The edit form's text was saved (the form then closes). */
data object EditFormSaved

/**
 * The edit form's view model (`EditFormFragment`; its save step, `ViewModelTask` case 15, has no
 * file): starts from the text the form was opened with and saves the confirmed text as the signed-in
 * user's nickname (PATCH /api/user/v1/me, `UserRepository.updateProfile`), which also reloads the
 * cached profile; then [EditFormSaved] is sent. A failed save leaves the form open.
 */
class EditFormViewModel(
    originalContent: String?,
    private val userRepository: UserRepository,
) : ViewModel() {

    /** The assisted factory the fragment's creation callback calls. */
    interface Factory {
        fun create(originalContent: String?): EditFormViewModel
    }

    private val _uiState = MutableStateFlow(EditFormUiState(originalContent.orEmpty()))
    val uiState = _uiState.asStateFlow()
    private val _events = Channel<Any>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    fun onContentTextChange(text: String) {
        _uiState.update { it.copy(content = text) }
    }

    fun onConfirm(content: String) {
        viewModelScope.launch {
            runCatching { userRepository.updateProfile(nickname = content.trim()) }
                .onSuccess { _events.send(EditFormSaved) }
                .onFailure { AppLogger.error(it, "update user info error.") }
        }
    }
}
