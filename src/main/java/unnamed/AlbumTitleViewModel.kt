package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.album.api.model.Album
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The album title screen: the title shown and whether a change is being saved. */
data class AlbumTitleUiState(val title: String, val isSaving: Boolean = false)

/** What the album title screen reports: the title was changed, or the server refused it. */
sealed interface AlbumTitleUiEvent {
    data class TitleChanged(val title: String) : AlbumTitleUiEvent
    data class ChangeFailed(val message: String) : AlbumTitleUiEvent
}

/**
 * Renames an album (assisted: the album and its current title come from the fragment's
 * arguments). A blank or unchanged title is not sent; a refusal keeps the old title.
 */
class AlbumTitleViewModel(
    val album: Album,
    albumTitle: String,
    private val albumRepository: AlbumRepository,
) : ViewModel() {

    interface Factory {
        fun create(album: Album, albumTitle: String): AlbumTitleViewModel
    }

    private val _uiState = MutableStateFlow(AlbumTitleUiState(albumTitle))
    val uiState: StateFlow<AlbumTitleUiState> = _uiState

    private val events = Channel<AlbumTitleUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<AlbumTitleUiEvent> = events.receiveAsFlow()

    fun changeAlbumTitle(title: String) {
        val newTitle = title.trim()
        val state = _uiState.value
        if (state.isSaving || newTitle.isEmpty() || newTitle == state.title) return
        _uiState.update { it.copy(isSaving = true) }
        viewModelScope.launch {
            val event = try {
                val response = albumRepository.changeAlbumTitle(album.level, newTitle)
                if (response.isSuccess()) AlbumTitleUiEvent.TitleChanged(newTitle) else AlbumTitleUiEvent.ChangeFailed(response.message)
            } catch (e: Exception) {
                AlbumTitleUiEvent.ChangeFailed(e.message.orEmpty())
            }
            _uiState.update {
                AlbumTitleUiState(if (event is AlbumTitleUiEvent.TitleChanged) event.title else it.title, isSaving = false)
            }
            events.send(event)
        }
    }
}
