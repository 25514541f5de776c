// The voice part's endpoints of the backend stand-in (the PlayOne backend is not reachable here):
// a room's managers (GET /api/voice_room/v1/supervisor; PUT supervisor and dismiss_supervisor, by
// the room's owner only) and the user search of a room's invite list
// (GET /api/voice_room/v1/invite_list/search: the users seen here whose nickname or username holds
// the keyword, the signed-in user left out, pages from 1); invitations (POST invite_user, to a known
// room and user) and the recently contacted (GET invite_list/recently_contacted: the users the
// signed-in user invited, the latest first). Managers are kept in voiceRoomManagers, invitations in
// voiceRoomInvitations. The spin-wheel game records (GET /api/voice_room/v1/game/record, the latest
// first, and .../game/record/{game_id}) are those placed in spinWheelRecords.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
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
        path == "/api/voice_room/v1/game/record" && method == "GET" ->
            send(exchange, 200, ok(JsonArray(spinWheelRecords.asReversed())))
        path.startsWith("/api/voice_room/v1/game/record/") && method == "GET" -> {
            val gameId = path.removePrefix("/api/voice_room/v1/game/record/")
            val record = spinWheelRecords.firstOrNull { it["game_info"]?.jsonObject?.get("game_id")?.jsonPrimitive?.content == gameId }
            if (record == null) send(exchange, 404, error(404, "no such game")) else send(exchange, 200, ok(record))
        }
        else -> return false
    }
    return true
}

/** An invitation to a voice room, as POST invite_user made it. */
data class VoiceRoomInvitation(val roomId: String, val fromUserId: String, val toUserId: String)

/**
 * The room's members and their management on its /voice socket: get/voice/v3/member_list (the
 * users with a socket in the room); post/voice/ban_user, unban_user, ban_chat and
 * unban_chat ({"user_id"}; the room's owner or a manager) keep the user in the room's "blocked" or
 * "chat_banned" list, which get/voice/v2/block_list and ban_chat_list answer ({"page" from 1,
 * "page_size"}). Null for the other events.
 */
internal fun BackendServer.voiceMemberEvent(roomId: String, me: String, event: String, args: List<JsonElement>): JsonElement? {
    fun member(it: NetworkUserMe) = buildJsonObject {
        put("avatar", it.avatar); put("nickname", it.nickname); put("user_id", it.id); put("username", it.account)
        put("background_img", JsonNull); put("is_invisible", JsonNull)
    }
    fun page(members: List<NetworkUserMe>): JsonElement {
        val request = args.firstOrNull()?.jsonPrimitive?.content?.let { Json.parseToJsonElement(it).jsonObject }
        val page = request?.get("page")?.jsonPrimitive?.intOrNull ?: 1
        val size = request?.get("page_size")?.jsonPrimitive?.intOrNull ?: 20
        return ok(JsonArray(members.drop((page - 1) * size).take(size).map(::member)))
    }
    if (event == "get/voice/v3/member_list") {
        return page(socketSessions.values.filter { voiceRoomTokens[it.token] == roomId }.map { it.userId }.distinct().mapNotNull { seenUsers[it] })
    }
    val list = when (event) {
        "post/voice/ban_user", "post/voice/unban_user", "get/voice/v2/block_list" -> "blocked"
        "post/voice/ban_chat", "post/voice/unban_chat", "get/voice/v2/ban_chat_list" -> "chat_banned"
        else -> return null
    }
    val request = args.firstOrNull()?.jsonPrimitive?.content?.let { Json.parseToJsonElement(it).jsonObject } ?: JsonObject(emptyMap())
    synchronized(voiceRooms) {
        val room = voiceRooms[roomId] ?: return error(404, "no such room")
        val ids = room[list]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
        if (event.startsWith("get/")) return page(ids.mapNotNull { seenUsers[it] })
        if (room["owner_user_id"]?.jsonPrimitive?.content != me && me !in voiceRoomManagers[roomId].orEmpty()) return error(403, "not the room's owner or manager")
        val userId = request["user_id"]?.jsonPrimitive?.content.orEmpty()
        val changed = if (event.contains("/unban_")) ids - userId else (ids - userId) + userId
        voiceRooms[roomId] = JsonObject(room + (list to JsonArray(changed.map(::JsonPrimitive))))
        return buildJsonObject { put("code", 0); put("msg", "ok") }
    }
}
