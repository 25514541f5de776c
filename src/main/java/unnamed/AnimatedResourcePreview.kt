package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage
import java.io.File

/**
 * Plays a decoration's animated resource once over the screen. The app's animation renderer
 * (AnimatedResourceRenderer: animated WebP, MP4 and SVGA players) is not built: this stand-in shows
 * the resource file as an image (Coil decodes animated WebP and GIF), centred; it never reports the
 * end of the animation, so [onFinished] is not called and a tap closes it.
 */
@Composable
fun AnimatedResourcePreview(content: DecorationItem, source: File, modifier: Modifier, onFinished: () -> Unit) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AsyncImage(model = source, contentDescription = content.sourceUrl)
    }
}
