package com.pk.playone.ui.main.youtube_video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pk.playone.R
import com.pk.ui.interop.ComposeFragment
import unnamed.ArgumentDelegate

/**
 * The YouTube video overlay that MainActivity adds for a `PlayYouTubeVideoEvent` (no file in the
 * tree: written from that call and its two readers, the content restarter and the close action,
 * which pops the fragment's manager). The YouTube player library is not served and YouTube cannot
 * be reached here, so the player is a plain stand-in: a black 16:9 frame naming the video, with a
 * Close button that leaves the overlay.
 */
class YouTubeVideoFragment : ComposeFragment() {
    var videoId: String by ArgumentDelegate()

    override val backgroundColor: Long = Color.Black.value.toLong()

    override fun usesOverlayContainer(): Boolean = true

    @Composable
    override fun composeContent() {
        Column(Modifier.fillMaxSize(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
            Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.DarkGray), contentAlignment = Alignment.Center) {
                Text(videoId, color = Color.White)
            }
            Text(
                stringResource(R.string.close),
                color = Color.White,
                modifier = Modifier.align(Alignment.CenterHorizontally).clickable { parentFragmentManager.popBackStack() }.padding(16.dp),
            )
        }
    }
}
