/*
 * Callback usable wherever an (Any?) -> Unit is expected; mode decides how the argument is read.
 */
package unnamed

import com.pk.feature.my_profile.withdraw.WithdrawFragment
import com.pk.model.AdData

class WithdrawFragmentCallback(
    val fragment: WithdrawFragment,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Mode 0 casts arg to String and opens it as a web page; any other mode casts to AdData,
        // and a wrong type throws ClassCastException.
        when (mode) {
            0 -> {
                fragment.webNavigator.openWebPage(fragment.n0(), arg as String)
            }
            else -> {
                val data = arg as AdData
                val jumpUrl = data.jumpUrl
                // A null or empty jumpUrl does nothing, and navigation also needs G() to be
                // non-null.
                if (!jumpUrl.isNullOrEmpty()) {
                    fragment.G()?.let { activity ->
                        // throws if appNavigator has not been initialized
                        fragment.appNavigator
                        NavigationHelper.navigate(activity, "ad_link_redirect_data", jumpUrl)
                    }
                }
            }
        }
    }
}
