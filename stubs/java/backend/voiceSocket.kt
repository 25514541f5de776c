// The /voice namespace of the backend stand-in's Socket.IO side (MessageSocket.kt): a room's socket
// connects with the chat token that the room's create answer gave (voiceRoomTokens names the room)
// and sends its seat requests, each a JSON string {"pos":n}: post/voice/ask_seat (takes an open
// seat, leaving the user's former seat; code 40010 for a locked seat, 40011 for a seat someone else
// holds), leave_seat (the user's own seat), mute_seat/unmute_seat (the seat's user or the room's
// owner) and lock_seat/unlock_seat (the owner only); get/voice/room_info answers the room. The
// seats are kept in the room's entry in voiceRooms ("seats", nine of them); after each change the
// room info is pushed as on/voice/room_info to every socket connected to the room. The block and
// chat-ban events are voiceMemberEvent's (voiceRoutes.kt). post/voice/message ({"format",
// "client_id","content"}) answers the stored message and pushes it as on/voice/new_message to the
// room's other sockets.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The seats of a room that no seat request has changed yet. */
private const val SEAT_COUNT = 9

internal fun emptySeat(locked: Int = 0, muted: Int = 0) = buildJsonObject {
    put("user_id", ""); put("avatar", ""); put("nickname", ""); put("username", "")
    put("is_banned", 0); put("is_locked", locked); put("is_muted", muted); put("is_used", 0); put("blue_diamond", 0)
}

internal fun BackendServer.voiceSocketEvent(session: SocketSession, event: String, args: List<JsonElement>): JsonElement {
    val roomId = voiceRoomTokens[session.token] ?: return error(403, "not in a room")
    val me = session.userId
    roommanageSocketEvent(roomId, me, event, args)?.let { return it }
    seatmenuSocketEvent(roomId, me, event, args)?.let { return it }
    voiceMemberEvent(roomId, me, event, args)?.let { return it }
    protectorSeatManageEvent(roomId, me, event, args)?.let { return it }
    protectorSeatEvent(roomId, me, event, args)?.let { return it }
    if (event == "post/voice/message") return roomMessage(roomId, me, args)
    // The app sends each request as a JSON string.
    val pos = args.firstOrNull()?.jsonPrimitive?.content
        ?.let { runCatching { kotlinx.serialization.json.Json.parseToJsonElement(it).jsonObject["pos"]?.jsonPrimitive?.intOrNull }.getOrNull() }
    val answer = synchronized(voiceRooms) {
        val room = voiceRooms[roomId] ?: return error(404, "no such room")
        if (event == "get/voice/room_info") return roomInfo(roomId, room)
        val seats = (room["seats"]?.jsonArray ?: JsonArray(List(SEAT_COUNT) { emptySeat() })).map { it.jsonObject }.toMutableList()
        if (pos == null || pos !in seats.indices) return error(400, "no such seat")
        val seat = seats[pos]
        val holder = seat["user_id"]?.jsonPrimitive?.content.orEmpty()
        val isOwner = room["owner_user_id"]?.jsonPrimitive?.content == me
        fun flag(key: String, value: Int) = JsonObject(seat + (key to JsonPrimitive(value)))
        when (event) {
            "post/voice/ask_seat" -> when {
                holder == me -> {}
                seat["is_locked"]?.jsonPrimitive?.int == 1 -> return error(40010, "the seat is locked")
                holder.isNotEmpty() -> return error(40011, "the seat is taken")
                else -> {
                    seats.indices.filter { seats[it]["user_id"]?.jsonPrimitive?.content == me }
                        .forEach { seats[it] = emptySeat(muted = seats[it]["is_muted"]!!.jsonPrimitive.int) }
                    val user = currentUser?.takeIf { it.id == me }
                    seats[pos] = JsonObject(seat + buildJsonObject {
                        put("user_id", me); put("avatar", user?.avatar.orEmpty()); put("nickname", user?.nickname.orEmpty())
                        put("username", user?.account.orEmpty()); put("is_used", 1)
                    })
                }
            }
            "post/voice/leave_seat" ->
                if (holder == me) seats[pos] = emptySeat(muted = seat["is_muted"]!!.jsonPrimitive.int) else return error(403, "not your seat")
            "post/voice/mute_seat", "post/voice/unmute_seat" ->
                if (holder == me || isOwner) seats[pos] = flag("is_muted", if (event == "post/voice/mute_seat") 1 else 0)
                else return error(403, "not your seat")
            "post/voice/lock_seat", "post/voice/unlock_seat" ->
                if (isOwner) seats[pos] = flag("is_locked", if (event == "post/voice/lock_seat") 1 else 0)
                else return error(403, "not the room's owner")
            else -> return error(404, "unknown event")
        }
        val changed = JsonObject(room + ("seats" to JsonArray(seats)) + (if (event == "post/voice/ask_seat") guardianSeatsLeftBy(room, me) else emptyMap()))
        voiceRooms[roomId] = changed
        ok(buildJsonObject { put("pos", pos); put("seat", seats[pos]) }) to roomInfo(roomId, changed)
    }
    pushToRoom(roomId, "on/voice/room_info", answer.second)
    return answer.first
}

