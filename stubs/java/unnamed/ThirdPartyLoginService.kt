// Stand-in for the provider sign-in SDKs (Google, Facebook, LINE, WeChat), which cannot be reached here.
package unnamed

import android.app.Activity
import android.content.Intent

/**
 * Stand-in for the app's provider sign-in service (Google, Facebook, LINE, WeChat SDK sign-in):
 * no provider service can be reached here, so a sign-in started with [login] ends at once signed
 * out, and there is no provider result to handle.
 */
class ThirdPartyLoginService(private val authStateHolder: AuthStateHolder) {

    fun initialize() {
    }

    fun login(activity: Activity, provider: LoginProvider) {
        AppLogger.debug("no $provider sign-in service here")
        authStateHolder.updateAuthState(LoggedOutState(null))
    }

    fun onActivityResult(provider: LoginProvider, requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
