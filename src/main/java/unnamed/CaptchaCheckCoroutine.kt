/*
 * Reads the host's config, then either flips its state to show the captcha, leaving the action
 * unrun, or runs the action at once; [block] wraps that check as a coroutine body.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The body of [CaptchaHost.launchInScope]: shows
 * the captcha when the config enables it, else runs [action].
 */
class CaptchaCheckCoroutine(
    private val model: CaptchaHost,
    private val action: Function0<*>,
) {
    val block: suspend CoroutineScope.() -> Unit = { invoke() }

    suspend fun invoke() {
        val config = model.interactor.getConfig()
        val captcha = config.captcha
        val enabled = captcha != null && captcha.enabled
        AppLogger.debug("isCaptchaEnabled: $enabled")
        if (enabled) {
            val state = model.mutableState
            // Retries until the compare-and-set wins, so a concurrent write to the state is
            // replaced with showCaptcha true rather than lost.
            do {
                val value = state.value
            } while (!state.compareAndSet(value, CaptchaUiState(true)))
        } else {
            action.invoke()
        }
    }
}
