package com.pk.feature.decoration.preview

import androidx.compose.runtime.Composable
import com.pk.model.DecorationMeta
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnimatedResourcePreview
import unnamed.AnimationOptions
import unnamed.ArgumentDelegate
import unnamed.BaseModifiers
import unnamed.ImageLoader
import unnamed.PreviewResource
import unnamed.onTap
import unnamed.produceValueState

@AndroidEntryPoint
class OneTimeAnimatedResourcePreviewDialog : Hilt_OneTimeAnimatedResourcePreviewDialog() {

    @Inject
    lateinit var imageLoader: ImageLoader

    private var decorationMeta: DecorationMeta? by ArgumentDelegate()

    /**
     * Kept in one field so every call returns the same options instance.
     */
    private val animationOptions = AnimationOptions(13, false)

    // Shows the resource once it is loaded; tapping it or its callback dismisses the dialog.
    @Composable
    override fun composeContent() {
        // Starts as null, so nothing is drawn until the preview resource has loaded.
        val preview = produceValueState<PreviewResource?>(null) {
            value = imageLoader.loadPreviewResource(decorationMeta)
        }.value

        if (preview != null) {
            val source = preview.source
            // A loaded preview without a source is never shown, and the dialog stays open with no
            // content.
            if (source != null) {
                // Both a tap and the preview's own callback dismiss, allowing state loss so
                // dismissal works after state is saved.
                AnimatedResourcePreview(
                    preview.content,
                    source,
                    BaseModifiers.modifier.onTap(::dismissAllowingStateLoss),
                    ::dismissAllowingStateLoss,
                )
            }
        }
    }

    override fun getAnimationOptions(): AnimationOptions {
        return animationOptions
    }

    companion object
}
