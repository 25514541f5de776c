/*
 * Sets isLoaded from a mode code and leaves other fields unchanged: mode 0, used by loadingOn,
 * sets it true, and mode 1, used by loadingOff, sets it false.
 */
package com.pk.playone.ui.album

class FlagStateUpdater(val mode: Int) : (AlbumState) -> AlbumState {
    companion object {
        val loadingOn = FlagStateUpdater(0)
        val loadingOff = FlagStateUpdater(1)
    }

    override fun invoke(state: AlbumState): AlbumState {
        return when (mode) {
            0 -> state.copy(isLoaded = true)
            1 -> state.copy(isLoaded = false)
            else -> throw NullPointerException()
        }
    }
}
