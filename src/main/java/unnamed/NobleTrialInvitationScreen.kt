/*
 * Shows the noble trial invitation page from a TrialInvitationViewModel, either the one passed in
 * or one from Hilt. It reads the view model's state for the tab, the invitation counts, the search
 * text and the invitee found, and collects its paged invitation records. Each
 * TrialInvitationErrorEvent becomes a short toast. Taps go back as actions through handleAction:
 * SelectTabAction, SearchInvitee and ConfirmInvitee, the last sent only after an AlertDialog
 * confirmation. The invitation tab and the records tab replace each other in the same column.
 */
package unnamed

import android.app.AlertDialog
import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.playone.R

/**
 * Grey for secondary text and for unselected or disabled controls.
 */
private val Muted = Color(0xFF8E8E96)

/**
 * The noble trial invitation (`NobleInviteUiKt.NobleScreen`, hand-lowered, written here as
 * source-level Compose in its order): a top bar with Back and two tabs; the invitation tab shows the
 * noble privilege, the invitations used of the total, the invitee search (the typed account is looked
 * up on Search), the invitee found and Confirm, which asks first (`SwitchedFunction0` case 11) and
 * then invites; the records tab lists the invitations with their time and status. Failures are
 * shown as toasts.
 */
@Composable
fun NobleScreen(onBack: () -> Unit, modifier: Modifier?, viewModel: TrialInvitationViewModel?) {
    // When viewModel is null, hiltViewModel supplies the one scoped to the current
    // ViewModelStoreOwner.
    val model = viewModel ?: hiltViewModel<TrialInvitationViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val uiState by model.state.collectAsStateWithLifecycle()
    // Collected above the tab switch, so moving between tabs does not drop the loaded pages.
    val records = model.invitationRecords.collectAsLazyPagingItems()
    val context = LocalContext.current
    // Any event other than TrialInvitationErrorEvent is ignored here.
    CollectEvents(model::events) { event ->
        if (event is TrialInvitationErrorEvent) Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
    }
    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.player_profile_back), Modifier.clickable(onClick = onBack))
            Text(stringResource(R.string.noble_trial_invitation), Modifier.padding(horizontal = 12.dp), fontWeight = FontWeight.Bold)
        }
        Row(Modifier.fillMaxWidth()) {
            // The pairs fix the tab order and titles. The highlight compares against
            // uiState.selectedTab, so only the view model decides which tab shows.
            for ((tab, title) in listOf(InvitationTab.TrialInvitation to R.string.trial_invitation, InvitationTab.InvitationRecord to R.string.invitation_record)) {
                Text(
                    stringResource(title),
                    Modifier.weight(1f).clickable { model.handleAction(SelectTabAction(tab)) }.padding(12.dp),
                    fontWeight = if (uiState.selectedTab == tab) FontWeight.Bold else FontWeight.Normal,
                    color = if (uiState.selectedTab == tab) Color.Black else Muted,
                )
            }
        }
        HorizontalDivider()
        if (uiState.selectedTab == InvitationTab.TrialInvitation) {
            val info = uiState.invitationInfo
            val invitee = uiState.inviteeInfo
            Column(Modifier.padding(horizontal = 16.dp)) {
                // ifEmpty swaps in the none string when the noble name is empty.
                InfoRow(stringResource(R.string.noble_privilege), info.nobleName.ifEmpty { stringResource(R.string.none) })
                // Reads as remaining over maximum, for example 2/5.
                InfoRow(stringResource(R.string.remaining_times), "${info.remainingCount}/${info.maxCount}")
                Text(stringResource(R.string.trial_invitee), Modifier.padding(vertical = 18.dp), fontSize = 16.sp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The field edits the state's text state directly, so typing does not go
                    // through handleAction.
                    BasicTextField(
                        uiState.searchingInviteeTextState,
                        Modifier.weight(1f).border(1.dp, Color.Gray, RoundedCornerShape(8.dp)).padding(10.dp),
                    )
                    Text(
                        stringResource(R.string.search),
                        Modifier.padding(start = 12.dp).clickable {
                            // The text is read at tap time and passed on as a String; it is
                            // neither trimmed nor checked here.
                            model.handleAction(SearchInvitee(uiState.searchingInviteeTextState.text.toString()))
                        },
                    )
                }
                InfoRow(stringResource(R.string.invitee_nickname), invitee?.name.orEmpty())
                // Confirm stays disabled until a search has found an invitee. The null check
                // inside repeats that guard because invitee is a nullable local.
                Text(
                    stringResource(R.string.confirm),
                    Modifier.padding(vertical = 16.dp).clickable(enabled = invitee != null) {
                        if (invitee != null) {
                            // This is the platform AlertDialog, not a Compose dialog.
                            // ConfirmInvitee is sent only from its positive button, with the
                            // userId captured when Confirm was tapped.
                            AlertDialog.Builder(context)
                                .setMessage(context.getString(R.string.noble_trial_invitation_confirm_hint, invitee.name))
                                .setPositiveButton(R.string.confirm) { _, _ -> model.handleAction(ConfirmInvitee(invitee.userId)) }
                                .show()
                        }
                    }.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if (invitee != null) Color.Black else Muted,
                    fontWeight = FontWeight.Bold,
                )
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                // Pages load as items are reached; a null item, one not loaded yet, draws nothing.
                items(records.itemCount) { index ->
                    val record = records[index] ?: return@items
                    Row(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(record.inviteeNickname, Modifier.weight(1f), fontSize = 16.sp)
                        Text(record.inviteTimeText, Modifier.weight(1f), fontSize = 16.sp, color = Muted)
                        // Any record that is not Trialing shows as expired.
                        Text(
                            stringResource(if (record is Trialing) R.string.trialing else R.string.expired),
                            Modifier.padding(end = 10.dp), fontSize = 16.sp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A label on the left, with its weight pushing the grey value to the right end.
 */
@Composable
private fun InfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 18.dp)) {
        Text(label, Modifier.weight(1f), fontSize = 16.sp)
        Text(value, fontSize = 16.sp, color = Muted)
    }
}
