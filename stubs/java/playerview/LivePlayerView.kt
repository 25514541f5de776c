// Stands in for the in-house live player's view (playerview.LivePlayerView over the stream-pull
// kit's ScalePlayerView, not in the tree): a black area where the video would be, which hands the
// stream url to the player while it is shown. No video is drawn.
package playerview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belraren.streampullkit.view.ScalePlayerView
import com.pk.data.serialize.CdnType
import player.LivePlayer

@Composable
fun LivePlayerView(
    player: LivePlayer,
    url: String,
    cdnType: CdnType,
    resizeMode: ScalePlayerView.a_2,
    modifier: Modifier,
    playWhenReady: Boolean,
) {
    LaunchedEffect(url, playWhenReady) {
        if (playWhenReady && url.isNotEmpty()) player.play(url)
    }
    Box(modifier.background(Color.Black))
}
