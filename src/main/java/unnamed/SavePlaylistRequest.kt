package unnamed

/**
 * Request body: the playlist name plus the songs it should hold.
 */
@Serializable
data class SavePlaylistRequest(
    val playlistName: String,
    val songs: List<SimpleSongResponse>
)
