// The charge-prompt part of the PlayOne backend stand-in: the offer that lifts the chat message
// limit (GET /api/iap/v1/user_message_limit/google/product): the cheapest product on sale
// (ProductData), its diamonds as the charge threshold; the user's charged amount is 0, since no
// purchase is ever credited here (commerceRoutes refuses every one). Nothing on sale: 404. And
// where the user's own images (avatars: the skill application's avatar step) are uploaded (GET
// /api/user/v1/upload_url): a form into the stand-in's storage (uploadRoutes), under a key of the
// signed-in user's; the avatar is then saved with PATCH /api/user/v1/me (signupRoutes).
package backend

import com.pk.data.network.response.NetworkMinHumaRightProductInfo
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

private val avatarKeys = AtomicLong(1)

internal fun BackendServer.orderchargeRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/user/v1/upload_url" && method == "GET") {
        val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
        sendUploadForm(exchange, "avatar/${user.id}/${avatarKeys.getAndIncrement()}.jpg", "avatars", user.id)
        return true
    }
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
