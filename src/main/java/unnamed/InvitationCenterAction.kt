package unnamed

/** What the invitation centre's screen asks for (InvitationCenterViewModel.onEvent handles each). */
sealed interface InvitationCenterAction {
    data object Back : InvitationCenterAction

    data object CopyCode : InvitationCenterAction

    data class InputChanged(val code: String) : InvitationCenterAction

    data object Submit : InvitationCenterAction
}
