package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The playlist screen's state: the user's playlists, whether a request is under way, the last failure's message. */
data class MyPlaylistState(
    val isLoading: Boolean = false,
    val playlists: List<Playlist> = emptyList(),
    val errorMessage: String? = null,
)

/**
 * The request-song playlist screen's view model (MyPlaylistFragment; ComponentProvider case 60),
 * on the settings repository and the error mapper that the case hands in. Its start-up job (no
 * body in any file) loads the user's playlists; a new playlist is created empty, and a song typed
 * in is added to its playlist and saved, then the list is read again. A failure's message goes to
 * the state through ActionScope.mapError.
 */
class MyPlaylistViewModel(
    val settingsRepository: SettingsRepository,
    val actionScope: ActionScope,
) : ViewModel() {
    private val state = MutableStateFlow(MyPlaylistState())
    val uiState: StateFlow<MyPlaylistState> = state.asStateFlow()
    private val saveMutex = Mutex()

    init {
        viewModelScope.launch { request { } }
    }

    fun createPlaylist() {
        viewModelScope.launch { request { settingsRepository.createPlaylist() } }
    }

    /** Adds a song named [name] (a blank one is not sent) to the playlist [playlistId] and saves it. */
    fun addSong(playlistId: String, name: String) {
        if (state.value.playlists.none { it.id == playlistId }) return
        if (name.isBlank()) return
        val song = Song(UUID.randomUUID().toString(), name.trim())
        viewModelScope.launch {
            saveMutex.withLock {
                val playlist = state.value.playlists.firstOrNull { it.id == playlistId } ?: return@withLock
                request { settingsRepository.savePlaylist(playlist.copy(songs = playlist.songs + song)) }
            }
        }
    }

    /** Runs [block], then reads the playlists again; a failure's message is kept. */
    private suspend fun request(block: suspend () -> Unit) {
        state.update { it.copy(isLoading = true, errorMessage = null) }
        val result = runCatching {
            block()
            settingsRepository.playlists()
        }
        state.update {
            result.fold(
                { playlists -> it.copy(isLoading = false, playlists = playlists) },
                { error -> it.copy(isLoading = false, errorMessage = actionScope.mapError(error)) },
            )
        }
    }
}
