// Part of the PlayOne backend stand-in (see BackendServer): the push registration. POST
// /api/notification/v1/channel/me (UpdatePushRequest: fcm_token, getui_token, channel) keeps the
// signed-in user's push channel, the last one sent replacing the one before (pushChannels); 401
// signed out, 400 when the request names no token.
package backend

import com.pk.data.network.request.UpdatePushRequest
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull

/** The push channel each user's app registered last, by user id. */
class PushChannelStore {
    val channels = ConcurrentHashMap<String, UpdatePushRequest>()
}

private val json = Json { ignoreUnknownKeys = true }

internal fun BackendServer.pushRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/notification/v1/channel/me" || method != "POST") return false
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val request = json.decodeFromJsonElement(UpdatePushRequest.serializer(), body(exchange))
    if (request.fcmToken.isBlank() && request.getuiToken.isBlank()) {
        send(exchange, 400, error(400, "no push token"))
    } else {
        pushChannels.channels[user.id] = request
        send(exchange, 200, ok(JsonNull))
    }
    return true
}
