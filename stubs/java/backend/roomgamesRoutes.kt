// The voice room's games in the backend stand-in (the PlayOne backend is not reachable here): the
// spin wheel. GET /api/voice_room/v1/game/gift_list lists the gifts a wheel can be started with
// (placed in roomGames.spinWheelGifts). POST /api/voice_room/v1/game/create ({"roomId","giftId"}) by
// the room's owner starts a wheel in the room: its entries are the users on the room's seats when it
// starts, and the owner; it takes entries for roomGames.registrationMillis, and is then drawn: one
// entry, picked at random, wins, and the game joins spinWheelRecords (the records' shape, voiceRoutes.kt).
// A second wheel is refused while one waits for its draw (code 40020, chosen). GET
// /api/voice_room/v1/game/phase?room_id= tells the room's wheel: Registration with the seconds left,
// then Completed. Kept in memory.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import unnamed.NetworkSpinWheelGameGift

class RoomGamesStore {
    /** The gifts a spin wheel can be started with. */
    val spinWheelGifts = CopyOnWriteArrayList<NetworkSpinWheelGameGift>()

    /** Each room's latest spin wheel, by room id. */
    val spinWheels = ConcurrentHashMap<String, SpinWheel>()

    /** How long a new wheel takes entries before it is drawn. */
    @Volatile var registrationMillis = 60_000L
}

/** A room's spin wheel: its gift, entries (user ids) and, once drawn, the winner. */
class SpinWheel(val gameId: String, val gift: NetworkSpinWheelGameGift, val host: String, val entries: List<String>, val startedAt: Long) {
    @Volatile var winner: String? = null
}

internal fun BackendServer.roomgamesRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val path = uri.path
    if (!path.startsWith("/api/voice_room/v1/game/") || path.startsWith("/api/voice_room/v1/game/record")) return false
    val user = currentUser ?: return send(exchange, 401, error(401, "not signed in")).let { true }
    when {
        path == "/api/voice_room/v1/game/gift_list" && method == "GET" -> send(exchange, 200, ok(JsonArray(roomGames.spinWheelGifts.map { gift ->
            buildJsonObject { put("gift_id", gift.id); put("gift_name", gift.name); put("gift_img", gift.imageUrl); put("price", gift.price) }
        })))
        path == "/api/voice_room/v1/game/create" && method == "POST" -> {
            val request = body(exchange)
            val roomId = request["roomId"]?.jsonPrimitive?.content.orEmpty()
            val room = voiceRooms[roomId]
            val gift = roomGames.spinWheelGifts.firstOrNull { it.id == request["giftId"]?.jsonPrimitive?.longOrNull }
            val answer = synchronized(roomGames) {
                val current = roomGames.spinWheels[roomId]?.also { draw(roomId, it) }
                when {
                    room == null -> error(404, "no such room")
                    room["owner_user_id"]?.jsonPrimitive?.content != user.id -> error(403, "not the room's owner")
                    gift == null -> error(400, "no such gift")
                    current != null && current.winner == null -> error(40020, "a game is in progress")
                    else -> {
                        val seated = room["seats"]?.jsonArray.orEmpty().map { it.jsonObject["user_id"]?.jsonPrimitive?.content.orEmpty() }
                        val entries = (listOf(user.id) + seated).filter { it.isNotEmpty() }.distinct()
                        val wheel = SpinWheel(UUID.randomUUID().toString(), gift, user.nickname, entries, System.currentTimeMillis())
                        roomGames.spinWheels[roomId] = wheel
                        pushSpinWheelPhase(roomId, wheel)
                        buildJsonObject { put("code", 0); put("msg", "ok") }
                    }
                }
            }
            send(exchange, 200, answer)
        }
        path == "/api/voice_room/v1/game/phase" && method == "GET" -> {
            val roomId = query(uri)["room_id"].orEmpty()
            val wheel = synchronized(roomGames) { roomGames.spinWheels[roomId]?.also { draw(roomId, it) } }
            send(exchange, 200, ok(buildJsonObject {
                put("phase", if (wheel == null) null else if (wheel.winner == null) "Registration" else "Completed")
                put("gameId", wheel?.gameId)
                put("ttl", wheel?.let { ((it.startedAt + roomGames.registrationMillis - System.currentTimeMillis()) / 1000).coerceAtLeast(0) })
            }))
        }
        else -> return false
    }
    return true
}

/** Draws [wheel] once its registration is over: a random entry wins and the game is recorded. */
private fun BackendServer.draw(roomId: String, wheel: SpinWheel) {
    if (wheel.winner != null || System.currentTimeMillis() < wheel.startedAt + roomGames.registrationMillis) return
    val winner = wheel.entries.random()
    wheel.winner = winner
    pushSpinWheelPhase(roomId, wheel)
    fun user(id: String) = buildJsonObject {
        val known = seenUsers[id] ?: currentUser?.takeIf { it.id == id }
        put("user_id", id); put("username", known?.account.orEmpty()); put("nickname", known?.nickname.orEmpty())
    }
    spinWheelRecords += buildJsonObject {
        put("game_info", buildJsonObject {
            put("host", wheel.host); put("game_id", wheel.gameId); put("gift_id", wheel.gift.id); put("gift_img", wheel.gift.imageUrl)
            put("gift_name", wheel.gift.name); put("gift_price", wheel.gift.price); put("bet_count", 1)
            put("total_bet_count", wheel.entries.size); put("end_time", java.time.Instant.now().toString())
            listOf("next_stage_time", "expire_time").forEach { put(it, JsonNull) }
        })
        put("players", JsonArray(wheel.entries.map(::user)))
        put("winner", user(winner))
        put("room_id", roomId)
    }
}
