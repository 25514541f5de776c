package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.feature.login.email_verification.EmailVerificationFragment
import com.pk.feature.login.phone_binding.region_code.RegionCodeFragment
import com.pk.ui.interop.ComposeFragment

/**
 * Base of the sign-in screens that lead to one another: each is added to the container it was
 * opened in ([containerId]) and opens the next one there.
 */
abstract class LoginFlowFragment : ComposeFragment() {
    abstract var containerId: Int

    fun navigate(route: Route) {
        when (route) {
            Route.PopWithoutAnim, Route.Unspecified -> parentFragmentManager.popBackStack()
            // A child of this screen, which takes the picked region (PhoneRegionSelectListener).
            is Route.PhoneRegion -> RegionCodeFragment.show(childFragmentManager, route.selectedRegion)
            Route.SignUp -> EmailVerificationFragment.show(parentFragmentManager, containerId, EmailVerificationType.SignUp)
        }
    }

    /** Opens [fragment] over this one, with [arguments] under the names of its argument properties. */
    fun show(fragment: Fragment, tag: String, vararg arguments: Pair<String, Any?>) {
        fragment.arguments = bundleOf("containerId" to containerId, *arguments)
        addFragment(parentFragmentManager, fragment, containerId, tag)
    }
}
