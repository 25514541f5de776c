package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pk.feature.photo_preview.PhotoPreviewFragment

/**
 * Opens the photo preview: PhotoPreviewFragment over the container, on the back stack, showing
 * [urls] from the one at [index].
 */
class PhotoPreviewNavigator {
    fun open(fragmentManager: FragmentManager, containerId: Int, urls: List<String>, index: Int) {
        val fragment = PhotoPreviewFragment().apply {
            arguments = bundleOf("urls" to ArrayList(urls), "initialPos" to index)
        }
        fragmentManager.beginTransaction()
            .add(containerId, fragment, "PhotoPreviewFragment")
            .addToBackStack("PhotoPreviewFragment")
            .commit()
    }
}
