package unnamed

import com.pk.model.AuthState

/**
 * State for a web screen, combining auth with status bar options.
 */
data class WebUiState(
    val authState: AuthState,
    val shouldHideStatusBar: Boolean,
    val isDarkStatusBar: Boolean,
)
