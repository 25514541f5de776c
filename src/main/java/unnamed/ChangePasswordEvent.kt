package unnamed

/** The change-password screen's one-shot events (the ones its handler lists). */
sealed interface ChangePasswordEvent

data object PasswordChangeSuccess : ChangePasswordEvent

data object PasswordMismatch : ChangePasswordEvent

data class PasswordChangeError(val message: String) : ChangePasswordEvent
