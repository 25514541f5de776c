package unnamed

import android.content.Context

/**
 * The fragment component's photo helpers (`FragmentComponentImpl.photoPickerProvider`, read by
 * `Hilt_BasicUserInfoSetupFragment`): one picker per fragment, whose result flow the taker shares.
 */
class PhotoPickerProvider(private val context: Context) {
    fun imagePicker(): GalleryImagePicker = picker ?: GalleryImagePicker(context).also { picker = it }

    fun photoTaker(): PhotoTaker = PhotoTaker(imagePicker())

    fun photoClipper(): CodecConfig = CodecConfig()

    private var picker: GalleryImagePicker? = null
}
