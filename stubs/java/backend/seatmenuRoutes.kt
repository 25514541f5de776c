// The voice room's seat menu on its /voice socket, for the backend stand-in (the PlayOne backend is
// not reachable here). post/voice/ban_seat and unban_seat ({"pos"}) block or free the seat's mic
// (its is_banned flag); lock_seat and unlock_seat from a manager (in voiceRoomManagers) lock or
// open it, as voiceSocket.kt does for the owner. The owner or a manager only (403 otherwise); the
// answer is the changed seat, and the room info goes as on/voice/room_info to every socket in the
// room. Null for the other events (and for the owner's lock, which voiceSocket.kt answers).
package backend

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

internal fun BackendServer.seatmenuSocketEvent(roomId: String, me: String, event: String, args: List<JsonElement>): JsonElement? {
    val isManager = me in voiceRoomManagers[roomId].orEmpty()
    val (key, value) = when (event) {
        "post/voice/ban_seat" -> "is_banned" to 1
        "post/voice/unban_seat" -> "is_banned" to 0
        "post/voice/lock_seat" -> if (isManager) "is_locked" to 1 else return null
        "post/voice/unlock_seat" -> if (isManager) "is_locked" to 0 else return null
        else -> return null
    }
    val pos = args.firstOrNull()?.jsonPrimitive?.content
        ?.let { runCatching { Json.parseToJsonElement(it).jsonObject["pos"]?.jsonPrimitive?.intOrNull }.getOrNull() }
    val answer = synchronized(voiceRooms) {
        val room = voiceRooms[roomId] ?: return error(404, "no such room")
        if (room["owner_user_id"]?.jsonPrimitive?.content != me && !isManager) return error(403, "not the room's owner or manager")
        val seats = (room["seats"]?.jsonArray ?: JsonArray(List(9) { emptySeat() })).map { it.jsonObject }.toMutableList()
        if (pos == null || pos !in seats.indices) return error(400, "no such seat")
        seats[pos] = JsonObject(seats[pos] + (key to JsonPrimitive(value)))
        val changed = JsonObject(room + ("seats" to JsonArray(seats)))
        voiceRooms[roomId] = changed
        ok(buildJsonObject { put("pos", pos); put("seat", seats[pos]) }) to roomInfo(roomId, changed)
    }
    pushToRoom(roomId, "on/voice/room_info", answer.second)
    return answer.first
}
