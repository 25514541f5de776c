package unnamed

import com.pk.data.network.response.base.ApiDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The request-song playlists of the signed-in user (the playlist screen's view model reads it
 * through SettingsRepository): the paths are VoiceRoomApi's (its playlist calls),
 * the list's wire form NetworkPlaylist (NetworkPlaylistSerializer's names).
 */
interface SettingsApi {
    @GET("/api/voice_room/v1/playlists")
    suspend fun getPlaylists(): ApiDataResponse<List<NetworkPlaylist>>

    /** Creates a playlist with no body, so the server decides its contents. */
    @POST("/api/voice_room/v1/playlists")
    suspend fun createPlaylist(): ApiDataResponse<NetworkPlaylist>

    /** Replaces the playlist's name and songs. */
    @PUT("/api/voice_room/v1/playlists/{id}")
    suspend fun replacePlaylist(@Path("id") id: String, @Body request: SavePlaylistRequest): ApiDataResponse<NetworkPlaylist>
}

/** A playlist's wire form (NetworkPlaylistSerializer: playlist_id, playlist_name, songs, is_visible). */
@Serializable
data class NetworkPlaylist(
    @SerialName("playlist_id") val playlistId: String,
    @SerialName("playlist_name") val playlistName: String? = null,
    val songs: List<SimpleSongResponse>? = null,
    @SerialName("is_visible") val isVisible: Boolean? = null,
)

/** A song in a playlist, as SavePlaylistRequest sends it (wire names chosen: id, name, price). */
@Serializable
data class SimpleSongResponse(val id: String, val name: String, val price: Int = 0)

/** The app's form; a playlist without a name or songs gets empty ones, hidden unless said visible. */
fun NetworkPlaylist.toPlaylist() = Playlist(
    playlistId, playlistName.orEmpty(), songs.orEmpty().map { Song(it.id, it.name, it.price) }, isVisible == true, 0, 0,
)
