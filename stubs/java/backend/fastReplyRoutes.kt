// Part of the PlayOne backend stand-in (see BackendServer): fast reply (instant order). Each user's
// switch, deposit and its amount are kept in fastReplyStore (by user id; nothing placed: off, no
// deposit, no amount). The signed-in user (currentUser) reads them (GET /api/instant_order/v1/info),
// turns the switch on or off (POST /api/instant_order/v1/switch, {"switch": 1 or 0}; turning it on
// pays the deposit) and takes the deposit back (POST /api/instant_order/v1/return_deposit).
// Recommended players (recommendStore): the players offering a free trial are placed with addTrial (a
// gender, NetworkGender's number); GET /api/recommend/v1.1/trial lists those of the asked sex (0:
// all), their skill marked as offering the trial. The exclusive recommended players are placed in recommendStore.exclusivePlayers; GET
// /api/recommend/v1/noble/detail lists them. Both page from 1 by page_size.
// Identity verification: each user's result (user_type, show_service_agreement) is placed in
// verificationStore.results (by user id; nothing placed: both left out); the signed-in user reads
// theirs (GET /api/user/v1/auth_result, a path this build chose).
package backend

import com.pk.data.network.request.SwitchRequest
import com.pk.data.network.response.ExclusiveRecommendedPlayer
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import unnamed.NetworkFastReplyStatus
import unnamed.UserAuthResultData

/** The stand-in's fast-reply settings, by user id. */
class FastReplyStore {
    val statuses = ConcurrentHashMap<String, NetworkFastReplyStatus>()
}

/** The stand-in's recommended players: the free-trial players with their genders, and the exclusive ones, in the order placed. */
class RecommendStore {
    internal val trials = CopyOnWriteArrayList<Pair<Int, BackendServer.Player>>()
    val exclusivePlayers = CopyOnWriteArrayList<ExclusiveRecommendedPlayer>()

    fun addTrial(gender: Int, nickname: String, skillId: Int = 1) {
        trials += gender to BackendServer.Player("t${trials.size + 1}", nickname, null, skillId)
    }
}

/** The stand-in's identity-verification results, by user id. */
class VerificationStore {
    val results = ConcurrentHashMap<String, UserAuthResultData>()
}

/** A free-trial player's entry: the listed skill offers the trial. */
private fun trialUser(user: JsonObject) =
    JsonObject(user + ("user_skill" to JsonObject(user.getValue("user_skill").jsonObject + ("trial" to JsonPrimitive(1)))))

private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }

internal fun BackendServer.fastReplyRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/recommend/v1.1/trial" && method == "GET") {
        val params = query(uri)
        val sex = params["sex"]?.toIntOrNull() ?: 0
        val page = params["page"]?.toIntOrNull() ?: 1
        val size = params["page_size"]?.toIntOrNull() ?: 20
        val found = recommendStore.trials.filter { sex == 0 || it.first == sex }.drop((page - 1) * size).take(size)
        send(exchange, 200, ok(buildJsonObject { put("list", buildJsonArray { found.forEach { add(trialUser(skilledUser(it.second))) } }) }))
        return true
    }
    if (uri.path == "/api/recommend/v1/noble/detail" && method == "GET") {
        val params = query(uri)
        val page = params["page"]?.toIntOrNull() ?: 1
        val size = params["page_size"]?.toIntOrNull() ?: 20
        val found = recommendStore.exclusivePlayers.drop((page - 1) * size).take(size)
        send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(ExclusiveRecommendedPlayer.serializer()), found)))
        return true
    }
    if (uri.path == "/api/user/v1/auth_result" && method == "GET") {
        val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
        val result = verificationStore.results[user.id] ?: UserAuthResultData(null, null)
        send(exchange, 200, ok(json.encodeToJsonElement(UserAuthResultData.serializer(), result)))
        return true
    }
    if (!uri.path.startsWith("/api/instant_order/v1/")) return false
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val status = fastReplyStore.statuses[user.id] ?: NetworkFastReplyStatus(false, false, null)
    when {
        uri.path == "/api/instant_order/v1/info" && method == "GET" ->
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkFastReplyStatus.serializer(), status)))
        uri.path == "/api/instant_order/v1/switch" && method == "POST" -> {
            val on = json.decodeFromJsonElement(SwitchRequest.serializer(), body(exchange)).isSwitchOn
            fastReplyStore.statuses[user.id] = status.copy(isFastReplySwitchOn = on, hasDeposit = on || status.hasDeposit == true)
            send(exchange, 200, ok(JsonNull))
        }
        uri.path == "/api/instant_order/v1/return_deposit" && method == "POST" -> {
            fastReplyStore.statuses[user.id] = status.copy(hasDeposit = false)
            send(exchange, 200, ok(JsonNull))
        }
        else -> return false
    }
    return true
}
