package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.pk.playone.R

// The request-song playlist screens (MyPlaylistFragment): the navigation helpers, routes and route
// contents have no file and are written here, source-level, with what the fragment calls.

/** The playlist list, the fragment's first route. */
data object MyPlaylistRoute

/** One playlist's songs. */
data class PlaylistDetailRoute(val playlistId: String)

/** A back stack of routes starting at [root], kept while the composable stays. */
@Composable
fun rememberBackStack(root: Any): SnapshotStateList<Any> = remember { mutableStateListOf(root) }

/** Shows the top route of [backStack] through [entryProvider]; back runs [onBack]. */
@Composable
fun AppNavDisplay(backStack: SnapshotStateList<Any>, onBack: () -> Unit, entryProvider: @Composable (Any) -> Unit) {
    BackHandler(onBack = onBack)
    entryProvider(backStack.last())
}

/** The playlist fragment's route contents. */
@Composable
fun playlistEntry(route: Any, backStack: SnapshotStateList<Any>, fragment: Fragment, viewModel: MyPlaylistViewModel) {
    val state by viewModel.uiState.collectAsState()
    when (route) {
        is PlaylistDetailRoute -> PlaylistDetailScreen(
            state.playlists.firstOrNull { it.id == route.playlistId },
            onBack = { backStack.removeLastOrNull() },
            onAddSong = { name -> viewModel.addSong(route.playlistId, name) },
        )
        else -> MyPlaylistScreen(
            state,
            onBack = { fragment.parentFragmentManager.popBackStack() },
            onCreate = viewModel::createPlaylist,
            onOpen = { playlist -> backStack.add(PlaylistDetailRoute(playlist.id)) },
        )
    }
}

/**
 * The user's playlists (name and song count) with "New playlist"; a row opens its songs. Foundation
 * controls (clickable Text): material3's buttons need the material ripple.
 */
@Composable
fun MyPlaylistScreen(state: MyPlaylistState, onBack: () -> Unit, onCreate: () -> Unit, onOpen: (Playlist) -> Unit) {
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), Modifier.clickable(onClick = onBack).padding(8.dp), color = AppColors.ButtonBackground)
            Text(stringResource(R.string.my_playlist_title), Modifier.weight(1f))
            Text(stringResource(R.string.my_playlist_new), Modifier.clickable(enabled = !state.isLoading, onClick = onCreate).padding(8.dp), color = AppColors.ButtonBackground)
        }
        state.errorMessage?.let { Text(it, color = Color.Red) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.playlists, key = { it.id }) { playlist ->
                Row(Modifier.fillMaxWidth().background(Color(0xFFF4F4F6)).clickable { onOpen(playlist) }.padding(12.dp)) {
                    Text(playlist.name, Modifier.weight(1f))
                    Text(stringResource(R.string.my_playlist_song_count, playlist.songs.size))
                }
            }
        }
    }
}

/** A playlist's songs, and a field with Add that adds the typed song to it. */
@Composable
fun PlaylistDetailScreen(playlist: Playlist?, onBack: () -> Unit, onAddSong: (String) -> Unit) {
    var songName by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.back), Modifier.clickable(onClick = onBack).padding(8.dp), color = AppColors.ButtonBackground)
            Text(playlist?.name.orEmpty())
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicTextField(songName, { songName = it }, Modifier.weight(1f).background(Color(0xFFF4F4F6)).padding(12.dp), singleLine = true)
            Text(
                stringResource(R.string.my_playlist_add_song),
                Modifier.clickable(enabled = songName.isNotBlank()) { onAddSong(songName); songName = "" }.padding(12.dp),
                color = if (songName.isNotBlank()) AppColors.ButtonBackground else Color.LightGray,
            )
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(playlist?.songs.orEmpty(), key = { it.id }) { song -> Text(song.name, Modifier.padding(8.dp)) }
        }
    }
}
