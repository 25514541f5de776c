/*
 * Coroutine exception handler that, on an uncaught exception, atomically updates the view model's
 * playlist-editing state and then passes the exception on to the view model's effect handler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ErrorStateHandler
extends kotlin.coroutines.AbstractCoroutineContextElement
implements ExceptionHandler {
    public final ItemListViewModel stateHolder;
    public final boolean recoverable;

    /**
     * recoverable is the visibility value later written into the playlist copy.
     */
    public ErrorStateHandler(ItemListViewModel itemListViewModel, boolean recoverable) {
        super(EmptyContext.INSTANCE);
        this.stateHolder = itemListViewModel;
        this.recoverable = recoverable;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        ItemListViewModel itemListViewModel = this.stateHolder;
        StateFlow state = itemListViewModel.state;
        Object current;
        EditPlaylistUiState latest;
        // Retries until compareAndSet succeeds, so a concurrent update between the read and the
        // write is not lost; the new state clears the first flag and sets the playlist's
        // visibility from recoverable.
        do {
            current = state.getValue();
            latest = (EditPlaylistUiState) state.getValue();
        } while (!state.compareAndSet(current, EditPlaylistUiState.copy(latest, false, Playlist.copyWithVisibility(latest.latestPlaylist, this.recoverable), null, 29)));
        // Runs only after the state change has been applied.
        itemListViewModel.effectHandler.handleException(coroutineContext, throwable);
    }
}
