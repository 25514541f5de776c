package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * The account-security screens' navigation; so far the one member built screens call.
 */
class AccountSecurityNavigator @Inject constructor(private val authState: AuthStateHolder) {
    /**
     * After a password change: signs out (the stored tokens go, the state is logged out with no
     * reason, which the main screen answers with the sign-in) and closes the account screens.
     * [containerId] is not used: the main screen answers the logged-out state with the sign-in.
     */
    fun navigateToLoginWithLogout(fragmentManager: FragmentManager, containerId: Int) {
        authState.clear()
        authState.updateAuthState(LoggedOutState(null))
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * An empty gift wall's call to fill one's profile: the editor (UserInfoFragment.show) needs a
     * fragment manager and container this call does not hand, so it is logged.
     */
    fun navigateToEditProfile() = AppLogger.debug("edit profile asked from the gift wall")

    /** A guest asked for what needs an account (the skill page): the sign-in opens, as LoginNavigator's. */
    fun openLogin(context: Context) = LoginNavigator().openLogin(context)
}
