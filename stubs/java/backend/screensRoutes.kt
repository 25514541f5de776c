// Part of the PlayOne backend stand-in (see BackendServer): the voice rooms' hourly ranking (GET
// /api/voice_room/v1/hourly_ranking, the path HourlyRankingApi chose; the Voice tab shows its first
// room). A room's points in an hour are the diamonds of the gifts sent in it during that hour
// (recordRoomGift, called by the room gift of vroomRoutes.kt). The answer lists the rooms of the
// current hour, most points first (then by room id), each as its id, title, cover and points;
// current_user_hourly_list holds those of them that the signed-in user owns; no name gradient.
package backend

import com.pk.data.network.response.RoomHourlyRankingData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import unnamed.HourlyRankingList

internal fun BackendServer.screensRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/voice_room/v1/hourly_ranking" || method != "GET") return false
    val hour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS)
    val ranked = hourlyRoomPoints.filterKeys { it.first == hour }.entries
        .sortedWith(compareByDescending<Map.Entry<Pair<LocalDateTime, String>, Long>> { it.value }.thenBy { it.key.second })
        .mapNotNull { (key, points) ->
            val room = voiceRooms[key.second] ?: return@mapNotNull null
            val text = { name: String -> room[name]?.jsonPrimitive?.content.orEmpty() }
            RoomHourlyRankingData(key.second, text("title"), text("cover"), points) to text("owner_user_id")
        }
    val own = ranked.filter { it.second == currentUser?.id }.map { it.first }
    val list = HourlyRankingList(ranked.map { it.first }, null, own)
    send(exchange, 200, ok(Json.encodeToJsonElement(HourlyRankingList.serializer(), list)))
    return true
}

/** A gift sent in [roomId]: its diamonds (price × count, [count] over every receiver) count toward the room's points of this hour. */
internal fun BackendServer.recordRoomGift(roomId: String, giftId: String, count: Int) {
    val price = vroomStore.gifts.firstOrNull { it.giftId.toString() == giftId }?.giftPrice ?: 0
    hourlyRoomPoints.merge(LocalDateTime.now().truncatedTo(ChronoUnit.HOURS) to roomId, price.toLong() * count, Long::plus)
}
