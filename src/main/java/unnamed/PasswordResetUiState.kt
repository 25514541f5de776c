package unnamed

import androidx.compose.foundation.text.input.TextFieldState

/**
 * The password reset screen's state: the new password typed and whether the reset is being sent.
 */
data class PasswordResetUiState(
    val passwordState: TextFieldState = TextFieldState(),
    val loading: Boolean = false
)
