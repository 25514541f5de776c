package unnamed

class SettingsRepository(
    val settingsApi: SettingsApi,
) {
    /** The signed-in user's playlists. */
    suspend fun playlists(): List<Playlist> = settingsApi.getPlaylists().data.orEmpty().map { it.toPlaylist() }

    /** A new, empty playlist (the server names it). */
    suspend fun createPlaylist(): Playlist? = settingsApi.createPlaylist().data?.toPlaylist()

    /** Saves [playlist]'s name and songs. */
    suspend fun savePlaylist(playlist: Playlist) {
        settingsApi.replacePlaylist(
            playlist.id,
            SavePlaylistRequest(playlist.name, playlist.songs.map { SimpleSongResponse(it.id, it.name, it.price) }),
        )
    }
}
