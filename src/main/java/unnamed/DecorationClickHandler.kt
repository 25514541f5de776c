/*
 * Runs one of four click actions on a fragment, chosen by the caseId fixed at construction. Case 0
 * takes an Int and shows the noble page, case 1 saves a redirect URL, case 2 previews a
 * DecorationMeta, and any other case opens a URL. Each case casts the value with "as", so a value
 * of the wrong type throws ClassCastException.
 */
package unnamed

import com.pk.feature.decoration.DecorationFragment
import com.pk.feature.decoration.preview.OneTimeAnimatedResourcePreviewDialog
import com.pk.model.DecorationMeta

class DecorationClickHandler(private val caseId: Int, private val fragment: DecorationFragment) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val intValue = value as Int
                // reading the lateinit navigator fails fast if it was never injected
                fragment.nobleNavigator
                FlexibleTypeHelper.showNobleFragment(fragment.K(), fragment.B0(), intValue)
            }
            1 -> {
                val url = value as String
                // When G() returns null, the URL is dropped and nothing is saved.
                fragment.G()?.let {
                    // reading the lateinit navigator fails fast if it was never injected
                    fragment.appNavigator
                    GachaPrizeDependency.saveRedirectData(it, "ad_link_redirect_data", url)
                }
            }
            2 -> OneTimeAnimatedResourcePreviewDialog.showPreview(fragment.H(), value as DecorationMeta)
            else -> {
                val url = value as String
                fragment.G()?.let { fragment.webNavigator.openWebPage(it, url) }
            }
        }
    }
}
