/*
 * Runs one of two fragment callbacks by callbackId: 0 calls V() on the host that
 * FragmentExt.findHost returns, doing nothing when it returns null, and any other id opens a web
 * dialog.
 */
package unnamed

import com.pk.feature.my_profile.recommend_game.RecommendGameFragment

class RecommendGameCallback(val fragment: RecommendGameFragment, val callbackId: Int) : () -> Unit {
    override fun invoke() {
        when (callbackId) {
            0 -> {
                RecommendGameFragment.Companion
                FragmentExt.findHost(fragment)?.V()
            }

            else -> {
                val webNavigator = fragment.webNavigator
                val h = fragment.H()
                val h5UrlProvider = fragment.h5UrlProvider
                val currentSession: NativeLinkData? = h5UrlProvider.currentSession()
                // With no current session or no payload, resolveUrl receives null.
                webNavigator.showWebDialog(h, h5UrlProvider.resolveUrl(currentSession?.payload?.value))
            }
        }
    }
}
