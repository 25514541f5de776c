/*
 * Draws the promotion tools page: a header whose arrow sends NavigateBack, then four rounded white
 * rows, each sending its own PromoteAction through the one onAction callback. The screen keeps no
 * state of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pk.playone.R

/** The promotion tools page's background (PromoteFragment): the light page grey, square corners. */
val BackgroundColor = Color(0xFFF5F6FA)
val BackgroundShape = RectangleShape

/**
 * The promotion tools: a back row with the title, then one row per tool (powerful exposure,
 * greetings, fast reply, auto reply), each sending its [PromoteAction].
 */
@Composable
fun PromoteScreen(modifier: Modifier, onAction: (PromoteAction) -> Unit) {
    // The caller's modifier comes first, so its size and padding apply before this full-size, 16
    // dp padded column.
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Padding follows clickable, so the 8 dp sits inside the touch area and widens the
            // arrow's target.
            Text("‹", Modifier.clickable { onAction(NavigateBack) }.padding(8.dp), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.myprofile_promote_title), style = MaterialTheme.typography.titleMedium)
        }
        Spacer(Modifier.height(16.dp))
        // Rows show in this order; the screen does no enabled check, that lies with the onAction
        // handler.
        PromoteEntry(stringResource(R.string.myprofile_powerful_exposure)) { onAction(OpenPowerfulExposure) }
        PromoteEntry(stringResource(R.string.myprofile_greetings)) { onAction(OpenGreetings) }
        PromoteEntry(stringResource(R.string.myprofile_fast_reply)) { onAction(OpenFastReply) }
        PromoteEntry(stringResource(R.string.myprofile_auto_reply)) { onAction(OpenAutoReply) }
    }
}

@Composable
private fun PromoteEntry(label: String, onClick: () -> Unit) {
    // Order matters: the outer 6 dp spaces rows, clip then background round the white card,
    // clickable covers only the card, inner 16 dp pads inside it.
    Text(
        "$label  ›",
        Modifier.fillMaxWidth().padding(vertical = 6.dp).clip(RoundedCornerShape(12.dp)).background(Color.White)
            .clickable(onClick = onClick).padding(16.dp),
        color = Color.Black,
        style = MaterialTheme.typography.bodyLarge,
    )
}
