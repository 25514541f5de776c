// The Voice tab's endpoints of the backend stand-in (part of backend.BackendServer, which stands in
// for the PlayOne backend). GET /api/voice_room/v1/room_topics answers the topics of the rooms held
// in voiceRooms, each once, in the order of the rooms' ids. GET /api/voice_room/v2/popular_list
// ?topic=&page=&page_size= (pages from 1) answers the rooms of that topic (every room for an empty
// topic), hottest first (hot_point, then id), as the on-air list shapes a room. GET
// /api/voice_room/v1/on_air answers, to a signed-in user, the rooms held whose owners that user
// follows (follows), each as its owner's avatar.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun BackendServer.voicetabRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (method != "GET") return false
    val byId = voiceRooms.values.sortedBy { it["id"]?.jsonPrimitive?.content }
    when (uri.path) {
        "/api/voice_room/v1/room_topics" -> {
            val topics = byId.mapNotNull { it["topic"]?.jsonPrimitive?.content?.takeIf(String::isNotEmpty) }.distinct()
            send(exchange, 200, ok(JsonArray(topics.map(::JsonPrimitive))))
        }
        "/api/voice_room/v2/popular_list" -> {
            val params = query(uri)
            val topic = params["topic"].orEmpty()
            val page = params["page"]?.toIntOrNull() ?: 1
            val size = params["page_size"]?.toIntOrNull() ?: 20
            val rooms = byId.filter { topic.isEmpty() || it["topic"]?.jsonPrimitive?.content == topic }
                .sortedByDescending { it["hot_point"]?.jsonPrimitive?.intOrNull ?: 0 }
                .drop((page - 1) * size).take(size).map { roomListEntry(it) }
            send(exchange, 200, ok(JsonArray(rooms)))
        }
        "/api/voice_room/v1/on_air" -> {
            val user = currentUser ?: return send(exchange, 401, error(401, "not signed in")).let { true }
            val followed = follows[user.id].orEmpty()
            val owners = byId.mapNotNull { it["owner_user_id"]?.jsonPrimitive?.content }.filter { it in followed }
            send(exchange, 200, ok(JsonArray(owners.map { buildJsonObject { put("avatarUrl", seenUsers[it]?.avatar) } })))
        }
        else -> return false
    }
    return true
}
