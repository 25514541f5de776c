// The voice-room endpoints of the backend stand-in (the PlayOne backend is not reachable here):
// a signed-in user creates a room (POST /api/voice_room/v1/create_room), its owner changes its
// details (PUT /api/voice_room/v1/{room_id}/detail), and the user reads the room they own
// (GET /api/voice_room/v1/own_room); a signed-in user joins a held room (POST
// /api/voice_room/v1/join_room), which gives a chat token for the room's socket. Rooms are kept
// in voiceRooms, as the requests left them.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.UUID
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun BackendServer.voiceroomRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val path = uri.path
    if (!path.startsWith("/api/voice_room/v1/")) return false
    val user = currentUser
    val detail = Regex("/api/voice_room/v1/([^/]+)/detail").matchEntire(path)
    when {
        path == "/api/voice_room/v1/create_room" && method == "POST" -> {
            if (user == null) return send(exchange, 401, error(401, "not signed in")).let { true }
            val roomId = "room${voiceRooms.size + 1}"
            val room = JsonObject(body(exchange) + ("id" to kotlinx.serialization.json.JsonPrimitive(roomId)) +
                ("owner_user_id" to kotlinx.serialization.json.JsonPrimitive(user.id)))
            voiceRooms[roomId] = room
            send(exchange, 200, ok(joinAnswer(exchange, roomId, room, user.id)))
        }
        path == "/api/voice_room/v1/join_room" && method == "POST" -> {
            if (user == null) return send(exchange, 401, error(401, "not signed in")).let { true }
            val request = body(exchange)
            val roomId = request["room_id"]?.jsonPrimitive?.content.orEmpty()
            val room = voiceRooms[roomId] ?: return send(exchange, 404, error(404, "no such room")).let { true }
            // Joining with an invitation accepts it (voicepkRoutes.kt).
            request["invite_id"]?.jsonPrimitive?.content?.takeIf { it.isNotEmpty() }?.let { answerRoomInvitation(user.id, roomId, it, "accepted") }
            send(exchange, 200, ok(joinAnswer(exchange, roomId, room, user.id)))
        }
        detail != null && method == "PUT" -> {
            val room = voiceRooms[detail.groupValues[1]]
            when {
                room == null -> send(exchange, 404, error(404, "no such room"))
                user == null || room["owner_user_id"]?.jsonPrimitive?.content != user.id ->
                    send(exchange, 403, error(403, "not the room's owner"))
                else -> {
                    voiceRooms[detail.groupValues[1]] = JsonObject(room + body(exchange).filterValues { it != JsonNull })
                    send(exchange, 200, buildJsonObject { put("code", 0); put("msg", "ok") })
                    pushRoomInfo(detail.groupValues[1])
                }
            }
        }
        path == "/api/voice_room/v1/own_room" && method == "GET" -> {
            if (user == null) return send(exchange, 401, error(401, "not signed in")).let { true }
            val room = voiceRooms.values.firstOrNull { it["owner_user_id"]?.jsonPrimitive?.content == user.id }
            send(exchange, 200, ok(buildJsonObject {
                if (room != null) listOf("id", "announce", "title", "topic").forEach { put(it, room[it] ?: JsonNull) }
            }))
        }
        else -> return false
    }
    return true
}

/** What create_room and join_room answer: the room's config, with a new chat token for [userId]'s room socket. */
private fun BackendServer.joinAnswer(exchange: HttpExchange, roomId: String, room: JsonObject, userId: String): JsonObject {
    val host = exchange.requestHeaders.getFirst("Host") ?: "localhost:$port"
    val ownerId = room["owner_user_id"]?.jsonPrimitive?.content.orEmpty()
    return buildJsonObject {
        put("app_id", "standin")
        put("sdk_app_id", 1)
        put("biz_id", "standin")
        put("chat_token", issueToken(userId).also { voiceRoomTokens[it] = roomId })
        put("owner_user_id", ownerId)
        put("is_owner", if (ownerId == userId) 1 else 0)
        put("start_mcu_mix", 0)
        put("room_id", roomId)
        put("stream_id", "${roomId}_$userId")
        put("user_sig", UUID.randomUUID().toString())
        put("pull_url", "http://$host/live/$roomId.flv")
        put("cdn_domain", host)
        put("dns_token", "")
        put("quality", 0)
        put("is_follow", 0)
        put("entry_anim_interval", JsonNull)
        put("is_private", room["is_private"] ?: JsonNull)
    }
}
