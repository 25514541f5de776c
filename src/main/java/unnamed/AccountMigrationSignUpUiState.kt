/*
 * Immutable screen state for the account-migration sign-up form: three editable text fields plus
 * the account's verification status and its loading, password-match and guide flags.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import unnamed.VerificationState as AccountState

data class AccountMigrationSignUpUiState(
    val accountTextState: TextFieldState,
    val passwordTextState: TextFieldState,
    val passwordCheckTextState: TextFieldState,
    val accountState: AccountState,
    val isUserGuideEnabled: Boolean = false,
    val loading: Boolean,
    val arePasswordsMatched: Boolean,
)
