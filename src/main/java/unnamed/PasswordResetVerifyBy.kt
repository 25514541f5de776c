package unnamed

/**
 * Whether the password reset code goes to the email or to the phone.
 */
enum class PasswordResetVerifyBy {
    EMAIL,
    PHONE
}
