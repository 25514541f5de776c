package unnamed

/**
 * The password reset verification's one-shot events (`EventHandler2` case 24): the code was
 * accepted, with what the new-password step needs, or an error message.
 */
sealed interface ResetVerificationEvent

data class ResetVerificationSuccess(
    val type: PasswordResetVerifyBy,
    val account: String,
    val email: String,
    val phone: String,
    val country: String,
    val code: String,
) : ResetVerificationEvent

data class ResetVerificationError(val message: String) : ResetVerificationEvent
