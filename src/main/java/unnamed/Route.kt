package unnamed

import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData

/** Where a sign-in screen leads ([LoginFlowFragment.navigate]). */
sealed interface Route {
    /** Sign up: the email verification for a new account. */
    data object SignUp : Route

    /** Back to the screen below, with no animation. */
    data object PopWithoutAnim : Route

    /** The region-code picker over the opener, [selectedRegion] marked. */
    data class PhoneRegion(val selectedRegion: PhoneRegionData?) : Route

    /** Back, to no screen in particular (the migration steps' close). */
    data object Unspecified : Route
}
