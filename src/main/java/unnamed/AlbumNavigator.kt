package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pk.feature.album.album_list.AlbumListFragment
import javax.inject.Inject

/**
 * Opens a user's album list (the player profile's album click, `PlayerProfileClickHandler` case 3,
 * calls `albumNavigator.open(activity, containerId, userId)`), with the arguments the fragment
 * reads.
 */
class AlbumNavigator @Inject constructor() {
    fun open(fragmentManager: FragmentManager, containerId: Int, userId: String) {
        val fragment = AlbumListFragment()
        fragment.arguments = bundleOf("containerId" to containerId, "userId" to userId)
        addFragment(fragmentManager, fragment, containerId, "AlbumListFragment")
    }
}
