// The charge-prompt part of the PlayOne backend stand-in: the offer that lifts the chat message
// limit (GET /api/iap/v1/user_message_limit/google/product): the cheapest product on sale
// (ProductData), its diamonds as the charge threshold; the user's charged amount is 0, since no
// purchase is ever credited here (commerceRoutes refuses every one). Nothing on sale: 404.
package backend

import com.pk.data.network.response.NetworkMinHumaRightProductInfo
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal fun BackendServer.orderchargeRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/iap/v1/user_message_limit/google/product" || method != "GET") return false
    val cheapest = products.products.minByOrNull { it.diamond }
    when {
        currentUser == null -> send(exchange, 401, error(401, "not signed in"))
        cheapest == null -> send(exchange, 404, error(404, "no product on sale"))
        else -> send(exchange, 200, ok(Json.encodeToJsonElement(
            NetworkMinHumaRightProductInfo(cheapest.productId, cheapest.diamond, cheapest.diamond, 0),
        )))
    }
    return true
}
