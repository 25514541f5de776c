/*
 * Wraps one account-security screen action as a no-argument function, picked by the integer id it
 * was built with, so a click handler only has to call it.
 */
package unnamed

import com.pk.feature.login.account_binding.AccountBindingFragment
import com.pk.feature.login.account_security.AccountSecurityFragment
import com.pk.feature.login.api.model.EmailVerificationType

class AccountSecurityActions(
    private val fragment: AccountSecurityFragment,
    private val id: Int
) : () -> Unit {

    override fun invoke() {
        // Id 0 goes back, 1 adds the account binding screen, 2 opens email verification for
        // binding, and any other id falls through to the login navigator.
        when (id) {
            0 -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }

            1 -> {
                // requireActivity throws if the fragment is not attached, while id 0 simply does
                // nothing when there is no activity.
                val ctx = fragment.requireActivity()
                val container = fragment.containerId
                addFragment(
                    ctx.supportFragmentManager,
                    AccountBindingFragment().apply { containerId = container },
                    container,
                    "AccountBindingFragment"
                )
            }

            2 -> {
                fragment.loginNavigator.openEmailVerification(fragment.requireActivity(), fragment.containerId, EmailVerificationType.Binding)
            }

            else -> fragment.loginNavigator.navigate(fragment.requireActivity(), fragment.containerId)
        }
    }
}
