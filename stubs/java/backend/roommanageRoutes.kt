// The voice room's management on its /voice socket, for the backend stand-in (the PlayOne backend
// is not reachable here). get/voice/user_info ({"user_id"}) answers the user's standing in the
// room: is_ban_chat (in the room's "chat_banned" list), is_ban_from_room (in its "blocked" list)
// and privilege (2 the owner, 1 a manager in voiceRoomManagers, 0 anyone else). post/voice/message
// from a chat-banned user is refused (code 40030, a code chosen here) and reaches no one.
// post/voice/ban_user (voiceMemberEvent keeps the list) also takes the user off their seat and
// pushes on/voice/force_leave_room to them; post/voice/kick_seat ({"pos"}; the owner or a manager)
// empties the seat and pushes on/voice/kick_seat to its user. After a seat empties, the room info
// goes as on/voice/room_info to every socket in the room. Null for the other events.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun BackendServer.roommanageSocketEvent(roomId: String, me: String, event: String, args: List<JsonElement>): JsonElement? {
    val request = args.firstOrNull()?.jsonPrimitive?.content
        ?.let { runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull() } ?: JsonObject(emptyMap())
    val room = voiceRooms[roomId] ?: return null
    fun listed(list: String, userId: String) = room[list]?.jsonArray?.any { it.jsonPrimitive.content == userId } == true
    val ownerId = room["owner_user_id"]?.jsonPrimitive?.content
    val managers = voiceRoomManagers[roomId].orEmpty()
    when (event) {
        "get/voice/user_info" -> {
            val userId = request["user_id"]?.jsonPrimitive?.content ?: me
            return ok(buildJsonObject {
                put("id", roomId); put("user_id", userId)
                put("is_ban_chat", if (listed("chat_banned", userId)) 1 else 0)
                put("is_ban_from_room", if (listed("blocked", userId)) 1 else 0)
                put("privilege", when (userId) { ownerId -> 2; in managers -> 1; else -> 0 })
            })
        }
        "post/voice/message" ->
            return if (listed("chat_banned", me)) error(40030, "You cannot chat in this room") else null
        "post/voice/ban_user" -> {
            val answer = voiceMemberEvent(roomId, me, event, args)
            if (answer?.jsonObject?.get("code")?.jsonPrimitive?.int != 0) return answer
            val userId = request["user_id"]?.jsonPrimitive?.content.orEmpty()
            leaveSeats(roomId) { it == userId }
            push(userId, "/voice", "on/voice/force_leave_room", buildJsonObject { put("code", 0); put("msg", "ok") })
            return answer
        }
        "post/voice/kick_seat" -> {
            if (me != ownerId && me !in managers) return error(403, "not the room's owner or manager")
            val pos = request["pos"]?.jsonPrimitive?.intOrNull
            val seats = room["seats"]?.jsonArray
            if (pos == null || seats == null || pos !in seats.indices) return error(400, "no such seat")
            val holder = seats[pos].jsonObject["user_id"]?.jsonPrimitive?.content.orEmpty()
            if (holder.isEmpty()) return error(400, "the seat is free")
            leaveSeats(roomId) { it == holder }
            push(holder, "/voice", "on/voice/kick_seat", buildJsonObject { put("code", 0); put("msg", "ok") })
            return buildJsonObject { put("code", 0); put("msg", "ok") }
        }
    }
    return null
}

/** Frees the room's seats whose user [leaves] picks (each keeps its mute), and pushes the room info to the room. */
private fun BackendServer.leaveSeats(roomId: String, leaves: (String) -> Boolean) {
    val info = synchronized(voiceRooms) {
        val room = voiceRooms[roomId] ?: return
        val seats = room["seats"]?.jsonArray ?: return
        val left = seats.map { seat ->
            val o = seat.jsonObject
            if (leaves(o["user_id"]?.jsonPrimitive?.content.orEmpty())) emptySeat(muted = o["is_muted"]?.jsonPrimitive?.intOrNull ?: 0) else o
        }
        val changed = JsonObject(room + ("seats" to JsonArray(left)))
        voiceRooms[roomId] = changed
        roomInfo(roomId, changed)
    }
    pushToRoom(roomId, "on/voice/room_info", info)
}
