/*
 * Shows a video in Compose from videoUrl and startPosition, and pops the host back stack when back
 * is clicked.
 */
package com.pk.feature.feed.feed_details.video_preview

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.FragmentUtils
import unnamed.PreviewSection

@AndroidEntryPoint
class VideoPreviewFragment : Hilt_VideoPreviewFragment() {

    private val urlHolder = ArgumentDelegate<String>()
    private val startPositionHolder = ArgumentDelegate<Long>()

    var videoUrl by urlHolder

    var startPosition by startPositionHolder

    @Composable
    override fun composeContent() {
        // If FragmentUtils.findHost finds no host, the back click does nothing because of the safe
        // call.
        PreviewSection(
            url = videoUrl,
            startPosition = startPosition,
            onBackClick = { FragmentUtils.findHost(this)?.popBackStack() },
            null
        )
    }

    companion object
}