/** The users with a socket in [roomId]. */
internal fun BackendServer.roomMembers(roomId: String) =
    socketSessions.values.filter { voiceRoomTokens[it.token] == roomId }.map { it.userId }.toSet()

/** Pushes [event] to every user with a socket in [roomId]. */
internal fun BackendServer.pushToRoom(roomId: String, event: String, data: JsonElement) =
    roomMembers(roomId).forEach { push(it, "/voice", event, data) }

/** The room info the app reads from on/voice/room_info and get/voice/room_info. */
internal fun BackendServer.roomInfo(roomId: String, room: JsonObject) = buildJsonObject {
    put("code", 0)
    put("msg", "ok")
    put("server_now", System.currentTimeMillis())
    put("data", buildJsonObject {
        put("id", roomId)
        put("active_members", roomMembers(roomId).size)
        listOf("announce", "title", "cover", "topic").forEach { put(it, room[it] ?: JsonPrimitive("")) }
        put("mode", room["mode"] ?: JsonPrimitive(0))
        val ownerId = room["owner_user_id"]?.jsonPrimitive?.content.orEmpty()
        val owner = seenUsers[ownerId] ?: currentUser?.takeIf { it.id == ownerId }
        put("owner", buildJsonObject {
            put("user_id", ownerId); put("avatar", owner?.avatar.orEmpty()); put("nickname", owner?.nickname.orEmpty())
            put("is_online", 1); put("is_muted", 0)
        })
        put("seats", room["seats"] ?: JsonArray(List(SEAT_COUNT) { emptySeat() }))
        put("is_host_open", 1)
        listOf("is_protector_seat_open", "protector_seats").forEach { key -> room[key]?.let { put(key, it) } }
        put("is_private", room["is_private"] ?: JsonNull)
        put("password", JsonNull)
    })
}

/** A chat message sent to [roomId] by [me]: answered to the sender, pushed to the room's others. */
private fun BackendServer.roomMessage(roomId: String, me: String, args: List<JsonElement>): JsonElement {
    val request = args.firstOrNull()?.jsonPrimitive?.content
        ?.let { runCatching { kotlinx.serialization.json.Json.parseToJsonElement(it).jsonObject }.getOrNull() }
        ?: return error(400, "no message")
    val sender = seenUsers[me] ?: currentUser?.takeIf { it.id == me }
    val now = java.time.Instant.now().toString()
    val message = buildJsonObject {
        put("message_id", java.util.UUID.randomUUID().toString())
        put("client_id", request["client_id"] ?: JsonNull)
        put("format", request["format"] ?: JsonPrimitive("text"))
        put("content", request["content"] ?: JsonPrimitive(""))
        put("user_id", me); put("user_name", sender?.account.orEmpty()); put("user_avatar", sender?.avatar.orEmpty())
        put("nickname", sender?.nickname.orEmpty())
        put("status", 1); put("create_time", now); put("update_time", now)
        put("extra_content", JsonNull); put("protector", JsonNull); put("is_today_birthday", JsonNull)
    }
    val pushed = ok(message)
    socketSessions.values.filter { voiceRoomTokens[it.token] == roomId && it.userId != me }.map { it.userId }.toSet()
        .forEach { push(it, "/voice", "on/voice/new_message", pushed) }
    return pushed
}
