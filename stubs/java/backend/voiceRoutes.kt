// The voice part's endpoints of the backend stand-in (the PlayOne backend is not reachable here):
// a room's managers (GET /api/voice_room/v1/supervisor; PUT supervisor and dismiss_supervisor, by
// the room's owner only) and the user search of a room's invite list
// (GET /api/voice_room/v1/invite_list/search: the users seen here whose nickname or username holds
// the keyword, the signed-in user left out, pages from 1); invitations (POST invite_user, to a known
// room and user) and the recently contacted (GET invite_list/recently_contacted: the users the
// signed-in user invited, the latest first). Managers are kept in voiceRoomManagers, invitations in
// voiceRoomInvitations.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.NetworkUserMe

internal fun BackendServer.voiceRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val path = uri.path
    val user = currentUser
    user?.let { seenUsers[it.id] = it }
    fun member(it: NetworkUserMe) = buildJsonObject {
        put("avatar", it.avatar)
        put("nickname", it.nickname)
        put("user_id", it.id)
        put("username", it.account)
        put("background_img", JsonNull)
        put("is_invisible", JsonNull)
    }
    when {
        path == "/api/voice_room/v1/supervisor" && method == "GET" -> {
            val managers = voiceRoomManagers[query(uri)["room_id"]].orEmpty().mapNotNull { seenUsers[it] }
            send(exchange, 200, ok(JsonArray(managers.map(::member))))
        }
        (path == "/api/voice_room/v1/supervisor" || path == "/api/voice_room/v1/dismiss_supervisor") && method == "PUT" -> {
            val request = body(exchange)
            val roomId = request["room_id"]?.jsonPrimitive?.content.orEmpty()
            val managerId = request["supervisor_user_id"]?.jsonPrimitive?.content.orEmpty()
            val room = voiceRooms[roomId]
            when {
                room == null -> send(exchange, 404, error(404, "no such room"))
                user == null || room["owner_user_id"]?.jsonPrimitive?.content != user.id ->
                    send(exchange, 403, error(403, "not the room's owner"))
                else -> {
                    val managers = voiceRoomManagers.getOrPut(roomId) { java.util.concurrent.CopyOnWriteArrayList() }
                    if (path.endsWith("/dismiss_supervisor")) managers.remove(managerId)
                    else if (managerId !in managers) managers.add(managerId)
                    send(exchange, 200, buildJsonObject { put("code", 0); put("msg", "ok") })
                }
            }
        }
        path == "/api/voice_room/v1/invite_list/search" && method == "GET" -> {
            val query = query(uri)
            val keyword = query["keyword"].orEmpty()
            val page = query["page"]?.toIntOrNull() ?: 1
            val size = query["page_size"]?.toIntOrNull() ?: 20
            val found = seenUsers.values.filter {
                it.id != user?.id && (keyword in it.nickname || keyword in it.account)
            }.sortedBy { it.id }
            send(exchange, 200, ok(JsonArray(found.drop((page - 1) * size).take(size).map(::member))))
        }
        path == "/api/voice_room/v1/invite_user" && method == "POST" -> {
            val request = body(exchange)
            val roomId = request["room_id"]?.jsonPrimitive?.content.orEmpty()
            val invitee = request["user_id"]?.jsonPrimitive?.content.orEmpty()
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                voiceRooms[roomId] == null || seenUsers[invitee] == null -> send(exchange, 404, error(404, "no such room or user"))
                else -> {
                    voiceRoomInvitations += VoiceRoomInvitation(roomId, user.id, invitee)
                    send(exchange, 200, buildJsonObject { put("code", 0); put("msg", "ok") })
                }
            }
        }
        path == "/api/voice_room/v1/invite_list/recently_contacted" && method == "GET" -> {
            val query = query(uri)
            val page = query["page"]?.toIntOrNull() ?: 1
            val size = query["page_size"]?.toIntOrNull() ?: 20
            val contacted = voiceRoomInvitations.filter { it.fromUserId == user?.id }.map { it.toUserId }
                .asReversed().distinct().mapNotNull { seenUsers[it] }
            send(exchange, 200, ok(JsonArray(contacted.drop((page - 1) * size).take(size).map(::member))))
        }
        else -> return false
    }
    return true
}

/** An invitation to a voice room, as POST invite_user made it. */
data class VoiceRoomInvitation(val roomId: String, val fromUserId: String, val toUserId: String)
