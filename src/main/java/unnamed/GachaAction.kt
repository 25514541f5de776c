package unnamed

import android.widget.Toast
import com.pk.feature.gacha.gacha.GachaFragment

/**
 * Click actions of the gacha screen; [caseIndex] picks which one runs: 0 back, 1 the gacha's
 * instruction page, 2 its record page (the config's two gacha links), 3 charge, else the gacha
 * strategy as a toast.
 */
internal class GachaAction(
    private val fragment: GachaFragment,
    private val caseIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // No action is taken when the fragment has no host.
                FragmentUtils.findHost(fragment)?.popBackStack()
            }
            1 -> {
                val navigator: WebNavigator = fragment.webNavigator
                val host = fragment.requireActivity()
                val urlBuilder: UrlBuilder = fragment.urlBuilder
                navigator.openWebPage(
                    host,
                    urlBuilder.resolveUrl(urlBuilder.currentSession()?.nativeLinkData?.gachaInstructionUrl)
                )
            }
            2 -> {
                val navigator: WebNavigator = fragment.webNavigator
                val host = fragment.requireActivity()
                val urlBuilder: UrlBuilder = fragment.urlBuilder
                navigator.openWebPage(
                    host,
                    urlBuilder.resolveUrl(urlBuilder.currentSession()?.nativeLinkData?.gachaRecordUrl)
                )
            }
            3 -> {
                // Fails early if the charge navigator has not been injected yet.
                fragment.gachaViewModelProvider.openCharge(fragment.requireActivity())
            }
            else -> {
                val current: GachaStrategy = fragment.countdownStateHolder.state.value
                // The when has no else branch, so it compiles only while LocalGachaStrategy and
                // RemoteGachaStrategy are the only GachaStrategy cases; adding a case forces a
                // label here.
                val label: String = when (current) {
                    LocalGachaStrategy -> "Local"
                    is RemoteGachaStrategy -> "Remote: ${current.source}"
                }
                // Uses the nullable host lookup, so the toast is skipped rather than failing when
                // no host is available.
                fragment.activity?.also { Toast.makeText(it, "Strategy: $label", Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
