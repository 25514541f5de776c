package unnamed

data class AccountSetupUiState(
    val termOfServiceUrl: String,
    val privacyPolicyUrl: String,
    val accountState: NicknameHolder,
    val passwordState: NicknameHolder,
    val passwordCheckState: NicknameHolder,
    val accountVerificationState: VerificationState,
    val isUserGuideEnabled: Boolean,
    val loading: Boolean,
) {
    /**
     * Compares only the text of each holder's current value, so two empty passwords count as
     * matching; check hasEmptyPasswordState as well.
     */
    fun hasSameStates() = passwordState.currentValue().text == passwordCheckState.currentValue().text
    fun hasEmptyPasswordState() =
        passwordState.currentValue().text.isEmpty() || passwordCheckState.currentValue().text.isEmpty()
}
