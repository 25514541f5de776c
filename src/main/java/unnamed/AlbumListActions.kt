/*
 * Picks one of three album-list actions by kind, so one Function0 class can serve several
 * callbacks: 0 calls V on the manager found for the fragment, 1 opens a web dialog, and any other
 * value adds an admirers list fragment into the screen's container.
 */
package unnamed

import com.pk.feature.admiration.AdmirersListFragment
import com.pk.feature.album.album_list.AlbumListFragment

class AlbumListActions(
    val fragment: AlbumListFragment,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
         when (kind) {
            0 -> {
                // Nothing happens when findManager returns null.
                FragmentUtils.findManager(fragment)?.V()
            }
            1 -> {
                fragment.webNavigator.showWebDialog(
                    activity = fragment.H(),
                    url = fragment.h5UrlProvider.resolveUrl(fragment.h5UrlProvider.currentSession()?.nativeLinkData?.id)
                )
            }
            else -> {
                // fails early when the navigator has not been set
                fragment.admirationNavigator
                val activity = fragment.K()
                val containerId = fragment.B0()
                // From here on, fragment names the new AdmirersListFragment and hides the
                // property, so activity and containerId have to be read first.
                val fragment = AdmirersListFragment()
                fragment.containerId = containerId
                ComposeUtils4.addFragmentWithName(activity, fragment, containerId, null, 12)
            }
        }
    }
}
