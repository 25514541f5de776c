// Stand-in for the provider sign-in SDKs (Google, Facebook, LINE, WeChat), which cannot be reached here.
package unnamed

import android.app.Activity
import android.content.Intent
import common.core.data.repository.auth.AuthRepository
import common.core.data.repository.auth.AuthResult
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the app's provider sign-in service (Google, Facebook, LINE, WeChat SDK sign-in):
 * no provider service can be reached here. A sign-in started with [login] answers at once on the
 * provider results ([AuthRepository], where the WeChat entry reports too): the provider account a
 * test's own call put in [accounts] (its token), else a failure, so the sign-in ends signed out.
 * There is no provider result to handle.
 */
class ThirdPartyLoginService(private val results: AuthRepository) {

    fun initialize() {
    }

    fun login(activity: Activity, provider: LoginProvider) {
        val token = accounts[provider]
        if (token == null) {
            AppLogger.debug("no $provider sign-in service here")
            results.setAuthState(AuthResult.Failure("no $provider sign-in service here"))
        } else {
            results.setAuthState(AuthResult.Success(token, ""))
        }
    }

    fun onActivityResult(provider: LoginProvider, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    companion object {
        /** The provider accounts signed in on this device, by provider: a token each. Empty unless a test sets one. */
        val accounts = ConcurrentHashMap<LoginProvider, String>()
    }
}
