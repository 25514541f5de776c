// The backend stand-in's free-trial flag (part of backend.BackendServer, see its top):
// GET /api/user/v1/free_trial_limit (the path is this build's choice) answers can_use_free_trial
// for the signed-in user: 1 until a dispatch order of theirs was placed as a free trial or their
// free_trial flag is set (a player's order placed as one), then 0.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal fun BackendServer.freeTrialRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/user/v1/free_trial_limit" || method != "GET") return false
    val user = currentUser
    if (user == null) {
        send(exchange, 401, error(401, "not signed in"))
    } else {
        val used = commerce.orders.values.any { it.bossUserId == user.id && it.isDispatchFreeTrial == true } || user.freeTrialUsed
        send(exchange, 200, ok(buildJsonObject { put("can_use_free_trial", if (used) 0 else 1) }))
    }
    return true
}
