package unnamed

/**
 * One-shot results of the account-setup submit.
 */
sealed interface AccountSetupValidateEvent {
    data object AccountPwInvalid : AccountSetupValidateEvent
    data object SubmitSuccess : AccountSetupValidateEvent
}
