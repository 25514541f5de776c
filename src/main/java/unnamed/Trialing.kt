/*
 * An invite status that carries the invite time text and the invitee nickname.
 */
package unnamed

data class Trialing(
    override val inviteTimeText: String,
    override val inviteeNickname: String
) : InviteStatus
