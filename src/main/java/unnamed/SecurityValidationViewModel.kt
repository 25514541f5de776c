package unnamed

import androidx.lifecycle.ViewModel

/**
 * The security validation's view model (binding 80, which constructs it as `ScopeAdapter`, a name
 * another class holds, on `phoneInputControllerFactory()`): the captcha check ([verifier], the
 * `CaptchaHost` that `AppComponent.createUserRepository()` builds) that a text-message code passes
 * before it is sent.
 */
class SecurityValidationViewModel(val verifier: CaptchaHost) : ViewModel() {

    /** Runs [action] once the captcha check passes: at once when the config has it off. */
    fun post(action: () -> Unit) {
        verifier.launchInScope(action)
    }
}
