/*
 * Holds the result of a successful login (provider, account id, token and optional captcha
 * details) and can be checked as a BlockedCheck.
 */
package unnamed

import com.pk.model.BlockedCheck
import com.pk.model.CaptchaInfo

data class AuthenticatedState(
    val provider: LoginProvider,
    val id: String,
    val token: String,
    val captchaInfo: CaptchaInfo?
): BlockedCheck {
    override fun toString(): String =
        "Authenticated(provider=$provider, id=$id, token=$token, captchaInfo=$captchaInfo)"
}
