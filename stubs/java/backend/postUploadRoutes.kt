// Part of the PlayOne backend stand-in (see BackendServer): the feed post upload form, the Home
// tab's Twitch channels and the main screen's campaign progress. PUT /api/post/v1/upload_url
// answers a form into the stand-in's storage (uploadRoutes) for a feed post's picture or video, by
// the request's content_type; GET /api/home/v1/twitch lists the Twitch channels placed in
// twitchChannels; GET /api/banner/v2/progress lists, to a signed-in user, the campaigns placed in
// cumulativeCampaigns.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import com.pk.data.network.response.NetworkCumulativeCampaign
import unnamed.NetworkTwitchData

/** Numbers the feed uploads' keys. */
private val nextFeedUpload = AtomicInteger(1)

internal fun BackendServer.postUploadRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    when {
        uri.path == "/api/post/v1/upload_url" && method == "PUT" -> {
            if (currentUser == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val extension = when (body(exchange)["content_type"]?.jsonPrimitive?.contentOrNull) {
                "image" -> "jpg"
                "video" -> "mp4"
                else -> return true.also { send(exchange, 400, error(400, "content_type must be image or video")) }
            }
            sendUploadForm(exchange, "post/${nextFeedUpload.getAndIncrement()}.$extension", "posts", "stand-in")
        }
        uri.path == "/api/home/v1/twitch" && method == "GET" ->
            send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(NetworkTwitchData.serializer()), twitchChannels.toList())))
        uri.path == "/api/banner/v2/progress" && method == "GET" ->
            if (currentUser == null) send(exchange, 401, error(401, "not signed in"))
            else send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(NetworkCumulativeCampaign.serializer()), cumulativeCampaigns.toList())))
        else -> return false
    }
    return true
}
