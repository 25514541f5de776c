/*
 * Loads one user's albums into a state flow that the list screen renders. A failed load is
 * reported both in the state, as errorMessage, and as a one-shot event. isMe is fixed at
 * construction by comparing the stored auth data's user id with userId, so it does not follow
 * later sign-in changes.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.album.api.model.Album
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The album list: one user's albums, [isMe] when they are the signed-in user's. */
data class AlbumListUiState(
    val loading: Boolean = false,
    val isMe: Boolean = false,
    val albums: List<Album> = emptyList(),
    val errorMessage: String? = null,
)

/** The album list's one-shot events: a failed load is told. */
sealed interface AlbumListUiEvent {
    data class ShowError(val message: String?) : AlbumListUiEvent
}

/**
 * The album list's view model (written from AlbumListFragment's calls): the user's albums
 * through [AlbumRepository.getAlbums], loaded at start and again by [loadAllData].
 */
internal class AlbumListViewModel @AssistedInject constructor(
    @Assisted val userId: String,
    val albumRepository: AlbumRepository,
    val authKeeper: AuthKeeper,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(userId: String): AlbumListViewModel
    }

    /**
     * With no stored auth data, the left side is null and cannot equal the non-null userId, so a
     * signed-out viewer is never isMe.
     */
    private val state = MutableStateFlow(AlbumListUiState(isMe = authKeeper.loadAuthData()?.userId == userId))
    val uiState: StateFlow<AlbumListUiState> = state.asStateFlow()

    /**
     * With a buffered channel, an error sent while nothing collects waits for the screen. Each
     * event reaches only one collector.
     */
    private val events = Channel<AlbumListUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<AlbumListUiEvent> = events.receiveAsFlow()

    init {
        loadAllData()
    }

    fun loadAllData() {
        viewModelScope.launch {
            state.update { it.copy(loading = true, errorMessage = null) }
            try {
                val albums = albumRepository.getAlbums(userId)
                state.update { it.copy(loading = false, albums = albums) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.warn(e)
                // The toString fallback keeps errorMessage non-null even for an exception without
                // a message, so the retry link still shows.
                state.update { it.copy(loading = false, errorMessage = e.message ?: e.toString()) }
                events.send(AlbumListUiEvent.ShowError(e.message))
            }
        }
    }
}
