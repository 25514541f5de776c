/*
 * Click action for the wallet fragment, chosen by kind: 0 calls V on the host found for the
 * fragment, 1 opens the charge screen, and any other value opens the wallet web page.
 */
package unnamed

import com.pk.feature.my_profile.wallet.WalletFragment

class WalletFragmentAction(
    val fragment: WalletFragment,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val host = FragmentUtils.findHost(fragment)
                host?.V()
            }

            1 -> {
                val activity = fragment.activityHost()
                if (activity != null) {
                    // Fails early when the navigator has not been injected
                    fragment.chargeNavigator
                    ChargeNavigation.openCharge(activity)
                }
            }

            else -> {
                // Without an activity host nothing opens; the URL comes from the fragment's
                // h5UrlProvider.
                val activity = fragment.activityHost()
                if (activity != null) {
                    val webNavigator = fragment.webNavigator
                    val urlProvider = fragment.h5UrlProvider

                    webNavigator.open(activity, urlProvider.walletUrl())
                }
            }
        }
    }
}
