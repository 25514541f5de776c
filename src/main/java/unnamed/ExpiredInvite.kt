/*
 * Marks an invite as expired, keeping its invite time text and invitee nickname.
 */
package unnamed

data class ExpiredInvite(
    override val inviteTimeText: String,
    override val inviteeNickname: String,
) : InviteStatus {
    override fun toString(): String =
        "Expired(inviteTimeText=$inviteTimeText, inviteeNickname=$inviteeNickname)"
}
