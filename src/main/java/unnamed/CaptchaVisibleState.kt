package unnamed

/**
 * Whether the login screen shows the captcha before signing in.
 */
sealed interface CaptchaVisibleState

data object CaptchaVisible : CaptchaVisibleState

data object CaptchaHidden : CaptchaVisibleState
