/*
 * Drives the trial-invitation screen. The init block loads invitation info, and handleAction
 * either updates the selected tab directly or launches a search or invite job in viewModelScope
 * with effectHandler in its context. Each job sets isLoading to true, calls the repositories, then
 * writes the results and clears loading. Invitation records come from a separate paged flow cached
 * in viewModelScope, and endWithError resets loading and sends an error event.
 */
package unnamed

import com.pk.base.BaseViewModel
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TrialInvitationViewModel(
    private val inviteRepository: UserRepository,
    private val trialRepository: UserInfoRepository,
    actionScope: ActionScope,
) : BaseViewModel<NobleTrialInvitationUiState>(
    initialState = NobleTrialInvitationUiState(
        isLoading = false,
        selectedTab = InvitationTab.TrialInvitation,
        invitationInfo = InvitationInfo("", 0, 0),
        searchingInviteeTextState = TextFieldState(),
        inviteeInfo = null
    )
) {
    private val eventChannel = Channel<TrialInvitationEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val events = eventChannel.receiveAsFlow()

    private val effectHandler = TrialInvitationErrorHandler(this, actionScope)

    val invitationRecords = Pager(
        config = trialRepository.pagingConfig,
        pagingSourceFactory = { TrialInvitationRecordPagingSource(trialRepository) }
    ).flow.cachedIn(viewModelScope)

    init {
        // effectHandler is declared above this block, so it is already set when this launch runs.
        viewModelScope.launch(effectHandler) { loadInvitationInfo() }
    }

    fun handleAction(action: InvitationAction) {
        when (action) {
            is SelectTabAction -> {
                updateState {
                    copy(
                        selectedTab = action.tab
                    )
                }
            }
            is SearchInvitee -> {
                viewModelScope.launch(effectHandler) { searchInvitee(action.text) }
            }
            is ConfirmInvitee -> {
                // The confirmed text is passed to invite as the user id.
                viewModelScope.launch(effectHandler) { invite(action.text) }
            }
        }
    }

    /** The start-up job (DispatchingSuspendLambda case 13): the level and invitations left. */
    private suspend fun loadInvitationInfo() {
        updateState { copy(isLoading = true) }
        val invitation = trialRepository.fetchUserInfo()
        updateState { copy(isLoading = false, invitationInfo = invitation) }
    }

    /** The user whose account matches the text; none found leaves no invitee. */
    private suspend fun searchInvitee(text: String) {
        updateState { copy(isLoading = true) }
        val user = inviteRepository.queryFirst(text)
        // A null result clears any invitee found earlier.
        updateState { copy(isLoading = false, inviteeInfo = user?.let { InviteeInfo(it.userId, it.nickname) }) }
    }

    /** Invites the user, then shows the invitations left and clears the search. */
    private suspend fun invite(userId: String) {
        updateState { copy(isLoading = true) }
        // The invite is sent first and the info fetched afterwards, so the shown counts include
        // this invite.
        trialRepository.sendRequest(userId)
        val invitation = trialRepository.fetchUserInfo()
        // Clears the text field object in place; state copies share this same instance, so no
        // state update is needed for the text.
        currentState().searchingInviteeTextState.clearText()
        updateState { copy(isLoading = false, invitationInfo = invitation, inviteeInfo = null) }
    }

    internal fun endWithError(message: String) {
        updateState { copy(isLoading = false) }
        // trySend never suspends; if the buffer is full, this event is not delivered.
        eventChannel.trySend(TrialInvitationErrorEvent(message))
    }
}
