/*
 * Carries the account and password to the email verification step.
 */
package unnamed

data class NavigateToEmailVerification(
    val account: String,
    val password: String
) : AuthEvent
