// Part of the PlayOne backend stand-in (see BackendServer): the auto-reply (welcome) message. The
// signed-in user (currentUser) reads theirs (GET /api/chat/v1/welcome_msg; none set reads as empty
// text and no voice) and sets it (PUT, the text, the voice URL and its length in seconds), kept in
// welcomeMessages by user id. The profile's bio field (PATCH /api/user/v1/me, where the app sends
// its language after a locale change) is kept in bios by user id; a PATCH without it goes on to
// the other routes.
package backend

import com.pk.data.network.request.ChatWelcomeMessageRequest
import com.pk.data.network.response.WelcomeMessageData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json

private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }

internal fun BackendServer.initRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/user/v1/me" && method == "PATCH") {
        val bytes = exchange.requestBody.readBytes()
        val bio = query(URI("?" + bytes.decodeToString()))["bio"]
        val user = currentUser
        if (bio == null || user == null) {
            // Another route answers the other fields (or the missing session): it gets the body back.
            exchange.setStreams(bytes.inputStream(), null)
            return false
        }
        // Answered before it is kept, so a test that waits for it stops no request half answered.
        send(exchange, 200, ok(kotlinx.serialization.json.JsonNull))
        bios[user.id] = bio
        return true
    }
    if (uri.path != "/api/chat/v1/welcome_msg" || method !in setOf("GET", "PUT")) return false
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    if (method == "PUT") {
        val request = json.decodeFromString(ChatWelcomeMessageRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
        welcomeMessages[user.id] = WelcomeMessageData(request.welcomeMsg, request.voice, request.voiceLen)
        send(exchange, 200, ok(kotlinx.serialization.json.JsonNull))
    } else {
        val message = welcomeMessages[user.id] ?: WelcomeMessageData("", "", 0)
        send(exchange, 200, ok(json.encodeToJsonElement(WelcomeMessageData.serializer(), message)))
    }
    return true
}
