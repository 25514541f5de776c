package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pk.ui.interop.ComposeFragment

/**
 * Base of the sign-in screens that lead to one another: each is added to the container it was
 * opened in ([containerId]) and opens the next one there.
 */
abstract class LoginFlowFragment : ComposeFragment() {
    abstract var containerId: Int

    fun navigate(route: Route) {
        when (route) {
            Route.PopWithoutAnim -> parentFragmentManager.popBackStack()
            Route.SignUp -> show(EMAIL_VERIFICATION, "EmailVerificationFragment",
                "type" to com.pk.feature.login.api.model.EmailVerificationType.SignUp)
        }
    }

    /**
     * Opens the screen [className] over this one, with [arguments] under the names of its argument
     * properties. Screens still out of the build are named, not referenced.
     */
    fun show(className: String, tag: String, vararg arguments: Pair<String, Any?>) {
        val fragment: Fragment = parentFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
        fragment.arguments = bundleOf("containerId" to containerId, *arguments)
        addFragment(parentFragmentManager, fragment, containerId, tag)
    }

    companion object {
        const val EMAIL_VERIFICATION = "com.pk.feature.login.email_verification.EmailVerificationFragment"
        const val SECURITY_VALIDATION = "com.pk.feature.login.security_validation.SecurityValidationFragment"
        const val PASSWORD_RESET_VERIFICATION = "com.pk.feature.login.password_reset.verification.PasswordResetVerificationFragment"
    }
}
