/*
 * Login screen snapshot: offered auth providers, legal URLs, the BlockedCheck auth state, two
 * feature flags and captcha visibility.
 */
package unnamed

import com.pk.model.BlockedCheck

data class LoginUiState(
    val availableAuthProviders: List<LoginProvider>,
    val termOfServiceUrl: String,
    val privacyPolicyUrl: String,
    val authState: BlockedCheck,
    val isForceSignInEnabled: Boolean,
    val isNewUserGuideEnabled: Boolean,
    val captchaVisibleState: CaptchaVisibleState
)
