/*
 * Draws a 48dp-tall, full-width bar for settings screens: a clickable back label pinned to the
 * start edge and a bold 17sp title centred across the whole width.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

/** A settings screen's top bar: the back word on the left, the title in the middle. */
@Composable
fun settingsTopBar(title: String, onBack: () -> Unit) {
    // Both texts sit in this one Box and are placed by alignment, so the title is centred on the
    // full width rather than on the space beside the back label.
    Box(Modifier.fillMaxWidth().height(48.dp)) {
        // Because clickable comes before padding, the 16dp horizontal padding falls inside the tap
        // area.
        Text(
            stringResource(R.string.back),
            Modifier.align(Alignment.CenterStart).clickable(onClick = onBack).padding(horizontal = 16.dp),
        )
        Text(title, Modifier.align(Alignment.Center), fontSize = 17.sp, fontWeight = FontWeight.Bold)
    }
}
