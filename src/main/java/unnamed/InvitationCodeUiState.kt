/*
 * Immutable state of an invitation-code screen, with an optional input error.
 */
package unnamed

data class InvitationCodeUiState(
    val loading: Boolean,
    val invitationCode: String,
    val inviterNickname: String,
    val inviterUserName: String,
    val inputInvitationCode: String,
    val inputErrorMsg: String?,
)
