package unnamed

import androidx.fragment.app.Fragment

/**
 * Stand-in for the photo clipper the photo screens inject: the tree has no cropping screen or
 * library, so no clip launcher is registered and picked images go on uncropped.
 */
class CodecConfig {
    fun Fragment.registerClipLauncher() = Unit

    @JvmName("registerClipLauncherFor")
    fun registerClipLauncher(fragment: Fragment) = fragment.registerClipLauncher()
}
