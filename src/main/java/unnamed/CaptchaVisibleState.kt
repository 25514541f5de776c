package unnamed

/**
 * Whether the login screen shows the captcha before signing in with a provider.
 */
sealed interface CaptchaVisibleState

data class CaptchaVisible(val provider: LoginProvider) : CaptchaVisibleState
