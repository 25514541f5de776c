package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.pk.data.network.socket.response.VoiceRoomMemberData
import com.pk.playone.R

/** A tab of the member manager: the members, each not yet a manager with its add; or the managers with their revoke. */
@Composable
fun VoiceRoomMemberManagerPage(
    tab: MemberManagerTab,
    members: LazyPagingItems<VoiceRoomMemberData>,
    handler: VoiceRoomMemberManagerPresenter,
    state: VoiceRoomMemberManagerUiState,
) {
    val managers = state.managerList.filterIsInstance<VoiceRoomMemberData>()
    LazyColumn(Modifier.fillMaxSize()) {
        when (tab) {
            MemberManagerTab.Members -> items(members.itemCount) { index ->
                val member = members[index] ?: return@items
                val isManager = managers.any { it.userId == member.userId }
                MemberRow(member.nickname, if (isManager) null else stringResource(R.string.voice_room_manager_add)) {
                    handler.makeManager(member)
                }
            }
            MemberManagerTab.Managers -> items(managers, key = { it.userId }) { manager ->
                MemberRow(manager.nickname, stringResource(R.string.voice_room_manager_revoke)) { handler.revokeManager(manager) }
            }
        }
    }
}

@Composable
private fun MemberRow(nickname: String, action: String?, onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(nickname, Modifier.weight(1f))
        if (action != null) Text(action, Modifier.clickable(onClick = onAction), color = Color(0xFF1E88E5))
    }
}
