/*
 * Draws the gift transfer flow in Compose from the view model's state. Whether a transfer is
 * selected decides between the gift list and the form, and the confirmation dialog is drawn over
 * the form while the state is confirming and has a recipient. User actions go to the view model as
 * method references. One-off results arrive through CollectEvents and are shown by
 * showGiftTransferResult as toasts or alert dialogs. The dialog runs its own countdown before its
 * confirm button acts.
 */
package unnamed

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.pk.playone.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.delay

/**
 * The gift transfer screen (GiftTransferFragment's, as source-level Compose):
 * the tradable bag gifts (`GiftTransferDestination.List`), then the picked gift's form in the order
 * of `ScreenSectionLambda` kind 10 (image with its count, name, price, quantity, the receiver's
 * account, nickname, total, Confirm while a receiver is found), then the confirmation of
 * `DialogContentLambda` case 1. Back from the form returns to the list; from the list, [onBack].
 */
@Composable
fun GiftTransferScreen(webNavigator: WebNavigator, onBack: () -> Unit) {
    val context = LocalContext.current
    val viewModel = hiltViewModel<GiftTransferViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Each result is delivered once from the view model's buffered channel. For success or "not
    // enough gifts", the onDone callback clears the selection. The view model has already reloaded
    // the bag by then, so the list appears with fresh counts.
    CollectEvents(viewModel::uiEvent) { result ->
        // A fragment's composition sees Hilt's context wrapper; the activity is under it.
        showGiftTransferResult(FragmentComponentManager.findActivity(context) as Activity, result) { viewModel.selectGift(null) }
    }
    // A non-null transfer is the only switch between the list and the form. It is read once per
    // composition, so the back handler, the title row's back button and the body always agree.
    val transfer = uiState.transfer
    // Enabled only while the form shows. System back on the list is not consumed here and is left
    // to other handlers.
    BackHandler(transfer != null) { viewModel.selectGift(null) }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Follows the same rule as system back. On the form, it clears the selection, which
            // also cancels any pending account lookup. On the list, it leaves through onBack.
            Text(stringResource(R.string.gift_transaction_back), Modifier.clickable { if (transfer != null) viewModel.selectGift(null) else onBack() }.padding(8.dp))
            Text(stringResource(R.string.gift_transfer), Modifier.weight(1f).padding(8.dp), fontWeight = FontWeight.Bold)
            Text(
                stringResource(R.string.gift_transaction_records),
                Modifier.clickable { webNavigator.openWebPage(context, uiState.recordUrl) }.padding(8.dp),
                color = AppColors.ButtonBackground,
            )
        }
        if (transfer == null) {
            GiftTransferList(uiState, viewModel::selectGift)
        } else {
            GiftTransferForm(transfer, viewModel)
        }
    }
    // Confirming alone is not enough to show the dialog. An account edit made while confirming
    // clears the recipient, and the dialog then disappears. transfer() clears confirming, so the
    // dialog closes as sending starts.
    if (transfer != null && uiState.confirming) {
        val recipient = transfer.recipient
        if (recipient != null) GiftTransferConfirmDialog(transfer, recipient, viewModel::transfer, viewModel::dismissConfirm)
    }
}

@Composable
private fun GiftTransferList(uiState: GiftTransferUiState, onPick: (GiftOrder) -> Unit) {
    // The empty message waits until loading finishes, so a fresh screen does not flash it. The
    // empty LazyColumn is still composed below it.
    if (!uiState.loading && uiState.gifts.isEmpty()) {
        Text(stringResource(R.string.gift_transfer_no_gifts), Modifier.padding(16.dp), color = Color.Gray)
    }
    LazyColumn(Modifier.fillMaxWidth()) {
        // Rows are keyed by gift id so they keep their identity across the reload after a
        // transfer. LazyColumn throws on duplicate keys, so ids must be unique in the list.
        items(uiState.gifts, key = { it.id }) { gift ->
            Row(Modifier.fillMaxWidth().clickable { onPick(gift) }.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(gift.imageUrl, null, Modifier.size(48.dp))
                Text(gift.name, Modifier.weight(1f).padding(horizontal = 8.dp), fontWeight = FontWeight.Bold)
                Text("x${gift.count}")
            }
        }
    }
}

