/*
 * Returns a copy of the state with isLoading false, other fields unchanged.
 */
package com.pk.playone.ui.album

internal object HideProgressStateUpdater : (AlbumState) -> AlbumState {
    override fun invoke(state: AlbumState): AlbumState {
        return state.copy(isLoading = false)
    }
}
