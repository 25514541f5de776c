package unnamed

import androidx.fragment.app.Fragment

/**
 * A photo source as the profile editor holds it: [handlerRegistry] registers the fragment's result
 * launcher, [requestHelper] starts a request once bound to the fragment. Both kits deliver into the
 * image picker's results (`GalleryImagePicker.imageResultFlow`).
 */
class PhotoKit<R, H>(val handlerRegistry: R, val requestHelper: H)

/** Registers the image picker's launcher on a fragment. */
class PhotoPickerRegistry(val picker: GalleryImagePicker) {
    fun register(fragment: Fragment) = picker.registerPickerLauncher(fragment)
}

/** Registers the camera's launcher on a fragment. */
class PhotoTakerRegistry(val taker: PhotoTaker) {
    fun register(fragment: Fragment) = with(taker) { fragment.registerTakePhotoLauncher() }
}

/** Starts a photo request for the fragment it is bound to. */
class ActivityRequestHelper(private val start: (Fragment) -> Unit) {
    private var fragment: Fragment? = null

    fun bind(fragment: Fragment) {
        this.fragment = fragment
    }

    fun request() {
        fragment?.let(start)
    }
}
