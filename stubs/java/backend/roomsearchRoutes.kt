// Part of the PlayOne backend stand-in (see BackendServer): the Home tab's voice rooms, from the
// rooms held in voiceRooms. GET /api/voice_room/v1/random_recommend_list answers the held rooms in
// a random order, each as the room lists shape a room (roomListEntry). GET /api/home/v1/voice_room
// answers the held rooms that have a voice clip (their `bgm`), hottest first (hot_point, then id),
// each with its owner (from seenUsers; online and not muted, as the room info answers its owner),
// its seats, title and mode (0 if it holds none, as the room info), as the home's recommended-voice
// panel reads a room.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun BackendServer.roomsearchRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (method != "GET") return false
    when (uri.path) {
        "/api/voice_room/v1/random_recommend_list" ->
            send(exchange, 200, ok(JsonArray(voiceRooms.values.shuffled().map { roomListEntry(it) })))
        "/api/home/v1/voice_room" -> {
            val rooms = voiceRooms.values.filter { !it["bgm"]?.jsonPrimitive?.content.isNullOrEmpty() }
                .sortedWith(compareByDescending<JsonObject> { it["hot_point"]?.jsonPrimitive?.intOrNull ?: 0 }
                    .thenBy { it["id"]?.jsonPrimitive?.content })
            send(exchange, 200, ok(JsonArray(rooms.map { room ->
                val ownerId = room["owner_user_id"]?.jsonPrimitive?.content
                val owner = ownerId?.let { seenUsers[it] }
                buildJsonObject {
                    put("id", room["id"] ?: JsonNull)
                    put("owner", if (ownerId == null) JsonNull else buildJsonObject {
                        put("userId", ownerId)
                        put("avatar", owner?.avatar.orEmpty())
                        put("nickname", owner?.nickname.orEmpty())
                        put("isOnline", true)
                        put("isMuted", false)
                    })
                    put("seats", room["seats"] ?: JsonNull)
                    put("title", room["title"] ?: JsonNull)
                    put("mode", room["mode"] ?: JsonPrimitive(0))
                    put("bgm", room["bgm"] ?: JsonNull)
                }
            })))
        }
        else -> return false
    }
    return true
}
