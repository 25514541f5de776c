package unnamed

/**
 * An invitee record still in the trial stage, carrying ready-made display text.
 */
data class Trialing(
    private val inviteTimeText: String,
    private val inviteeNickname: String
) : InviteState.TrialInvitationUiState.InviteeRecord {
    override fun getInviteTimeText() = this.inviteTimeText

    override fun getInviteeNickname() = this.inviteeNickname
}
