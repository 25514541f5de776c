/*
 * Dialog that resolves a decoration held in a delegated property and shows its animated resource
 * in Compose, dismissing itself when the preview is tapped or when the preview's callback fires.
 * Hilt injects the resolver first. The metadata is then resolved asynchronously inside
 * produceState, and nothing is drawn until both the resolved item and its file are non-null.
 */
package com.pk.feature.decoration.preview

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import com.pk.model.DecorationMeta
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnimatedResourcePreview
import unnamed.ArgumentDelegate
import unnamed.ComposeDialogSettings as AnimationOptions
import unnamed.DecorationResolver
import unnamed.ResolvedItem as PreviewResource

@AndroidEntryPoint
class OneTimeAnimatedResourcePreviewDialog : Hilt_OneTimeAnimatedResourcePreviewDialog() {

    // The Hilt base injects the decoration resolver under this name.
    @Inject
    internal lateinit var decorationResolver: DecorationResolver

    private var decorationMeta: DecorationMeta? by ArgumentDelegate()

    /**
     * Built once per instance and returned unchanged by options on every read.
     */
    private val animationOptions = AnimationOptions(13, false)

    // Shows the resource once it is loaded; tapping it or its callback dismisses the dialog.
    @Composable
    override fun composeContent() {
        val preview = produceState<PreviewResource?>(null) {
            // Runs once when the content enters composition; a null meta leaves the state null, so
            // the dialog stays empty.
            value = decorationMeta?.let { decorationResolver.resolveDecoration(it, true) }
        }.value

        if (preview != null) {
            val source = preview.resource.file
            // Without a file there is nothing to animate, so nothing is drawn and only an outside
            // dismissal closes the dialog.
            if (source != null) {
                AnimatedResourcePreview(
                    preview.resource,
                    source,
                    Modifier.clickable(onClick = ::dismissAllowingStateLoss),
                    ::dismissAllowingStateLoss,
                )
            }
        }
    }

    override val options: AnimationOptions
        get() = animationOptions

    companion object
}
