// Part of the PlayOne backend stand-in (see BackendServer): the voice rooms' hourly ranking. GET
// /api/voice_room/v1/hourly_ranking (the path HourlyRankingApi names) answers the held rooms that
// have points in the current clock hour, most first (then by id), each with its id, title, cover
// and points: `hourly_list`; `current_user_hourly_list` is the signed-in user's own rooms among
// them; no name gradient. A room's points are the blue diamonds of the gifts sent in it this hour
// (roomGiftSent, called by the room gift of vroomRoutes.kt: price x amount x receivers); a new hour
// starts every room at none.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The points of each room in the current clock hour, by room id. */
class RoomHourlyPoints {
    private var hour: LocalDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS)
    private val points = ConcurrentHashMap<String, Long>()

    @Synchronized
    fun add(roomId: String, amount: Long) {
        thisHour().merge(roomId, amount, Long::plus)
    }

    @Synchronized
    fun current(): Map<String, Long> = HashMap(thisHour())

    private fun thisHour(): MutableMap<String, Long> {
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS)
        if (now != hour) {
            hour = now
            points.clear()
        }
        return points
    }
}

/** A gift sent in [roomId]: the room gains its cost in points for this hour. */
internal fun BackendServer.roomGiftSent(roomId: String, giftId: String, amount: Int, receivers: Int) {
    val price = vroomStore.gifts.firstOrNull { it.giftId.toString() == giftId }?.giftPrice ?: return
    roomHourlyPoints.add(roomId, price.toLong() * amount * receivers)
}

internal fun BackendServer.hourlyRankingRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/voice_room/v1/hourly_ranking" || method != "GET") return false
    val ranked = roomHourlyPoints.current().filter { (id, points) -> points > 0 && voiceRooms.containsKey(id) }.entries
        .sortedWith(compareByDescending<Map.Entry<String, Long>> { it.value }.thenBy { it.key })
    val entries = ranked.map { (id, points) ->
        val room = voiceRooms.getValue(id)
        val entry = buildJsonObject {
            put("room_id", id)
            put("title", room["title"]?.jsonPrimitive?.content.orEmpty())
            put("cover", room["cover"]?.jsonPrimitive?.content.orEmpty())
            put("point", points)
        }
        entry to room["owner_user_id"]?.jsonPrimitive?.content
    }
    val me = currentUser?.id
    send(exchange, 200, ok(buildJsonObject {
        put("hourly_list", JsonArray(entries.map { it.first }))
        put("name_gradient_color", JsonNull)
        put("current_user_hourly_list", JsonArray(entries.filter { me != null && it.second == me }.map { it.first }))
    }))
    return true
}
