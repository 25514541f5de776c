// The owner's side of a room's guardian (protector) seats on its /voice socket, for the backend
// stand-in (the PlayOne backend is not reachable here); the user's side is protectorSeatEvent
// (voiceRoutes.kt). Each request is {"pos": n} of the room's "protector_seats", from the room's owner
// or a manager (403 otherwise): post/voice/lock_protector_seat and unlock_protector_seat lock or open
// the seat (is_locked), ban_protector_seat and unban_protector_seat block or free its mic (is_banned),
// kick_protector_seat takes its user off (400 for a free seat) and pushes on/voice/kick_seat to them,
// the one kick event the app follows. The answer is the changed seat, and the room info goes as
// on/voice/room_info to every socket in the room. Null for the other events.
//
// A room invitation (POST /api/voice_room/v1/invite_user, voiceRoutes.kt) is sent to the invitee as
// a direct chat message from the inviter (format "voiceRoomInvite", a name chosen here; extra_content
// room_id, invite_id, the room's title and invite_status "pending"), in the session of the two (made
// on first use) and pushed as on/message/update to both. The invitee declines it (POST
// /api/voice_room/v1/invite/reject, room_id and invite_code: "rejected") or joins the room with it
// (join_room's invite_id, voiceroomRoutes.kt: "accepted"); an answered one is refused (HTTP 200,
// code 400), as is one that is not the user's to answer (404).
package backend

import com.pk.data.network.socket.response.MessageData
import com.pk.data.network.socket.response.MessageExtraContent
import com.pk.data.network.socket.response.MessageResponse
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import unnamed.NetworkUserMe

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun BackendServer.protectorSeatManageEvent(roomId: String, me: String, event: String, args: List<JsonElement>): JsonElement? {
    val change: Pair<String, Int>? = when (event) {
        "post/voice/lock_protector_seat" -> "is_locked" to 1
        "post/voice/unlock_protector_seat" -> "is_locked" to 0
        "post/voice/ban_protector_seat" -> "is_banned" to 1
        "post/voice/unban_protector_seat" -> "is_banned" to 0
        "post/voice/kick_protector_seat" -> null
        else -> return null
    }
    val pos = args.firstOrNull()?.jsonPrimitive?.content
        ?.let { runCatching { Json.parseToJsonElement(it).jsonObject["pos"]?.jsonPrimitive?.intOrNull }.getOrNull() }
        ?: return error(400, "no such seat")
    val (answer, info, holder) = synchronized(voiceRooms) {
        val room = voiceRooms[roomId] ?: return error(404, "no such room")
        if (room["owner_user_id"]?.jsonPrimitive?.content != me && me !in voiceRoomManagers[roomId].orEmpty()) {
            return error(403, "not the room's owner or manager")
        }
        val guardianSeats = room["protector_seats"]?.jsonArray?.toMutableList() ?: return error(400, "no guardian seats")
        val seat = guardianSeats.getOrNull(pos) as? JsonObject ?: return error(400, "no such seat")
        val holder = seat["user_id"]?.jsonPrimitive?.content.orEmpty()
        guardianSeats[pos] = if (change != null) {
            JsonObject(seat + (change.first to JsonPrimitive(change.second)))
        } else {
            if (holder.isEmpty()) return error(400, "the seat is free")
            // The seat keeps its type, lock, mic block and mute.
            JsonObject(seat + emptySeat().filterKeys { it !in setOf("is_locked", "is_banned", "is_muted") })
        }
        val changed = JsonObject(room + ("protector_seats" to JsonArray(guardianSeats)))
        voiceRooms[roomId] = changed
        Triple(ok(buildJsonObject { put("pos", pos); put("seat", guardianSeats[pos]) }), roomInfo(roomId, changed), holder.takeIf { change == null })
    }
    pushToRoom(roomId, "on/voice/room_info", info)
    holder?.let { push(it, "/voice", "on/voice/kick_seat", buildJsonObject { put("code", 0); put("msg", "ok") }) }
    return answer
}

private val messageJson = Json { ignoreUnknownKeys = true; explicitNulls = false }

/** [from]'s invitation of [inviteeId] to [roomId], sent to the invitee as a chat message. */
internal fun BackendServer.sendRoomInvitation(roomId: String, from: NetworkUserMe, inviteeId: String) {
    val held = chatSessions.firstOrNull { it.members.toSet() == setOf(from.id, inviteeId) }
        ?: HeldSession("s${groupIds.getAndIncrement()}", from.id, listOf(from.id, inviteeId), now()).also { chatSessions += it }
    held.profiles[from.id] = from.nickname to from.avatar
    val title = voiceRooms[roomId]?.get("title")?.jsonPrimitive?.content.orEmpty()
    val extra = messageJson.decodeFromJsonElement(MessageExtraContent.serializer(), buildJsonObject {
        put("room_id", roomId); put("invite_id", "vi${groupIds.getAndIncrement()}"); put("title", title); put("invite_status", "pending")
    })
    val message = MessageData("sm${groupIds.getAndIncrement()}", held.id, "", from.id, from.nickname, from.avatar, now(), "voiceRoomInvite", title, 0, extra)
    held.messages += message
    held.unread.merge(inviteeId, 1, Int::plus)
    val pushed = Json.encodeToJsonElement(MessageResponse.serializer(), MessageResponse(0, message, "ok", "", held.id))
    held.members.forEach { push(it, "/msg", "on/message/update", pushed) }
}

/**
 * Answers [userId]'s invitation [inviteId] to [roomId] with [status]: an error when there is no such
 * invitation for the user to answer, or it was answered already; null once it is answered.
 */
internal fun BackendServer.answerRoomInvitation(userId: String, roomId: String, inviteId: String, status: String): JsonObject? {
    fun MessageData.invites() = extraContent?.roomId == roomId && extraContent?.inviteId == inviteId
    val held = chatSessions.firstOrNull { s -> s.messages.any { it.invites() } } ?: return error(404, "no such invitation")
    val message = held.messages.first { it.invites() }
    val extra = message.extraContent!!
    return when {
        userId !in held.members || userId == message.senderId -> error(404, "no such invitation")
        extra.inviteStatusText != "pending" -> error(400, "invitation already answered")
        else -> {
            val answered = message.copy(extraContent = extra.copy(inviteStatusText = status))
            held.messages.replaceAll { if (it === message) answered else it }
            null
        }
    }
}

internal fun BackendServer.voicepkRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/voice_room/v1/invite/reject" || method != "POST") return false
    val user = currentUser ?: return send(exchange, 401, error(401, "not signed in")).let { true }
    val request = body(exchange)
    val roomId = request["room_id"]?.jsonPrimitive?.content.orEmpty()
    val inviteId = request["invite_code"]?.jsonPrimitive?.content.orEmpty()
    send(exchange, 200, answerRoomInvitation(user.id, roomId, inviteId, "rejected") ?: error(0, "ok"))
    return true
}

private fun now() = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')
