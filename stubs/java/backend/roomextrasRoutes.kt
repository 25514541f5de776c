// The voice room's pushes of the backend stand-in for the room settings and the spin wheel (the
// PlayOne backend is not reachable here): a room's settings saved by its owner (PUT
// /api/voice_room/v1/{room_id}/detail, voiceroomRoutes.kt) push the room info again as
// on/voice/room_info to every socket of the room; a spin wheel started or drawn (roomgamesRoutes.kt)
// pushes its phase as on/voice/game/phase_change ({"phase","gameId","ttl"}, the shape of the phase
// endpoint) to every socket of the room.
package backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Pushes [roomId]'s room info as it now stands. */
internal fun BackendServer.pushRoomInfo(roomId: String) {
    val room = voiceRooms[roomId] ?: return
    pushToRoom(roomId, "on/voice/room_info", roomInfo(roomId, room))
}

/** Pushes [wheel]'s phase: Registration (with the seconds left) until it is drawn, then Completed. */
internal fun BackendServer.pushSpinWheelPhase(roomId: String, wheel: SpinWheel) {
    pushToRoom(roomId, "on/voice/game/phase_change", ok(buildJsonObject {
        put("phase", if (wheel.winner == null) "Registration" else "Completed")
        put("gameId", wheel.gameId)
        put("ttl", ((wheel.startedAt + roomGames.registrationMillis - System.currentTimeMillis()) / 1000).coerceAtLeast(0))
    }))
}
