/*
 * Web screen state: a blocked check plus status bar visibility and darkness flags.
 */
package unnamed

import com.pk.model.BlockedCheck

data class WebUiState(
    val authState: BlockedCheck,
    val shouldHideStatusBar: Boolean,
    val isDarkStatusBar: Boolean,
)
