// The chat photo preview's parts (ChatPhotoPreviewFragment's TopBar, PhotoImage, tap action,
// colours and shape), as the fragment's calls use them.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import coil3.compose.AsyncImage
import com.pk.playone.R

/** The preview's page (black) and its title bar (white, its text in the page's colour). */
val previewBackgroundColor: Color = Color.Black
val previewToolbarColor: Color = Color.White
val screenShape: Shape = RectangleShape

/** Keeps the content clear of the status and navigation bars. */
fun Modifier.contentInsetsPadding(): Modifier = safeDrawingPadding()

/** A title bar: Back at the start, the title in the middle, the actions (if any) at the end. */
@Composable
fun TopBar(
    title: String,
    onBack: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)?,
    containerColor: Color,
    contentColor: Color,
) {
    Box(Modifier.fillMaxWidth().height(48.dp).background(containerColor)) {
        Text(
            stringResource(R.string.back),
            Modifier.align(Alignment.CenterStart).clickable(onClick = onBack).padding(horizontal = 14.dp),
            color = contentColor,
        )
        Text(title, Modifier.align(Alignment.Center), color = contentColor, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        if (actions != null) {
            Row(Modifier.align(Alignment.CenterEnd).padding(horizontal = 14.dp), verticalAlignment = Alignment.CenterVertically) { actions() }
        }
    }
}

/** The image at [url], as wide as [modifier] lets it be. */
@Composable
fun PhotoImage(url: String, modifier: Modifier, contentDescription: String?) {
    AsyncImage(url, contentDescription, modifier)
}

/** The preview's Confirm: runs the caller's action, then the preview closes (its back stack entry is popped). */
@Composable
fun PreviewTapAction(onTap: () -> Unit, fragment: Fragment) {
    Text(
        stringResource(R.string.confirm),
        Modifier.clickable {
            onTap()
            FragmentUtils.findHost(fragment)?.popBackStack()
        },
        color = Cyan,
    )
}
