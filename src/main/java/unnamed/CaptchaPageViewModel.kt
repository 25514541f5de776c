package unnamed

import androidx.lifecycle.ViewModel
import com.pk.model.CaptchaInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** What the captcha page answered through [NativeWebBridge.nativeCaptchaResult]. */
sealed interface VerifyAction

/** The check passed: its ticket and random string, for the request it guards. */
data class VerifySuccessAction(val captchaInfo: CaptchaInfo) : VerifyAction

/** The check failed, with the page's message (empty when it gave none). */
data class VerifyFailureAction(val message: String) : VerifyAction

/** The page asked to close ([NativeWebBridge.nativeCloseWebView]). */
data object LoadEvent

/**
 * The captcha dialog's view model (`CaptchaVerifyDialog`): the page's bridge and what the page
 * sends through it. The view model is set on the bridge before the page can call it, so the
 * bridge's callbacks find it set (`SwitchLambda2` case 28).
 */
class CaptchaPageViewModel(authKeeper: AuthKeeper) : ViewModel() {
    val bridge = NativeWebBridge(authKeeper)

    val actions = Channel<VerifyAction>(Channel.BUFFERED)
    val events = Channel<LoadEvent>(Channel.BUFFERED)

    val actionFlow = actions.receiveAsFlow()
    val eventFlow = events.receiveAsFlow()

    init {
        bridge.viewModel = this
    }
}
