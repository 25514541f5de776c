package unnamed

/** The state of [CaptchaHost]: whether the captcha is to be shown. */
data class CaptchaUiState(val showCaptcha: Boolean)
