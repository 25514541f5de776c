package unnamed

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
class SearchViewModel2(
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
