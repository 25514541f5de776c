package unnamed

/**
 * The one-shot events of the one-time-code screen (OtpValidationFragment, whose handler lists
 * them): the verified code for the password change, the end of a sign-in, and the errors.
 */
sealed interface OtpEvent

data class NavigateToChangePassword(val verifyCode: String) : OtpEvent

data object CloseOtpScreen : OtpEvent

/** The server refused the account or password (codes 500, 100006, 100007). */
data object PasswordError : OtpEvent

data class ServerErrorMessage(val message: String) : OtpEvent

/** A failure that is no API error (no connection, unreadable answer). */
data object NetworkRetry : OtpEvent
