/*
 * Shows a dialog that lists the live room's room-banned and chat-banned users, each with an Unban
 * action. On first composition it asks the activity-scoped LiveRoomViewModel to load the banned
 * users. It then draws both sections from that view model's ui state, so a new list redraws them.
 * Unban sends the section's ban type and the user's id back to the same view model, which owns all
 * changes.
 */
package member

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.data.network.response.LiveRoomBlockedMember
import com.pk.feature.chat_group.chat_group_profile.CardAction
import com.pk.playone.R
import com.pk.playone.ui.streaming_room.live_room.LiveRoomViewModel
import com.pk.ui.interop.ComposeDialogFragment
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogPanel
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogColors.DarkText
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogColors.DimText
import com.pk.playone.ui.streaming_room.live_room.LiveRoomDialogColors.Accent

/**
 * The streamer's member list of the live room (read as the voice room's member
 * management, whose tabs are the users kept out and those muted): the users the room bans from
 * itself and those it mutes in its chat, each with their name, account and Unban, which lifts
 * that ban. It reads the room's view model, the activity's.
 */
class MemberManagementFragment : ComposeDialogFragment() {

    /**
     * Scoped to the activity, so the lists and unban calls use the same view model instance, and
     * state, as the room screen.
     */
    private val viewModel: LiveRoomViewModel by activityViewModels()

    @Composable
    override fun composeContent() {
        // Keyed on Unit, so the load runs once when the content enters the composition, not on
        // each recomposition; reopening the dialog loads again.
        LaunchedEffect(Unit) { viewModel.loadBannedUsers() }
        // Collection pauses while the lifecycle is below started; each new state value recomposes
        // both sections.
        val state = viewModel.uiState.collectAsStateWithLifecycle().value
        LiveRoomDialogPanel(stringResource(R.string.live_members)) {
            // The constant passed here is what Unban sends back, so each section must pair its
            // list with its own ban type.
            Section(stringResource(R.string.live_members_room_banned), state.roomBannedUsers, LiveRoomViewModel.BAN_ROOM)
            Section(stringResource(R.string.live_members_chat_banned), state.chatBannedUsers, LiveRoomViewModel.BAN_CHAT)
        }
    }

    @Composable
    private fun Section(title: String, users: List<LiveRoomBlockedMember>, type: String) {
        Spacer(Modifier.height(16.dp))
        BasicText(title, style = TextStyle(color = DarkText, fontSize = 15.sp, fontWeight = FontWeight.Bold))
        // An empty list shows the none text in place of rows; the section title still shows.
        if (users.isEmpty()) {
            BasicText(stringResource(R.string.live_members_none), Modifier.padding(top = 6.dp), style = TextStyle(color = DimText, fontSize = 14.sp))
        }
        // Rows are composed with forEach, not a lazy list, so every banned user in the list is
        // composed at once.
        users.forEach { user ->
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 gives the name column the width left over after the Unban action,
                // keeping the action at the row's end.
                Column(Modifier.weight(1f)) {
                    BasicText(user.nickname, style = TextStyle(color = DarkText, fontSize = 14.sp))
                    BasicText(user.username, style = TextStyle(color = DimText, fontSize = 12.sp))
                }
                // The user id and the section's type pick which ban to lift; the row changes only
                // when the view model's state does.
                CardAction(stringResource(R.string.live_members_unban), Accent) { viewModel.unbanUser(type, user.userId) }
            }
        }
    }

    companion object {
        /** Shows the room's member list (tag "MemberManagementFragment"). */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            MemberManagementFragment().show(fragmentManager, "MemberManagementFragment")
        }
    }
}
