/*
 * Shows an announcement's text on a translucent dark rounded band, and calls onEnd once
 * durationMillis has passed; what ending does is up to the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/** An announcement's text on a dark rounded band; it ends itself after durationMillis. */
@Composable
fun AnnouncementBanner(text: String, durationMillis: Long, onEnd: () -> Unit) {
    // Keyed on Unit, the timer starts once, when the banner enters composition; a new text or
    // duration does not restart it, and leaving composition cancels it before onEnd runs.
    LaunchedEffect(Unit) {
        delay(durationMillis)
        onEnd()
    }
    // The outer padding insets the band from the banner's bounds, and the inner padding, applied
    // after the background, keeps the text off the band's edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .background(Color(0xCC000000), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        BasicText(text, style = TextStyle(color = Color.White), maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
