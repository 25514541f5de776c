/*
 * Returns a copy of the state with isLoaded set to false.
 */
package com.pk.playone.ui.album

internal object ClearErrorStateUpdater : (AlbumState) -> AlbumState {
    override fun invoke(state: AlbumState): AlbumState {
        return state.copy(isLoaded = false)
    }
}
