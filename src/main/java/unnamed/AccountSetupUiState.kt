/*
 * Immutable state for an account setup screen: policy URLs, three editable text fields, a
 * verification status and two flags, plus checks that compare the two password fields.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

data class AccountSetupUiState(
    val termOfServiceUrl: String,
    val privacyPolicyUrl: String,
    val accountState: TextFieldState,
    val passwordState: TextFieldState,
    val passwordCheckState: TextFieldState,
    val accountVerificationState: VerificationState,
    val isUserGuideEnabled: Boolean,
    val loading: Boolean,
) {
    /**
     * Starts with empty fields, no verification and both flags false.
     */
    constructor(termOfServiceUrl: String, privacyPolicyUrl: String) : this(
        termOfServiceUrl, privacyPolicyUrl, TextFieldState(), TextFieldState(), TextFieldState(),
        VerificationState.None, false, false
    )

    fun hasSameStates() = passwordState.text == passwordCheckState.text
    fun hasEmptyPasswordState() =
        passwordState.text.isEmpty() || passwordCheckState.text.isEmpty()
}
