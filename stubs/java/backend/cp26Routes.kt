// Part of the PlayOne backend stand-in (see BackendServer): fast reply (instant order). Each user's
// switch, deposit and its amount are kept in fastReplyStore (by user id; nothing placed: off, no
// deposit, no amount). The signed-in user (currentUser) reads them (GET /api/instant_order/v1/info),
// turns the switch on or off (POST /api/instant_order/v1/switch, {"switch": 1 or 0}; turning it on
// pays the deposit) and takes the deposit back (POST /api/instant_order/v1/return_deposit).
package backend

import com.pk.data.network.request.SwitchRequest
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import unnamed.NetworkFastReplyStatus

/** The stand-in's fast-reply settings, by user id. */
class FastReplyStore {
    val statuses = ConcurrentHashMap<String, NetworkFastReplyStatus>()
}

private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }

internal fun BackendServer.cp26Routes(exchange: HttpExchange, uri: URI, method: String): Boolean {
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
