package unnamed

import com.pk.data.network.socket.response.NetworkInvitationUser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.pk.playone.R

/** The manager search: back, the search field with clear and cancel, then the users found, each with an add. */
@Composable
fun VoiceRoomManagerSearchResultScreen(
    state: VoiceRoomManagerSearchUiState,
    items: LazyPagingItems<NetworkInvitationUser>,
    cancelClick: () -> Unit,
    clearClick: () -> Unit,
    onBackClick: () -> Unit,
    onAddManagerClick: (NetworkInvitationUser) -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), Modifier.clickable(onClick = onBackClick).padding(8.dp))
            BasicTextField(state.queryField, Modifier.weight(1f).padding(8.dp))
            Text("×", Modifier.clickable(onClick = clearClick).padding(8.dp), color = Color.Gray)
            Text(stringResource(R.string.cancel), Modifier.clickable(onClick = cancelClick).padding(8.dp))
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(items.itemCount) { index ->
                val user = items[index] ?: return@items
                UserActionRow(user.nickname.orEmpty(), stringResource(R.string.voice_room_manager_add)) { onAddManagerClick(user) }
            }
        }
    }
}
