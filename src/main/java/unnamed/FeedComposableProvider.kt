/*
 * Provides feed composables that other screens reuse; here that is one unlock dialog. The dialog
 * keeps no state of its own and only reports the choice to its callbacks. The caller hides it by
 * leaving it out of the next composition, since it stays on screen as long as it is composed.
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pk.playone.R
import javax.inject.Inject

/**
 * The feed's composables that other screens show (MainActivity hands it to MainScreen for the
 * Feed tab; the player profile shows its unlock confirmation).
 */
class FeedComposableProvider @Inject constructor() {
    /**
     * Asks whether to unlock the locked post [feedId]: Cancel and outside taps call [onDismiss],
     * Unlock calls [onConfirm]. Layout and wording are this build's own.
     */
    @Composable
    fun UnlockConfirmDialog(feedId: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // Dialog calls onDismissRequest on a back press or a tap outside. Both go to onDismiss,
        // the same as Cancel.
        androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
            Surface(shape = RoundedCornerShape(16.dp)) {
                // The Column holds the message, a 24dp gap, and the button row.
                Column(Modifier.padding(24.dp)) {
                    Text(stringResource(R.string.feed_unlock_confirm))
                    Spacer(Modifier.height(24.dp))
                    // spacedBy with Alignment.End packs both buttons at the right end with 8dp
                    // between them, Cancel first and Unlock second.
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                        Text(
                            stringResource(R.string.cancel),
                            Modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onDismiss).padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                        // Clip comes before background and clickable, so the fill and the press
                        // ripple both take the rounded shape. The test tag carries feedId, so feed
                        // 42 is tagged "unlockFeed_42".
                        Text(
                            stringResource(R.string.feed_unlock),
                            Modifier.clip(RoundedCornerShape(8.dp)).background(AppColors.ButtonBackground)
                                .clickable(onClick = onConfirm).padding(horizontal = 16.dp, vertical = 8.dp).testTag("unlockFeed_$feedId"),
                            color = Color.White,
                        )
                    }
                }
            }
        }
    }
}
