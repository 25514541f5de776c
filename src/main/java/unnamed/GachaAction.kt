package unnamed

import com.pk.feature.gacha.gacha.GachaFragment

/**
 * Click actions of the gacha screen; [caseIndex] picks which one runs.
 */
class GachaAction(
    private val fragment: GachaFragment,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // No action is taken when the fragment has no host.
                FragmentUtils.hostOf(fragment)?.V()
            }
            1 -> {
                val navigator: WebNavigator = fragment.webNavigator
                val host: ActivityHost = fragment.getActivityHost()
                val urlBuilder: UrlBuilder = fragment.h5UrlProvider
                navigator.openWebPage(
                    host,
                    urlBuilder.buildUrl(urlBuilder.currentConfig()?.nativeLinkData?.secondaryLink)
                )
            }
            2 -> {
                val navigator: WebNavigator = fragment.webNavigator
                val host: ActivityHost = fragment.getActivityHost()
                val urlBuilder: UrlBuilder = fragment.h5UrlProvider
                navigator.openWebPage(
                    host,
                    urlBuilder.buildUrl(urlBuilder.currentConfig()?.nativeLinkData?.primaryLink)
                )
            }
            3 -> {
                // Fails early if the charge navigator has not been injected yet.
                fragment.chargeNavigator
                ChargeNavigation.start(fragment.getActivityHost())
            }
            else -> {
                val current: GachaStrategy = fragment.gachaResourceProvider.state.strategy.value
                // The when has no else branch, so it compiles only while LocalGachaStrategy and
                // RemoteGachaStrategy are the only GachaStrategy cases; adding a case forces a
                // label here.
                val label: String = when (current) {
                    LocalGachaStrategy -> "Local"
                    is RemoteGachaStrategy -> "Remote: ${current.source}"
                }
                // Uses the nullable host lookup, so the toast is skipped rather than failing when
                // no host is available.
                fragment.activityHostOrNull()?.also { ToastUtils.showToast(it, "Strategy: $label") }
            }
        }
    }
}
