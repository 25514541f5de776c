/*
 * Purely presentational: the caller's forceUpdate flag is the only input that changes the layout.
 * The two buttons only call back, leaving dismissal and the update itself to the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pk.playone.R

/**
 * Both buttons clip to this shape before clickable, so their press ripples stay inside the rounded
 * corners.
 */
private val ButtonShape = RoundedCornerShape(8.dp)

/**
 * The update dialog's content: a title, the message, the update button and, unless the update is
 * forced, a later button.
 */
@Composable
fun ForceUpdateDialog(
    forceUpdate: Boolean,
    onUpdate: () -> Unit,
    onLater: () -> Unit,
    modifier: Modifier,
) {
    Surface(modifier = modifier, shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.update_title), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            Text(stringResource(R.string.update_message), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(24.dp))
            // End arrangement keeps the update button at the right edge whether or not the later
            // button is present.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // With forceUpdate true the later button is never composed, so onLater cannot fire
                // from this dialog.
                if (!forceUpdate) {
                    Text(
                        stringResource(R.string.update_later),
                        Modifier.clip(ButtonShape).clickable(onClick = onLater).padding(horizontal = 16.dp, vertical = 8.dp),
                        color = AppColors.ButtonBackground,
                    )
                }
                // clip comes before background and clickable so the fill and the ripple share the
                // rounded shape, and padding comes after so the whole padded area responds to
                // taps.
                Text(
                    stringResource(R.string.update_now),
                    Modifier.clip(ButtonShape).background(AppColors.ButtonBackground).clickable(onClick = onUpdate)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = Color.White,
                )
            }
        }
    }
}
