/*
 * Holds the login provider and optional captcha info during authentication; toString labels both
 * as Authenticating.
 */
package unnamed

import com.pk.model.BlockedCheck
import com.pk.model.CaptchaInfo

data class AuthenticatingState(val provider: LoginProvider, val captchaInfo: CaptchaInfo?) : BlockedCheck {
    override fun toString(): String = "Authenticating(provider=$provider, captchaInfo=$captchaInfo)"
}
