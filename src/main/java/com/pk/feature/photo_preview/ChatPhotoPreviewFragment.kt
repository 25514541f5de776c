/*
 * Shows one photo from the `url` fragment argument full-screen inside a Compose dialog fragment.
 * Above the photo sits a top bar whose back button forwards to the activity's back handling. The
 * top bar also shows an action only when the caller has set `onPreviewTap`. That callback is a
 * plain field, so it is lost when the fragment is recreated; in that case `onCreate` asks the host
 * to pop the back stack, and `onDestroyView` clears the callback.
 */
package com.pk.feature.photo_preview

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pk.playone.R
import com.pk.ui.interop.ComposeDialogFragment
import unnamed.ArgumentDelegate
import unnamed.ComposeDialogSettings as DialogOptions
import unnamed.PhotoImage
import unnamed.PreviewTapAction
import unnamed.TopBar
import unnamed.contentInsetsPadding
import unnamed.FragmentUtils
import unnamed.previewBackgroundColor
import unnamed.previewToolbarColor
import unnamed.screenShape

class ChatPhotoPreviewFragment : ComposeDialogFragment() {

    companion object

    private var url: String by ArgumentDelegate()

    var onPreviewTap: (() -> Unit)? = null

    override val options: DialogOptions = DialogOptions(13, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being restored; if `findHost` returns null,
        // nothing is popped.
        if (savedInstanceState != null) {
            // Restored from saved state
            FragmentUtils.findHost(this)?.popBackStack()
        }
    }

    @Composable
    override fun composeContent() {
        Column(
            Modifier.fillMaxSize()
                .background(previewBackgroundColor, screenShape)
                .contentInsetsPadding()
        ) {
            val titleStr = stringResource(R.string.preview)
            // Read once into a local, so the null check and the action lambda use the same value;
            // with no callback, `actions` is null and no action is shown.
            val onTap = onPreviewTap
            TopBar(
                title = titleStr,
                onBack = { requireActivity().onBackPressed() },
                actions = if (onTap == null) null else {
                    { PreviewTapAction(onTap, this@ChatPhotoPreviewFragment) }
                },
                containerColor = previewToolbarColor,
                contentColor = previewBackgroundColor
            )

            // The weight makes the photo box take all of the column height left below the top bar.
            Box(Modifier.fillMaxWidth().weight(1f, fill = true)) {
                PhotoImage(url, Modifier.fillMaxWidth(), null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the caller's lambda so the fragment does not keep it once its view is gone.
        onPreviewTap = null
    }
}
