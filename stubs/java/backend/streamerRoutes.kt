// Part of the PlayOne backend stand-in (see BackendServer): the streamer console's read of the
// signed-in streamer's own live room (GET /api/live/v1/meta, a chosen path; the answer has the
// app's LiveRoomMetaData wire names). It answers the first room the user streams: its id,
// title, topic, notice and cover as last set (livedrawRoutes.kt), its state (1 live, 2 ended) and a
// chat token for the room's socket, issued as a join's is. No push url, key, type, virtual identity
// or background is answered: no ingest server stands in here, and a held room has none of the rest.
// A user who streams no room is refused (HTTP 200, code 404).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal fun BackendServer.streamerRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/live/v1/meta" || method != "GET") return false
    val user = currentUser ?: return send(exchange, 401, error(401, "not signed in")).let { true }
    val room = liveStore.rooms.values.sortedBy { it.id }.firstOrNull { it.ownerId == user.id }
        ?: return send(exchange, 200, error(404, "You have no live room yet.")).let { true }
    val setting = liveRoomSetting(room)
    val token = issueToken(user.id)
    liveStore.tokens[token] = room.id
    send(exchange, 200, ok(buildJsonObject {
        put("id", room.id)
        put("title", setting.title)
        put("topic", setting.topic)
        put("announce", setting.announce)
        put("customized_cover", setting.cover)
        put("state", if (room.live) 1 else 2)
        put("chat_token", token)
    }))
    return true
}
