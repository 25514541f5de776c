package unnamed

/** The noble trial invitation screen's two tabs. */
enum class InvitationTab { TrialInvitation, InvitationRecord }

/** The noble's level name and trial invitations left of the level's total. */
data class InvitationInfo(val nobleName: String, val remainingCount: Int, val maxCount: Int)

/** The user found by the invitee search. */
data class InviteeInfo(val userId: String, val name: String)

sealed interface InvitationAction

data class SelectTabAction(val tab: InvitationTab) : InvitationAction

/** Looks up the user typed in the search field. */
data class SearchInvitee(val text: String) : InvitationAction

/** Invites the user with this id. */
data class ConfirmInvitee(val text: String) : InvitationAction

sealed interface TrialInvitationEvent

data class TrialInvitationErrorEvent(val message: String) : TrialInvitationEvent

/** A row of the invitation records. */
interface InviteStatus {
    val inviteTimeText: String
    val inviteeNickname: String
}
