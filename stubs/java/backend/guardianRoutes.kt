// Part of the PlayOne backend stand-in (see BackendServer): players' guardians. Each player has at
// most one guardian, the user whose donation was the highest (guardianStore.guardians, by player
// id). GET /api/user/v1/guardian?user_id= answers the player's guardian, null for none or once the
// guardianship ended; POST /api/user/v1/guardian (protect_user_id, protect_value; path chosen by
// this build) makes the signed-in user the guardian: the donation must be at least 500 and above
// the guardian's value (else code 1600001), the user must not be the guardian already (1600002)
// and must hold that many blue diamonds (gachaStore.balances, the balance GET /api/wallet/v1/me
// reads; else 200001). The diamonds are taken; the guardianship starts now and lasts
// GUARDIAN_DAYS; its level comes from the value (1, 2 from 2,000, 3 from 10,000).
package backend

import com.pk.data.network.request.DonateForGuardianRequest
import com.pk.data.network.response.GuardianData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull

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

    /** The player's guardian while the guardianship lasts. */
    fun current(playerId: String): GuardianData? =
        guardians[playerId]?.takeIf { guardian -> guardian.endTime?.let { OffsetDateTime.parse(it).isAfter(OffsetDateTime.now()) } != false }
}

private val json = Json { ignoreUnknownKeys = true }

internal fun BackendServer.guardianRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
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
                val balance = gachaStore.balances[user.id] ?: 0
                when {
                    request.playerId == user.id -> error(400, "cannot guard yourself")
                    guardian?.guardianUserId == user.id -> error(1600002, "already the guardian")
                    value < GUARDIAN_MIN_VALUE || (guardian != null && value <= guardian.value) ->
                        error(1600001, "Donate more than ${guardian?.value ?: (GUARDIAN_MIN_VALUE - 1)} to become the guardian")
                    balance < value -> error(200001, "balance not enough")
                    else -> {
                        gachaStore.balances[user.id] = balance - value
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
