package unnamed

import com.pk.base.BaseViewModel
import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TrialInvitationViewModel(
    private val inviteRepository: UserRepository,
    private val trialRepository: UserInfoRepository,
    actionScope: ActionScope,
) : BaseViewModel<NobleTrialInvitationUiState>(
    initialState = NobleTrialInvitationUiState(
        isLoading = false,
        selectedTab = InvitationTab.TrialInvitation,
        invitationInfoState = InvitationInfoState("", 0, 0, null),
        selectedInvitee = TextFieldState(),
        trialStatusConfig = null
    )
) {
    /**
     * Every coroutine this model launches routes its failures through this handler.
     */
    private val effectHandler = CoroutineErrorHandler2(this, actionScope)

    /**
     * cachedIn keeps loaded pages across collectors and new subscriptions until the scope is
     * cleared.
     */
    val invitationRecords = Pager(
        config = trialRepository.pagingConfig,
        pagingSourceFactory = InviteRecordPagingSourceFactory(11, trialRepository)
    ).flow.cachedIn(viewModelScope)

    init {
        // Starts loading when the model is created, before any action arrives.
        viewModelScope.launch(effectHandler, block = DispatchingSuspendLambda(this, null, 13))
    }

    fun handleAction(action: InvitationAction) {
        when (action) {
            is SelectTabAction -> {
                // Switching tabs only changes the selection; no data is reloaded here.
                _internalState.update { state: NobleTrialInvitationUiState ->
                    state.copy(
                        selectedTab = action.tab
                    )
                }
            }
            is SearchInvitee -> {
                // Each search launches its own coroutine, so earlier searches are not cancelled
                // and may finish after later ones.
                viewModelScope.launch(effectHandler, block = MultiStateSuspendLambda(6, null, this, action.text))
            }
            is ConfirmInvitee -> {
                viewModelScope.launch(effectHandler, block = PrefetchContinuation3(5, null, this, action.text))
            }
        }
    }
}
