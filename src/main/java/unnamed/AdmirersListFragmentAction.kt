/*
 * Runs one of two actions by a type code: code 0 calls V on the fragment's host if one is found,
 * and any other code opens a web dialog.
 */
package unnamed

import com.pk.feature.admiration.AdmirersListFragment

class AdmirersListFragmentAction(
    val fragment: AdmirersListFragment,
    val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> AdmirersListFragment.pagingConfig.run {
                fragment.findHost()?.V()
            }
            else -> fragment.run {
                // The dialog URL comes from resolveUrl given the current session's native link
                // url, which is null when there is no session.
                webNavigator
                    .showWebDialog(
                        requireActivity(),
                        h5UrlProvider.resolveUrl(h5UrlProvider.currentSession()?.nativeLinkData?.url)
                    )
            }
        }
    }
}
