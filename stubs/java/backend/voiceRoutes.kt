// The voice part's endpoints of the backend stand-in (the PlayOne backend is not reachable here):
// a room's managers (GET /api/voice_room/v1/supervisor; PUT supervisor and dismiss_supervisor, by
// the room's owner only) and the user search of a room's invite list
// (GET /api/voice_room/v1/invite_list/search: the users seen here whose nickname or username holds
// the keyword, the signed-in user left out, pages from 1); invitations (POST invite_user, to a known
// room and user; sent to the invitee as a chat message, voicepkRoutes.kt) and the recently contacted (GET invite_list/recently_contacted: the users the
// signed-in user invited, the latest first). Managers are kept in voiceRoomManagers, invitations in
// voiceRoomInvitations. The spin-wheel game records (GET /api/voice_room/v1/game/record, the latest
// first, and .../game/record/{game_id}) are those placed in spinWheelRecords. A room's guardian
// (protector) seats on its /voice socket: protectorSeatEvent, below.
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
import com.pk.data.serialize.NetworkGuardianSeatType
import java.time.LocalDateTime
import kotlinx.serialization.json.int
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
                    sendRoomInvitation(roomId, user, invitee)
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

/**
 * A room's guardian (protector) seats on its /voice socket, each {"pos": n} of the room's
 * "protector_seats" (placed with the room; room info answers them beside the seats, and a seat
 * with a "type", 0 gold, 1 silver, 2 bronze, is a guardian seat while "is_protector_seat_open" is
 * 1): post/voice/ask_protector_seat takes the seat for a user who holds that type in the room
 * (bought through /protector_seat, guardianStore.seats) and frees the user's other seats; one who
 * holds none is refused with 100420, the code the app reads as not purchased; a locked seat gets
 * 40010, one someone else holds 40011. leave_protector_seat, mute_protector_seat and
 * unmute_protector_seat are the seat's user's (mute also the owner's). Each change pushes the room
 * info to the room. Null for the other events.
 */
internal fun BackendServer.protectorSeatEvent(roomId: String, me: String, event: String, args: List<JsonElement>): JsonElement? {
    if (!event.startsWith("post/voice/") || !event.endsWith("_protector_seat")) return null
    val pos = args.firstOrNull()?.jsonPrimitive?.content
        ?.let { runCatching { Json.parseToJsonElement(it).jsonObject["pos"]?.jsonPrimitive?.intOrNull }.getOrNull() }
    val answer = synchronized(voiceRooms) {
        val room = voiceRooms[roomId] ?: return error(404, "no such room")
        val guardianSeats = room["protector_seats"]?.jsonArray?.toMutableList() ?: return error(400, "no guardian seats")
        val seat = pos?.let { guardianSeats.getOrNull(it) as? JsonObject } ?: return error(400, "no such seat")
        val type = seat["type"]?.jsonPrimitive?.intOrNull?.let { value -> NetworkGuardianSeatType.entries.firstOrNull { it.value == value } }
        if (type == null || room["is_protector_seat_open"]?.jsonPrimitive?.intOrNull != 1) return error(400, "not an open guardian seat")
        val holder = seat["user_id"]?.jsonPrimitive?.content.orEmpty()
        val isOwner = room["owner_user_id"]?.jsonPrimitive?.content == me
        var seats = room["seats"]?.jsonArray?.map { it.jsonObject }
        when (event) {
            "post/voice/ask_protector_seat" -> when {
                holder == me -> {}
                seat["is_locked"]?.jsonPrimitive?.int == 1 -> return error(40010, "the seat is locked")
                holder.isNotEmpty() -> return error(40011, "the seat is taken")
                guardianStore.seats[Triple(roomId, me, type)]?.isAfter(LocalDateTime.now()) != true ->
                    return error(100420, "the guardian seat is not purchased")
                else -> {
                    guardianSeats.indices.filter { (guardianSeats[it] as? JsonObject)?.get("user_id")?.jsonPrimitive?.content == me }
                        .forEach { guardianSeats[it] = vacantSeat(guardianSeats[it].jsonObject) }
                    seats = seats?.map { if (it["user_id"]?.jsonPrimitive?.content == me) vacantSeat(it) else it }
                    val user = currentUser?.takeIf { it.id == me } ?: seenUsers[me]
                    guardianSeats[pos] = JsonObject(seat + buildJsonObject {
                        put("user_id", me); put("avatar", user?.avatar.orEmpty()); put("nickname", user?.nickname.orEmpty())
                        put("username", user?.account.orEmpty()); put("is_used", 1)
                    })
                }
            }
            "post/voice/leave_protector_seat" -> if (holder == me) guardianSeats[pos] = vacantSeat(seat) else return error(403, "not your seat")
            "post/voice/mute_protector_seat", "post/voice/unmute_protector_seat" ->
                if (holder == me || isOwner) guardianSeats[pos] = JsonObject(seat + ("is_muted" to JsonPrimitive(if (event == "post/voice/mute_protector_seat") 1 else 0)))
                else return error(403, "not your seat")
            else -> return error(404, "unknown event")
        }
        val changed = JsonObject(room + ("protector_seats" to JsonArray(guardianSeats)) + (seats?.let { mapOf("seats" to JsonArray(it)) } ?: emptyMap()))
        voiceRooms[roomId] = changed
        ok(buildJsonObject { put("pos", pos); put("seat", guardianSeats[pos]) }) to roomInfo(roomId, changed)
    }
    pushToRoom(roomId, "on/voice/room_info", answer.second)
    return answer.first
}

/** [seat] with no one on it; its type and mute stay. */
private fun vacantSeat(seat: JsonObject) = JsonObject(seat + emptySeat(muted = seat["is_muted"]?.jsonPrimitive?.int ?: 0))

/** The room's guardian seats with [userId] off them, for a user who takes a common seat (none when the room has none). */
internal fun guardianSeatsLeftBy(room: JsonObject, userId: String): Map<String, JsonElement> {
    val guardianSeats = room["protector_seats"]?.jsonArray ?: return emptyMap()
    return mapOf("protector_seats" to JsonArray(guardianSeats.map { seat ->
        if (seat is JsonObject && seat["user_id"]?.jsonPrimitive?.content == userId) vacantSeat(seat) else seat
    }))
}
