/*
 * Zero-argument action for GiftTransactionFragment: kind 0 calls V() on the fragment's host, and
 * any other kind navigates to account security with the fragment's login navigator and container;
 * with no host, nothing happens.
 */
package unnamed

import com.pk.feature.gift_transaction.GiftTransactionFragment

class GiftTransactionAction(
    val fragment: GiftTransactionFragment,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val host = FragmentUtils.findHost(this.fragment)
                host?.V()
                return Unit
            }
            else -> {
                val navigator = this.fragment.loginNavigator
                val host = FragmentUtils.findHost(this.fragment)
                if (host != null) {
                    AccountSecurityNavigator.navigate(navigator, host, this.fragment.containerId)
                }

                return Unit
            }
        }
    }
}