@Composable
private fun GiftTransferForm(transfer: GiftTransferState, viewModel: GiftTransferViewModel) {
    // The gift is the snapshot taken when it was picked. Its count caps the quantity through the
    // view model's coerceIn(1, count).
    val gift = transfer.gift
    Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(10.dp))
        Box(Modifier.size(80.dp), contentAlignment = Alignment.Center) {
            AsyncImage(gift.imageUrl, null, Modifier.fillMaxSize())
            Text(
                "x${gift.count}",
                Modifier.align(Alignment.TopEnd).padding(2.dp).background(Color(0x99000000), RoundedCornerShape(8.dp)).padding(horizontal = 4.dp),
                color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(gift.name, color = AppColors.TitleText, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        Text(gift.price.toString(), color = Color(0xFFB8860B), fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(10.dp))
        // Each button only sends an intent, and the view model clamps the result. For example,
        // with count 3, max gives 3, + at 3 stays 3, and − at 1 stays 1.
        LabeledRow(stringResource(R.string.quantity)) {
            Text("−", Modifier.clickable(onClick = viewModel::decrease).padding(8.dp))
            Text(transfer.quantity.toString(), Modifier.padding(8.dp))
            Text("+", Modifier.clickable(onClick = viewModel::increase).padding(8.dp))
            Text(stringResource(R.string.gift_transfer_max), Modifier.clickable(onClick = viewModel::max).padding(8.dp), color = AppColors.ButtonBackground)
        }
        LabeledRow(stringResource(R.string.gift_transfer_account)) {
            Box(Modifier.weight(1f).border(1.dp, Color.LightGray, RoundedCornerShape(4.dp)).padding(8.dp)) {
                // BasicTextField has no placeholder of its own. This hint is drawn under the field
                // in the same box, and only while the account is empty.
                if (transfer.account.isEmpty()) Text(stringResource(R.string.gift_transfer_account_hint), color = Color.Gray)
                // Each keystroke clears the recipient and restarts the 500 ms lookup. The nickname
                // stays blank and Confirm stays disabled until the lookup for the latest text
                // returns a user.
                BasicTextField(transfer.account, viewModel::onAccountChange, Modifier.fillMaxWidth(), singleLine = true)
            }
        }
        LabeledRow(stringResource(R.string.gift_transfer_nickname)) { Text(transfer.recipient?.nickname.orEmpty()) }
        // totalPrice is price times quantity. For example, price 20 with quantity 3 shows 60, and
        // the dialog repeats the same value.
        LabeledRow(stringResource(R.string.total_price)) { Text(transfer.totalPrice.toString()) }
    }
    // Confirm is enabled only once a receiver is found.
    val enabled = transfer.recipient != null && !transfer.sending
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            .background(if (enabled) AppColors.ButtonBackground else Color.LightGray, RoundedCornerShape(10.dp))
            .clickable(enabled, onClick = viewModel::confirm).padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(stringResource(R.string.gift_transfer_confirm), color = if (enabled) Color.White else Color.DarkGray)
    }
}

@Composable
private fun LabeledRow(label: String, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.padding(end = 12.dp), color = Color(0xFF6B7080))
        content()
    }
}

/** The receiver and the gift once more; Confirm unlocks after a five-second countdown. */
@Composable
private fun GiftTransferConfirmDialog(transfer: GiftTransferState, recipient: NetworkUserMe, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Starts at 5 and drops by one each second until it reaches 0, when the loop ends. The state
    // lives only while the dialog is composed, so every reopening restarts the countdown from 5.
    val remaining by produceState(COUNTDOWN_SECONDS) {
        while (value > 0) {
            delay(1000)
            value -= 1
        }
    }
    val finished = remaining == 0
    // For example, with 3 seconds left the button reads the confirm text followed by "(3s)". At 0
    // it shows the plain text.
    val confirmText = stringResource(R.string.gift_transfer_confirm).let { if (finished) it else "$it (${remaining}s)" }
    // A back press or an outside tap calls onDismiss, which only clears confirming. The selected
    // gift, quantity and receiver stay on the form.
    Dialog(onDismiss) {
        Column(Modifier.fillMaxWidth().background(Color.White).padding(20.dp)) {
            LabeledRow(stringResource(R.string.gift_transfer_nickname)) { Text(recipient.nickname) }
            LabeledRow(stringResource(R.string.gift_transfer_account)) { Text(recipient.account) }
            LabeledRow(stringResource(R.string.gift_transfer_name_and_quantity)) { Text("${transfer.gift.name} x${transfer.quantity}") }
            LabeledRow(stringResource(R.string.total_price)) { Text(transfer.totalPrice.toString()) }
            Spacer(Modifier.height(32.dp))
            Row(Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.cancel), Modifier.clickable(onClick = onDismiss).padding(8.dp), color = AppColors.ButtonBackground)
                // clickable(finished) keeps the button inert until the countdown ends. Before
                // that, taps do nothing.
                Text(confirmText, Modifier.clickable(finished, onClick = onConfirm).padding(8.dp), color = if (finished) AppColors.ButtonBackground else Color.Gray)
            }
        }
    }
}

private const val COUNTDOWN_SECONDS = 5

/**
 * A transfer's outcome, as `SaveResultHandler` kind 4 shows it: an unknown account only a toast,
 * errors a dialog; success and "not enough gifts" a toast, then [onDone].
 */
fun showGiftTransferResult(activity: Activity, result: GiftTransferResult, onDone: () -> Unit) {
    // The when is exhaustive over the sealed results. Account-not-found, GiftTransferError and
    // GiftTransferFailure never call onDone, so the form keeps its quantity and account for
    // another try. GiftTransferError carries the server's message, and GiftTransferFailure carries
    // the failed call's mapped message.
    when (result) {
        GiftTransferAccountNotFound -> Toast.makeText(activity, R.string.account_not_found, Toast.LENGTH_SHORT).show()
        is GiftTransferError -> showAlertDialog(activity, title = "", message = result.message)
        GiftTransferSuccess -> {
            Toast.makeText(activity, R.string.gift_transfer_success, Toast.LENGTH_SHORT).show()
            onDone()
        }
        GiftNotEnough -> {
            Toast.makeText(activity, R.string.gift_not_enough, Toast.LENGTH_SHORT).show()
            onDone()
        }
        is GiftTransferFailure -> showAlertDialog(activity, title = "", message = result.message)
    }
}
