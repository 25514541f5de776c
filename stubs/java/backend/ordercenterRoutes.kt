// The order-centre part of the PlayOne backend stand-in: one order's details, as its player (GET
// /api/play_order/v1/order_details/companion?order_id=) or its boss (.../order_details/boss) reads
// them, from the orders the order centres list (orders, where placing an order and the order
// actions keep them); the labels its boss may give it in a review (GET
// /api/play_order/v1/review/labels?order_id=, a path this build chose), which the caller places
// in orderCenterStore.reviewLabels. Someone else's order answers 403, an unknown one 404.
package backend

import com.pk.data.network.response.LabelData
import com.pk.data.network.response.LabelListData
import com.pk.data.network.response.OrderData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json

/** The review labels offered for every order, in their order. */
class OrderCenterStore {
    val reviewLabels = CopyOnWriteArrayList<LabelData>()
}

internal fun BackendServer.ordercenterRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val companion = uri.path == "/api/play_order/v1/order_details/companion"
    val labels = uri.path == "/api/play_order/v1/review/labels"
    if (!(companion || labels || uri.path == "/api/play_order/v1/order_details/boss") || method != "GET") return false
    val user = currentUser
    val orderId = query(uri)["order_id"]?.toLongOrNull()
    val order = orderId?.let { orders[it] }
    when {
        user == null -> send(exchange, 401, error(401, "not signed in"))
        order == null -> send(exchange, 404, error(404, "no order $orderId"))
        (if (companion) order.playerUserId else order.bossUserId) != user.id -> send(exchange, 403, error(403, "not your order"))
        labels -> send(exchange, 200, ok(Json.encodeToJsonElement(LabelListData.serializer(), LabelListData(orderCenterStore.reviewLabels.toList()))))
        else -> send(exchange, 200, ok(Json.encodeToJsonElement(OrderData.serializer(), order)))
    }
    return true
}
