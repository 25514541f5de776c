package unnamed

/**
 * Whether the account name typed on the account-setup screen is free on the server.
 */
sealed interface VerificationState {
    data object None : VerificationState
    data object Valid : VerificationState
    data object Invalid : VerificationState
}
