package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.pk.playone.R

// The feed video preview's content as source-level Compose: a dark full-size column under the system bars, a title bar with back and
// the "preview" title, then the video from the given position (media3's player and view; the
// tree's own player panel has no file).

/** The preview's background, the design system's dark base. */
private val PreviewBackground = Color(0xFF121212)

@Composable
fun PreviewSection(url: String, startPosition: Long, onBackClick: () -> Unit, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxSize().background(PreviewBackground).systemBarsPadding()) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.back),
                Modifier.clickable(onClick = onBackClick).padding(horizontal = 16.dp, vertical = 8.dp),
                color = Color.White,
            )
            Text(stringResource(R.string.preview), color = Color.White, fontSize = 17.sp)
        }
        Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
            PreviewPlayer(url, startPosition)
        }
    }
}

/** Plays [url] from [startPosition] ms while shown; the player is released when it leaves. */
@Composable
private fun PreviewPlayer(url: String, startPosition: Long) {
    val context = LocalContext.current
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            seekTo(startPosition)
            playWhenReady = true
            prepare()
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    AndroidView({ PlayerView(it).apply { this.player = player } }, Modifier.fillMaxSize())
}
