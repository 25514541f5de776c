package unnamed

/**
 * inviteeInfo is null until a searched invitee has been found.
 */
data class NobleTrialInvitationUiState(
    val isLoading: Boolean,
    val selectedTab: InvitationTab,
    val invitationInfo: InvitationInfo,
    val searchingInviteeTextState: NicknameHolder,
    val inviteeInfo: InviteeInfo?,
) : UiState
