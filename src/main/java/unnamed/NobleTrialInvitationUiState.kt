/*
 * Screen state for noble trial invitations: loading flag, selected tab, invitation info, invitee
 * search field and the invitee, if found.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

data class NobleTrialInvitationUiState(
    val isLoading: Boolean,
    val selectedTab: InvitationTab,
    val invitationInfo: InvitationInfo,
    val searchingInviteeTextState: TextFieldState,
    val inviteeInfo: InviteeInfo?,
) : UiState
