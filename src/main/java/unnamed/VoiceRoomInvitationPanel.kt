/*
 * Shows a room's invitation sheet. It takes an InvitationHost view model from the nearest
 * ViewModelStoreOwner, tells it which room to use, and lists that model's paged users under a
 * keyword field bound to the model's own text state. Tapping a row's invite action hands that user
 * to the caller. UserActionRow is the row layout that the room's user lists share.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.data.network.socket.response.NetworkInvitationUser
import com.pk.playone.R

/**
 * The invitation sheet: a search field over the users to invite (recently contacted until a
 * keyword is typed), each with an invite; a press hands the user to onUserTap.
 */
@Composable
fun VoiceRoomInvitationPanel(roomId: String, onUserTap: (NetworkInvitationUser) -> Unit, modifier: Modifier?) {
    // With no owner in composition, this throws IllegalStateException with the message shown and
    // nothing is drawn.
    val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: InvitationHost = hiltViewModel(owner)
    // Keyed on roomId, so showRoom runs once for each room, not on every recomposition; it runs
    // again only when roomId changes.
    LaunchedEffect(roomId) { viewModel.showRoom(roomId) }
    val users = viewModel.users.collectAsLazyPagingItems()
    // A null modifier falls back to a bare Modifier; the sheet takes 60% of the available height.
    Column((modifier ?: Modifier).fillMaxWidth().fillMaxHeight(0.6f)) {
        Text(stringResource(R.string.voice_room_invite_title), Modifier.padding(16.dp))
        // The field is bound straight to the view model's keywordField state, so typing writes
        // into the view model with no change callback.
        BasicTextField(
            viewModel.keywordField,
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).background(Color(0xFFF0F0F0)).padding(8.dp),
        )
        LazyColumn(Modifier.fillMaxWidth()) {
            // Reading users[index] also triggers paging loads; a slot that is still a placeholder
            // returns null and draws no row.
            items(users.itemCount) { index ->
                val user = users[index] ?: return@items
                UserActionRow(user.nickname.orEmpty(), stringResource(R.string.voice_room_invite)) { onUserTap(user) }
            }
        }
    }
}

/** A user's row in the room's user lists: the nickname, then an action word. */
@Composable
internal fun UserActionRow(name: String, action: String, onAction: () -> Unit) {
    // weight(1f) gives the name all the remaining width, which pushes the action word to the row's
    // right edge.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(name, Modifier.weight(1f))
        Text(action, Modifier.clickable(onClick = onAction), color = Color(0xFF1E88E5))
    }
}
