/*
 * Shows a modal dialog with a title, a message and a single OK button, all taken from string
 * resources. A tap outside the dialog or a back press goes to onDismissRequest, and the OK tap
 * goes to onOkBtnClick. The dialog stays up as long as it is composed, so the caller must stop
 * composing it from whichever callback fires.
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
import androidx.compose.ui.window.Dialog
import com.pk.playone.R

/**
 * Kept at file level so every recomposition reuses one 8 dp shape for the OK button; the dialog
 * itself uses 16 dp corners.
 */
private val OkButtonShape = RoundedCornerShape(8.dp)

/**
 * The official account's dialog (OfficialAccountFragment): a title, a line about the account and an
 * OK button; dismissing it leaves without opening the account.
 */
@Composable
fun InfoDialog(onDismissRequest: () -> Unit, onOkBtnClick: () -> Unit, modifier: Modifier?) {
    Dialog(onDismissRequest = onDismissRequest) {
        // A null modifier falls back to the empty Modifier, so a caller passing null adds nothing
        // to the surface.
        Surface(modifier = modifier ?: Modifier, shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(24.dp)) {
                Text(stringResource(R.string.official_account_title), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(12.dp))
                Text(stringResource(R.string.official_account_message), style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(24.dp))
                // Arrangement.End pushes the row's only child, the OK text, to the trailing edge
                // of the full-width row.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // The OK button is a styled Text. clip comes before background so the fill
                    // takes the rounded shape. padding comes after clickable so the padded area is
                    // part of the touch target.
                    Text(
                        stringResource(R.string.official_account_ok),
                        Modifier.clip(OkButtonShape).background(AppColors.ButtonBackground).clickable(onClick = onOkBtnClick)
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        color = Color.White,
                    )
                }
            }
        }
    }
}
