package com.pk.feature.chat_group.chat_group_profile

import android.app.AlertDialog
import android.widget.Toast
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.playone.R
import com.pk.ui.user_profile.UserProfileStrategy
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.ChatGroupUserProfileEvent
import unnamed.CollectEvents
import unnamed.GroupUserError
import unnamed.GroupUserKicked
import unnamed.GroupUserMuteChanged
import unnamed.UserProfileChatGroupViewModel

/**
 * A group member's profile card. Its hand-lowered content drew the shared UserProfileScreen (still
 * out: about 30 names with no file) and read seven injected fields whose classes have no file; it
 * is written as source-level Compose: the view model built from the strategy, its events, then the
 * card (the member's name and account; for the group's owner, Mute/Unmute and Remove from group).
 */
@AndroidEntryPoint
class ChatGroupUserProfileDialog : Hilt_ChatGroupUserProfileDialog() {

    companion object {
        /** Shows the card of [strategy]'s member (tag "ChatGroupUserProfile"). */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, containerId: Int, strategy: UserProfileStrategy.ChatGroup) {
            ChatGroupUserProfileDialog().apply { arguments = bundleOf("containerId" to containerId, "strategy" to strategy) }
                .show(fragmentManager, "ChatGroupUserProfile")
        }
    }

    val containerId: Int by ArgumentDelegate()
    val strategy: UserProfileStrategy.ChatGroup by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        // The creation callback (ProfileDialogArgActions 0) reads this dialog's strategy.
        val viewModel = hiltViewModel<UserProfileChatGroupViewModel, UserProfileChatGroupViewModel.Factory>(
            creationCallback = { factory -> factory.create(strategy) }
        )
        val uiState = viewModel.state.collectAsStateWithLifecycle().value
        CollectEvents(viewModel::events) { handleEvent(it) }
        Column(Modifier.fillMaxWidth().background(Color.White).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(72.dp).background(Color(0xFFC9CCD2), CircleShape))
            Spacer(Modifier.height(12.dp))
            Text(uiState.user?.nickname.orEmpty(), fontSize = 18.sp)
            Text(uiState.user?.account.orEmpty(), fontSize = 12.sp, color = Color(0xFF7A7D85))
            if (strategy.isSelfGroupOwner) {
                Spacer(Modifier.height(20.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    CardAction(stringResource(if (uiState.isMuted) R.string.group_unmute else R.string.group_mute), Color(0xFF00B8D4), viewModel::onMuteClick)
                    CardAction(stringResource(R.string.group_kick_out), Color(0xFFE5484D)) { confirmKickOut(viewModel) }
                }
            }
        }
    }

    /**
     * Moved from ActionRunner2 case 6: the member is removed only through the confirm button (a
     * plain AlertDialog: the app's ConfirmDialogs is still out).
     */
    private fun confirmKickOut(viewModel: UserProfileChatGroupViewModel) {
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(R.string.kick_out_from_group_confirm_title)
            .setMessage(R.string.kick_out_from_group_confirm_content)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ -> viewModel.onKickOutConfirmed() }
            .show()
    }

    /**
     * Moved from EventHandler2 case 7: a removed member's card closes, since the profile shown no
     * longer belongs to a member; a mute change shows as a toast, an error as a notice.
     */
    private fun handleEvent(event: ChatGroupUserProfileEvent) {
        val context = context ?: return
        when (event) {
            GroupUserKicked -> {
                Toast.makeText(context, R.string.kick_out_from_group_success, Toast.LENGTH_SHORT).show()
                dismissAllowingStateLoss()
            }
            is GroupUserMuteChanged ->
                Toast.makeText(context, if (event.muted) R.string.mute_success_hint else R.string.unmute_success_hint, Toast.LENGTH_SHORT).show()
            is GroupUserError -> AlertDialog.Builder(context).setMessage(event.message).setPositiveButton(R.string.ok, null).show()
        }
    }

    /**
     * Dragging is turned off, so this dialog cannot be dragged away and must be dismissed through
     * its own actions.
     */
    override val isDraggable: Boolean
        get() = false
}

/** A profile card's action: white text on a rounded [color] pill (the group and voice room cards). */
@Composable
internal fun CardAction(text: String, color: Color, onClick: () -> Unit) {
    Text(
        text,
        Modifier.background(color, RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color.White, fontSize = 14.sp,
    )
}
