package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/** The text being written in the edit form. */
data class EditFormUiState(val content: String = "")

/** The edit form's confirmed text: the form hands it to its opener and closes. */
data class EditFormConfirmed(val content: String)

/**
 * The edit form's view model (`EditFormFragment`): one text, started from the text the form was
 * opened with. The opener saves what is confirmed: the fragment passes it on as a fragment result,
 * `EditFormFragment.RESULT_KEY`.
 */
class EditFormViewModel(originalContent: String?) : ViewModel() {

    /** The assisted factory the fragment's creation callback calls. */
    interface Factory {
        fun create(originalContent: String?): EditFormViewModel
    }

    private val _uiState = MutableStateFlow(EditFormUiState(originalContent.orEmpty()))
    val uiState = _uiState.asStateFlow()
    private val _events = Channel<EditFormConfirmed>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    fun onContentTextChange(text: String) {
        _uiState.update { it.copy(content = text) }
    }

    fun onConfirm(content: String) {
        _events.trySend(EditFormConfirmed(content.trim()))
    }
}
