package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pk.feature.photo_preview.ChatPhotoPreviewFragment
import com.pk.feature.photo_preview.PhotoPreviewFragment

/**
 * Opens the photo preview: PhotoPreviewFragment over the container, on the back stack, showing
 * [urls] from the one at [index]; or one image ([preview]: ChatPhotoPreviewFragment, the chat's
 * image tap, with a Confirm action when [preview] is given one).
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

    fun preview(fragmentManager: FragmentManager, containerId: Int, url: String, onPreviewTap: (() -> Unit)?) {
        val fragment = ChatPhotoPreviewFragment().apply {
            arguments = bundleOf("url" to url)
            this.onPreviewTap = onPreviewTap
        }
        fragmentManager.beginTransaction()
            .add(containerId, fragment, "ChatPhotoPreviewFragment")
            .addToBackStack("ChatPhotoPreviewFragment")
            .commit()
    }
}
