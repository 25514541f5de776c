/*
 * A callable bound to a PowerfulExposureFragment whose behaviour is chosen by kind. Kind 0 calls
 * V() on the host returned by FragmentUtils.getHost, if there is one. Other kinds, when G() gives
 * a context, open a web page for the URL resolved from the current session's native link.
 */
package unnamed

import com.pk.feature.my_profile.promote.powerful_exposure.PowerfulExposureFragment

class PowerfulExposureLambda(
    private val kind: Int,
    private val fragment: PowerfulExposureFragment
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> Unit.also {
            FragmentUtils.getHost(fragment)?.V()
        }

        else -> {
            fragment.G()?.let { ctx ->
                val nav = fragment.webNavigator
                val provider = fragment.h5UrlProvider
                nav.openWebPage(
                    context = ctx,
                    nativeLinkData = provider.resolveUrl(provider.currentSession()?.nativeLinkData?.url)
                )
            }
            Unit
        }
    }
}
