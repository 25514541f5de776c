/*
 * Renders AlbumListUiState without holding any state of its own. Each click only forwards to a
 * callback, so loading, retries and navigation belong to the caller. The rows come from a plain
 * loop in a Column, so every album row is composed at once. HelpDialog is a separate dialog that
 * the caller shows and hides.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.pk.feature.album.api.model.Album
import com.pk.playone.R

/**
 * The album list (written from AlbumListFragment's call, its callbacks in that order): a top bar
 * with back, the title, the owner's settings and the help mark; one row per album with its title
 * and item count, a locked likability album offering its unlock, the points page under the
 * likability albums; a failed load offers a retry.
 */
@Composable
fun AlbumListScreen(
    uiState: AlbumListUiState,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onAlbumClick: (Album) -> Unit,
    onSettings: () -> Unit,
    onUnlock: () -> Unit,
    onPoints: () -> Unit,
    onReload: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(Color.White)) {
        // The weighted Spacer takes the free width, which pushes settings and the help mark to the
        // right edge.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("<", Modifier.clickable(onClick = onBack).padding(end = 12.dp), fontSize = 18.sp)
            Text(stringResource(R.string.album_list_title), fontSize = 18.sp)
            Spacer(Modifier.weight(1f))
            // Settings appears only when isMe, that is, when the viewed user is the signed-in
            // user.
            if (uiState.isMe) Text(stringResource(R.string.album_list_settings), Modifier.clickable(onClick = onSettings).padding(8.dp))
            Text("?", Modifier.clickable(onClick = onHelp).padding(8.dp), fontSize = 18.sp)
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (album in uiState.albums) {
                Row(
                    Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).clickable { onAlbumClick(album) }.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(album.title, Modifier.weight(1f))
                    // The unlock text replaces the count only for a locked Likability album viewed
                    // by someone else. The owner's own locked album still shows its count. For
                    // example, unlockPoints of 30 fills 30 into the unlock string.
                    if (album is Album.Likability && !album.unlocked && !uiState.isMe) {
                        Text(stringResource(R.string.album_list_unlock, album.unlockPoints), Modifier.clickable(onClick = onUnlock), color = AppColors.ButtonBackground)
                    } else {
                        // The count string is formatted with itemCount then maxItemCount, for
                        // example 3 and 20.
                        Text(stringResource(R.string.album_list_count, album.itemCount, album.maxItemCount), color = Color.Gray)
                    }
                }
            }
            // The points link appears once below all rows when at least one album is Likability,
            // not once per album.
            if (uiState.albums.any { it is Album.Likability }) {
                Text(stringResource(R.string.album_list_points), Modifier.clickable(onClick = onPoints), color = AppColors.ButtonBackground)
            }
            // Retry shows only after a load has ended in an error. loadAllData sets loading and
            // clears errorMessage when it starts, so the link hides while a reload runs.
            if (uiState.errorMessage != null && !uiState.loading) {
                Text(stringResource(R.string.album_list_retry), Modifier.clickable(onClick = onReload), color = AppColors.ButtonBackground)
            }
        }
    }
}

/** A plain help dialog: [title] over [text], closed by its button or outside. */
@Composable
fun HelpDialog(title: String, text: String, onDismiss: () -> Unit) {
    // The dialog stays up for as long as it is composed. The caller has to remove it in onDismiss.
    Dialog(onDismiss) {
        Column(Modifier.background(Color.White).padding(20.dp)) {
            Text(title, fontSize = 16.sp)
            Text(text, Modifier.padding(top = 12.dp))
            // Align End moves the close text to the right edge of the column.
            Text(stringResource(R.string.close), Modifier.align(Alignment.End).clickable(onClick = onDismiss).padding(top = 16.dp), color = AppColors.ButtonBackground)
        }
    }
}
