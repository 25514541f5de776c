package unnamed

/**
 * The password reset screen's one-shot events.
 */
sealed interface PasswordResetUiEvent {
    /** The new password is set; the account signs in with it from now on. */
    data object ResetSuccess : PasswordResetUiEvent

    /** The reset was refused or failed; [message] says why. */
    data class ResetFailed(val message: String) : PasswordResetUiEvent
}
