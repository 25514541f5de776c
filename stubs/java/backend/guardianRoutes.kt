// Part of the PlayOne backend stand-in (see BackendServer): players' guardians. Each player has at
// most one guardian, the user whose donation was the highest (guardianStore.guardians, by player
// id). GET /api/user/v1/guardian?user_id= answers the player's guardian, null for none or once the
// guardianship ended; POST /api/user/v1/guardian (protect_user_id, protect_value; path chosen by
// this build) makes the signed-in user the guardian: the donation must be at least 500 and above
// the guardian's value (else code 1600001), the user must not be the guardian already (1600002)
// and must hold that many blue diamonds (gachaStore.balances, the balance GET /api/wallet/v1/me
// reads; else 200001). The diamonds are taken; the guardianship starts now and lasts
// GUARDIAN_DAYS; its level comes from the value (1, 2 from 2,000, 3 from 10,000).
// A voice room's guardian seats: GET /api/voice_room/v1/{room_id}/protector_seat answers the room's
// owner and each seat type's offer (guardianStore.seatOffers: price in blue diamonds for its days)
// with until when the signed-in user holds that seat in the room; POST (type, day) buys the seat for
// `day` days at price x day / days of the offer (refused below 1 day, or with code 200001 on a short
// balance): the diamonds are taken and the days added to the user's holding (from now when none).
package backend

import com.pk.data.network.request.DonateForGuardianRequest
import com.pk.data.network.request.PurchaseGuardianSeatRequest
import com.pk.data.serialize.NetworkGuardianSeatType
import com.pk.data.network.response.GuardianData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonPrimitive
import java.time.LocalDateTime
import unnamed.NetworkGuardianSeat
import unnamed.NetworkGuardianSeatInfo
import unnamed.NetworkGuardianSeatPurchaseResult
import unnamed.NetworkOwner

/** How long a guardianship lasts from the donation. */
const val GUARDIAN_DAYS = 30L

/** The least donation that makes a guardian of a player with none. */
const val GUARDIAN_MIN_VALUE = 500

class GuardianStore {
    /** Each player's guardian, by player id. */
    val guardians = ConcurrentHashMap<String, GuardianData>()

    /** The guardian level a donation of [value] gives. */
    fun levelOf(value: Int): Int = when {
        value >= 10_000 -> 3
        value >= 2_000 -> 2
        else -> 1
    }

    /** Each guardian seat type's offer: its price in blue diamonds and the days it buys. */
    val seatOffers = ConcurrentHashMap(
        mapOf(NetworkGuardianSeatType.Gold to (3000 to 30), NetworkGuardianSeatType.Silver to (2000 to 30), NetworkGuardianSeatType.Bronze to (1000 to 30)),
    )

    /** Until when each user holds each seat type of each room, by (room id, user id, type). */
    val seats = ConcurrentHashMap<Triple<String, String, NetworkGuardianSeatType>, LocalDateTime>()

    /** The player's guardian while the guardianship lasts. */
    fun current(playerId: String): GuardianData? =
        guardians[playerId]?.takeIf { guardian -> guardian.endTime?.let { OffsetDateTime.parse(it).isAfter(OffsetDateTime.now()) } != false }
}

private val json = Json { ignoreUnknownKeys = true }

internal fun BackendServer.guardianRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val seatRoom = Regex("/api/voice_room/v1/([^/]+)/protector_seat").matchEntire(uri.path)?.groupValues?.get(1)
    if (seatRoom != null) return guardianSeatRoutes(exchange, seatRoom, method).let { true }
    if (uri.path != "/api/user/v1/guardian") return false
    when (method) {
        "GET" -> {
            val playerId = query(uri)["user_id"] ?: return true.also { send(exchange, 400, error(400, "user_id missing")) }
            val guardian = guardianStore.current(playerId)
            send(exchange, 200, ok(guardian?.let { json.encodeToJsonElement(GuardianData.serializer(), it) } ?: JsonNull))
        }
        "POST" -> {
            val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
            val request = json.decodeFromJsonElement(DonateForGuardianRequest.serializer(), body(exchange))
            val value = request.totalDonateAmount
            val answer = synchronized(guardianStore) {
                val guardian = guardianStore.current(request.playerId)
                when {
                    request.playerId == user.id -> error(400, "cannot guard yourself")
                    guardian?.guardianUserId == user.id -> error(1600002, "already the guardian")
                    value < GUARDIAN_MIN_VALUE || (guardian != null && value <= guardian.value) ->
                        error(1600001, "Donate more than ${guardian?.value ?: (GUARDIAN_MIN_VALUE - 1)} to become the guardian")
                    !gachaStore.spend(user.id, value) -> error(200001, "balance not enough")
                    else -> {
                        val start = OffsetDateTime.now(ZoneOffset.UTC).withNano(0)
                        val made = GuardianData(
                            user.id, user.avatar, user.nickname, guardianStore.levelOf(value), value,
                            start.toString(), start.plusDays(GUARDIAN_DAYS).toString(),
                        )
                        guardianStore.guardians[request.playerId] = made
                        ok(json.encodeToJsonElement(GuardianData.serializer(), made))
                    }
                }
            }
            send(exchange, 200, answer)
        }
        else -> send(exchange, 405, error(405, "method not allowed"))
    }
    return true
}

private fun BackendServer.guardianSeatRoutes(exchange: HttpExchange, roomId: String, method: String) {
    val room = voiceRooms[roomId] ?: return send(exchange, 200, error(404, "no such room"))
    val user = currentUser
    val now = LocalDateTime.now()
    when (method) {
        "GET" -> {
            val ownerId = room["owner_user_id"]?.jsonPrimitive?.content.orEmpty()
            val offers = guardianStore.seatOffers.entries.sortedBy { it.key.value }.map { (type, offer) ->
                val until = user?.let { guardianStore.seats[Triple(roomId, it.id, type)] }?.takeIf { it.isAfter(now) }
                NetworkGuardianSeat(type, offer.first, offer.second, until)
            }
            val info = NetworkGuardianSeatInfo(NetworkOwner(ownerId, seenUsers[ownerId]?.nickname.orEmpty()), offers)
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkGuardianSeatInfo.serializer(), info)))
        }
        "POST" -> {
            if (user == null) return send(exchange, 401, error(401, "not signed in"))
            val request = json.decodeFromJsonElement(PurchaseGuardianSeatRequest.serializer(), body(exchange))
            val (price, days) = guardianStore.seatOffers.getValue(request.type)
            val cost = price * request.day / days
            val answer = synchronized(guardianStore) {
                when {
                    request.day < 1 -> error(400, "no days")
                    !gachaStore.spend(user.id, cost) -> error(200001, "balance not enough")
                    else -> {
                        val key = Triple(roomId, user.id, request.type)
                        val until = maxOf(guardianStore.seats[key] ?: now, now).plusDays(request.day.toLong())
                        guardianStore.seats[key] = until
                        ok(json.encodeToJsonElement(NetworkGuardianSeatPurchaseResult.serializer(), NetworkGuardianSeatPurchaseResult(request.type, request.day, until)))
                    }
                }
            }
            send(exchange, 200, answer)
        }
        else -> send(exchange, 405, error(405, "method not allowed"))
    }
}
