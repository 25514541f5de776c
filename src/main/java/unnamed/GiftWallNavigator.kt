package unnamed

import androidx.fragment.app.Fragment
import javax.inject.Inject

// The annual gift wall's helpers (AnnualGiftWallFragment's injected types; no file), written from
// the fragment's calls.

/** Web pages the wall opens (FragmentComponentImpl's `annualGiftWallNavigatorProvider`, on the fragment). */
class GiftWallNavigator(private val fragment: Fragment) {
    fun webView(url: String) = WebNavigator().openWebPage(fragment.requireContext(), url)
}

/** A sender's profile, over the wall's container. */
class QuickNavigator(private val fragment: Fragment) {
    fun navToPlayerProfile(userId: Int) = PlayerProfileNavigator().open(fragment.parentFragmentManager, fragment.id, userId.toString())
}

/** The wall's dialogs: the credit purchase is the charge page (the base's charge navigator). */
class GiftWallDialogManager @Inject constructor(private val chargeNavigator: ChargeNavigator) {
    fun showCreditDialog(fragment: Fragment) = chargeNavigator.openCharge(fragment.requireActivity())

    /** No screen in the tree says why a user's CP expense is disabled: logged. */
    fun showWithdrawablePointPoolDumpDialog(fragment: Fragment) = AppLogger.debug("cp expense disabled")
}
