// Part of the PlayOne backend stand-in (see BackendServer): the files of a direct chat's photos and
// voice clips. GET /api/chat/v1/message/upload_url?content_type=image|audio answers a signed form
// (uploadRoutes.kt) into this server's storage, under a key of the signed-in user; the message that
// then carries the file's address keeps its extra content (a clip's voice_url and voice_len), which
// post/session/message (chatRoutes.kt) stores with the message through [sentExtraContent].
package backend

import com.pk.data.network.socket.request.ExtraContentRequest
import com.pk.data.network.socket.response.MessageExtraContent
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json

private val nextChatFile = AtomicInteger(1)

private val extraJson = Json { ignoreUnknownKeys = true; explicitNulls = false }

internal fun BackendServer.chatsendRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/chat/v1/message/upload_url" || method != "GET") return false
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val extension = when (query(uri)["content_type"]) {
        "image" -> "jpg"
        "audio" -> "m4a"
        else -> return true.also { send(exchange, 400, error(400, "unknown content type")) }
    }
    sendUploadForm(exchange, "chat/${user.id}/${nextChatFile.getAndIncrement()}.$extension", "chat", "stand-in")
    return true
}

/** A sent message's extra content as the message keeps it (the request's voice_url and voice_len). */
internal fun sentExtraContent(request: ExtraContentRequest?): MessageExtraContent? = request?.let {
    extraJson.decodeFromJsonElement(MessageExtraContent.serializer(), extraJson.encodeToJsonElement(ExtraContentRequest.serializer(), it))
}
