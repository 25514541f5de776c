// Part of the PlayOne backend stand-in (see BackendServer): the quick order tab's dispatch history.
// GET /api/dispatch_order/v1/global/completed_orders lists the dispatch orders whose boss has
// picked a player (SELECTED: orderskillRoutes.kt marks a dispatch so when its boss orders one of
// its bidders), the latest first; 401 signed out (commerceRoutes.kt answers that).
package backend

import com.pk.data.serialize.DispatchStatus
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import unnamed.NetworkDispatchOrderListData

private val historyJson = Json { ignoreUnknownKeys = true }

internal fun BackendServer.dispatchHistoryRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/dispatch_order/v1/global/completed_orders" || method != "GET") return false
    val completed = commerce.orders.values.filter { it.dispatchStatus == DispatchStatus.SELECTED }.sortedByDescending { it.dispatchId }
    send(exchange, 200, ok(historyJson.encodeToJsonElement(NetworkDispatchOrderListData(completed))))
    return true
}
