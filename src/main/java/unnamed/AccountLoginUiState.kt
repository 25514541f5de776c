/*
 * Holds the login screen's loading flag, password error, block check and the two text field
 * states.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.pk.model.BlockedCheck

data class AccountLoginUiState(
    val loading: Boolean,
    val passwordError: Boolean,
    val authState: BlockedCheck,
    val accountState: TextFieldState,
    val passwordState: TextFieldState
) {
    /**
     * True only when both the account and password fields contain text.
     */
    fun isComplete(): Boolean {
        return accountState.text.isNotEmpty() &&
                passwordState.text.isNotEmpty()
    }
}
