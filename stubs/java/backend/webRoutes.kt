// Part of the PlayOne backend stand-in (see BackendServer): the web part's data. The request-song
// playlists are kept per user (WebStore.playlists): GET /api/voice_room/v1/playlists lists the
// signed-in user's, POST creates an empty one named after its number, PUT /{id} replaces its name
// and songs (an unknown id, or another user's, is 404).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.NetworkPlaylist
import unnamed.SavePlaylistRequest

/** The web part's data, kept in memory per server. */
class WebStore {
    /** Each user's playlists, in the order they were made. */
    val playlists = ConcurrentHashMap<String, MutableList<NetworkPlaylist>>()
    val nextPlaylistId = AtomicInteger(1)
}

private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

internal fun BackendServer.webRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (!uri.path.startsWith("/api/voice_room/v1/playlists")) return false
    val path = uri.path.removePrefix("/api/voice_room/v1/playlists")
    if (path == "/limit") return false
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val mine = web.playlists.getOrPut(user.id) { java.util.Collections.synchronizedList(mutableListOf()) }
    when {
        path.isEmpty() && method == "GET" ->
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkPlaylist.serializer()), mine.toList())))
        path.isEmpty() && method == "POST" -> {
            val created = NetworkPlaylist("pl${web.nextPlaylistId.getAndIncrement()}", "Playlist ${mine.size + 1}", emptyList(), false)
            mine += created
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkPlaylist.serializer(), created)))
        }
        path.startsWith("/") && method == "PUT" -> {
            val id = path.removePrefix("/")
            val index = mine.indexOfFirst { it.playlistId == id }
            if (index < 0) return true.also { send(exchange, 404, error(404, "no such playlist")) }
            val request = json.decodeFromJsonElement(SavePlaylistRequest.serializer(), body(exchange))
            val saved = mine[index].copy(playlistName = request.playlistName, songs = request.songs)
            mine[index] = saved
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkPlaylist.serializer(), saved)))
        }
        else -> return false
    }
    return true
}
