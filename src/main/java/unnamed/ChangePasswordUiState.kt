package unnamed

import androidx.compose.foundation.text.input.TextFieldState

/** The change-password screen's state: the new password, typed twice, and whether it is being sent. */
data class ChangePasswordUiState(
    val passwordState: TextFieldState = TextFieldState(),
    val confirmPasswordState: TextFieldState = TextFieldState(),
    val loading: Boolean = false,
)
