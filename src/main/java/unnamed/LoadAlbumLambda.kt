/*
 * Runs two album edits for an AlbumItemViewModel, and each follows the same order: mark the UI
 * state Loading, call the album repository, then return to Idle and leave selection mode.
 * loadAlbum stores the held item list as the album's content and clears the selection;
 * refreshAlbum deletes the selected items and then emits a removal event.
 */
package unnamed

import kotlinx.coroutines.flow.update

class LoadAlbumLambda(
    private val owner: AlbumItemViewModel,
    private val items: List<Any?>
) {

    /**
     * Without an item list, loadAlbum saves an empty list and leaves the album shown as empty.
     */
    constructor(owner: AlbumItemViewModel) : this(owner, emptyList())

    suspend fun loadAlbum() {
        owner.uiState.update { it.copy(loadState = LoadState2.Loading) }
        // The album is read from the state as it stands after the Loading update.
        val album = owner.uiState.value.album
        owner.albumRepository.saveAlbumItems(album, items)
        owner.uiState.update {
            it.copy(
                loadState = LoadState2.Idle,
                items = items,
                selectionMode = SelectionMode.None,
                selectedItems = emptyList()
            )
        }
    }

    suspend fun refreshAlbum() {
        owner.uiState.update { it.copy(loadState = LoadState2.Loading) }
        val selected = owner.uiState.value.selectedItems
        // Items that stay in the album once the selected ones are removed
        val remaining = owner.uiState.value.items.toMutableList() - selected.toSet()
        // The repository deletes the selected items before the state drops them, and the event is
        // emitted only after that state update.
        owner.albumRepository.deleteItems(selected)
        owner.uiState.update {
            it.copy(
                loadState = LoadState2.Idle,
                items = remaining,
                selectionMode = SelectionMode.None
            )
        }
        owner.events.emitSuspend(AlbumItemsRemovedEvent)
    }
}
