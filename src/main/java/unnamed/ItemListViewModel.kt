/*
 * Keeps an editable copy of a playlist and its songs in a MutableStateFlow and exposes it
 * read-only as uiState, applying each PlaylistAction through dispatch. Song rows are SongState
 * values carrying an index that AddSong and RemoveSong use as an identity, while MoveSong works on
 * list positions. Save launches a repository call, and Dismiss sends a Unit into a buffered
 * channel that the UI reads through events.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ItemListViewModel internal constructor(
    playlist: Playlist,
    uiState0: MusicController.UiState,
    private val repository: SettingsRepository,
    private val actionScope: ActionScope
) : ViewModel() {

    private val state =
        MutableStateFlow(
            EditPlaylistUiState(
                playlist = playlist,
                nickname = NicknameHolder(
                    nickname = playlist.name
                ),
                songStates = buildList(playlist.songs.size) {
                    // Starting indexes equal list positions, so three songs get 0, 1 and 2.
                    playlist.songs.forEachIndexed { i, song ->
                        add(
                            SongState(
                                index = i,
                                songNickname = NicknameHolder(
                                    nickname = song.name
                                )
                            )
                        )
                    }
                },
                musicUiState = uiState0
            )
        )
    val uiState: StateFlow<EditPlaylistUiState> =
        state.asStateFlow()

    /**
     * Buffered so the send in Dismiss can finish without waiting for a collector; receiveAsFlow
     * hands each Unit to only one collector.
     */
    private val channel = Channel<Unit>(capacity = Channel.BUFFERED)
    val events = channel.receiveAsFlow()

    private val effectHandler = ExceptionHandler(this)

    fun dispatch(
        action: PlaylistAction
    ) {
        when (action) {
            is PlaylistAction.Save -> {
                // Read before launching so the repository call and SaveVisibilityErrorHandler get
                // the same value even if state changes meanwhile.
                val isPublic = state.value.playlist.isVisible
                viewModelScope.launch(SaveVisibilityErrorHandler(this, isPublic)) {
                    repository.updatePlaylistVisibility(isPublic)
                }
            }

            is PlaylistAction.AddSong -> {
                // Adds nothing once the list already holds musicUiState.maxSongs rows.
                if (state.value.songStates.size < state.value.musicUiState.maxSongs) {
                    state.update { state0 ->
                        val newItemIndex = (state0.songStates.maxOfOrNull {
                            it.index
                        }?.toInt() ?: 0) + 1
                        state0.copy(
                            songStates = buildList {
                                // The new row goes at the front, ahead of all existing rows.
                                add(element = SongState(index = newItemIndex, songNickname = NicknameHolder()))
                                addAll(state0.songStates)
                            }
                        )
                    }
                }
            }

            is PlaylistAction.RemoveSong -> {
                state.update { state0 ->
                    state0.copy(
                        songStates = state0.songStates.filterNot {
                            // Matches on SongState.index, not on list position.
                            it.index == action.index
                        },
                    )
                }
            }

            is PlaylistAction.MoveSong -> {
                state.update { state0 ->
                    state0.copy(
                        songStates = ArrayList(state0.songStates).apply {
                            // A position outside the list makes swap throw
                            // IndexOutOfBoundsException inside update.
                            java.util.Collections.swap(this, action.from, action.to)
                        },
                    )
                }
            }

            is PlaylistAction.Dismiss -> viewModelScope.launch(effectHandler) {
                channel.send(Unit)
            }
        }
    }
}
