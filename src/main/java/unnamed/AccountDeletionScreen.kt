/*
 * Draws the account deletion page and its two dialogs from an AccountDeletionUiState, and leaves
 * every action to the caller's callbacks. The column holds the title, the account row, a red
 * warning and a delete button pushed to the bottom. The confirm dialog shows while
 * isConfirmDeletionDialogShowing is true. The error dialog shows while errorMessage is non-null.
 * Both conditions are checked on their own, so both dialogs can show at once. Both dialogs use the
 * private MessageDialog, whose buttons come from DialogButton.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.pk.playone.R

private val WarningText = Color(0xFFE53935)
/**
 * Shared by every button so clip, background and click ripple all follow the same 8 dp corners.
 */
private val ButtonShape = RoundedCornerShape(8.dp)

/**
 * The account deletion screen (`ScreenSectionLambda`'s kind 5, as source-level Compose): the title,
 * the account row, the warning and the delete button at the bottom; the confirmation while it is
 * asked for, the error while there is one. Kind 5 shows the error with a single dismiss button, so
 * [onErrorDialogRetry] is not shown.
 */
@Composable
fun ActionButtonRow(
    modifier: Modifier,
    uiState: AccountDeletionUiState,
    onDeleteAccountClick: () -> Unit,
    onConfirmDeleteAccountClick: () -> Unit,
    onDismissConfirmDeleteAccountDialog: () -> Unit,
    onDeleteAccountDismiss: () -> Unit,
    onErrorDialogDismiss: () -> Unit,
    onErrorDialogRetry: () -> Unit,
) {
    // The caller's modifier sizes the column. The weighted spacer below pushes the button down
    // only if that modifier gives the column a bounded height.
    Column(modifier) {
        Text(
            stringResource(R.string.delete_account),
            Modifier.fillMaxWidth().padding(vertical = 14.dp),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
        )
        // The label has a fixed 100 dp width, 20 dp of it start padding, so the account value
        // starts at the same x position whatever the label's length.
        Row(Modifier.height(60.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.account), Modifier.width(100.dp).padding(start = 20.dp), fontSize = 17.sp)
            // A null account shows as empty text.
            Text(uiState.account ?: "", fontSize = 17.sp)
        }
        Text(
            stringResource(R.string.account_deletion_warning),
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = WarningText,
            fontSize = 12.sp,
        )
        // The weighted spacer pushes the delete button to the bottom of the column.
        Spacer(Modifier.weight(1f))
        // The test tag lets UI tests find this button. Padding comes first in the chain, so the 44
        // dp height and full width apply inside the 50 dp sides and 20 dp bottom.
        DialogButton(
            stringResource(R.string.delete_my_account),
            onDeleteAccountClick,
            Modifier.padding(start = 50.dp, end = 50.dp, bottom = 20.dp).height(44.dp).fillMaxWidth().testTag("deleteAccount"),
        )
    }
    if (uiState.isConfirmDeletionDialogShowing) {
        // Back press or a tap outside calls onDismissConfirmDeleteAccountDialog, but the cancel
        // text calls onDeleteAccountDismiss, so two different callbacks close this dialog.
        MessageDialog(stringResource(R.string.account_deletion_confirm), onDismissConfirmDeleteAccountDialog) {
            Text(
                stringResource(R.string.cancel),
                Modifier.clip(ButtonShape).clickable(onClick = onDeleteAccountDismiss).padding(horizontal = 16.dp, vertical = 8.dp),
                color = AppColors.ButtonBackground,
            )
            // Confirming does not hide the dialog here; it stays until the caller clears
            // isConfirmDeletionDialogShowing in the state.
            DialogButton(stringResource(R.string.confirm), onConfirmDeleteAccountClick, Modifier.testTag("confirmDeletion"))
        }
    }
    // Copied to a local so the null check smart-casts it to String for the dialog.
    val error = uiState.errorMessage
    if (error != null) {
        // Dismissal and the single confirm button both call onErrorDialogDismiss; the dialog stays
        // until the caller clears errorMessage.
        MessageDialog(error, onErrorDialogDismiss) {
            DialogButton(stringResource(R.string.confirm), onErrorDialogDismiss, Modifier)
        }
    }
}

@Composable
private fun DialogButton(text: String, onClick: () -> Unit, modifier: Modifier) {
    // Clip comes before background and clickable, so the fill and the ripple keep the rounded
    // shape. The padding comes after clickable, so it lies inside the touch area.
    Box(
        modifier.clip(ButtonShape).background(AppColors.ButtonBackground).clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color.White)
    }
}

@Composable
private fun MessageDialog(message: String, onDismiss: () -> Unit, buttons: @Composable () -> Unit) {
    // onDismissRequest fires on back press or a tap outside; the dialog closes only when the
    // caller stops composing it.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(24.dp)) {
                Text(message, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(24.dp))
                // spacedBy with End alignment puts the buttons at the right edge, 8 dp apart.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                    buttons()
                }
            }
        }
    }
}
