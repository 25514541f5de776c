package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.InviteCodeRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The invitation centre's view model (binding 49): the user's own invitation code and inviter, and
 * the inviter's code the user enters. The bodies are MultiStepSuspendLambda case 27 (submit) and
 * Messenger2 case 17 (a failed request).
 */
class InvitationCenterViewModel(
    val inviteRepository: InviteApi,
    val coroutineScope: ActionScope,
) : ViewModel() {

    val uiState = MutableStateFlow(InvitationCodeUiState(false, "", "", "", "", null))

    val stateFlow = uiState.asStateFlow()

    val events = Channel<InviteInfoEvent>(Channel.BUFFERED)

    val uiEvent = events.receiveAsFlow()

    // A failed request ends the loading and shows its message under the input.
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        uiState.update { it.copy(loading = false, inputErrorMsg = coroutineScope.mapError(throwable)) }
    }

    init {
        viewModelScope.launch(errorHandler) {
            val info = inviteRepository.getInviteInfo().data
            uiState.update {
                it.copy(
                    invitationCode = info.inviteCode,
                    inviterNickname = info.inviteNickeName ?: "",
                    inviterUserName = info.inviteUserName ?: "",
                )
            }
        }
    }

    /**
     * The screen's actions: back leaves the screen, copy puts the user's own code on the clipboard
     * and says so, typing replaces the entered code (and clears its error), submit sends it.
     */
    fun onEvent(action: InvitationCenterAction, fragment: Fragment) {
        when (action) {
            InvitationCenterAction.Back -> fragment.parentFragmentManager.popBackStack()
            InvitationCenterAction.CopyCode -> {
                val context = fragment.requireContext()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("invitation_code", uiState.value.invitationCode))
                Toast.makeText(context, com.pk.playone.R.string.copied, Toast.LENGTH_SHORT).show()
            }
            is InvitationCenterAction.InputChanged ->
                uiState.update { it.copy(inputInvitationCode = action.code, inputErrorMsg = null) }
            InvitationCenterAction.Submit -> submitInvitationCode()
        }
    }

    fun submitInvitationCode() {
        viewModelScope.launch(errorHandler) {
            // The loading flag is set before the entered code is read.
            uiState.update { it.copy(loading = true) }
            val code = uiState.value.inputInvitationCode
            val response = inviteRepository.createInvite(InviteCodeRequest(code)).data
            // The event is posted before the inviter is applied to the state.
            events.send(InviteInfoEvent(response.coupon))
            // On success the input and its error text are cleared.
            uiState.update {
                it.copy(
                    loading = false,
                    inviterNickname = response.inviterNickname,
                    inviterUserName = response.inviterUserName,
                    inputInvitationCode = "",
                    inputErrorMsg = null,
                )
            }
        }
    }
}
