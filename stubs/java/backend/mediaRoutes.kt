// Part of the PlayOne backend stand-in (see BackendServer): the user's own uploads and voice
// introduction. GET /api/user/v1/upload_url answers a signed form (uploadRoutes.kt) for a file of
// the signed-in user; a PATCH /api/user/v1/me carrying `voice` (and `voice_len`, seconds) sets the
// user's voice introduction, which the user's profile (GET /api/user/v1/profile) then carries.
// Other PATCH forms are left to the routes after this one.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.JsonNull

internal fun BackendServer.mediaRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    when {
        uri.path == "/api/user/v1/upload_url" && method == "GET" -> {
            val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
            sendUploadForm(exchange, "user/${user.id}/${System.nanoTime()}", "users", "stand-in")
        }
        uri.path == "/api/user/v1/me" && method == "PATCH" -> {
            val bytes = exchange.requestBody.readBytes()
            val form = query(URI("?" + bytes.decodeToString()))
            val voice = form["voice"]
            if (voice == null) {
                exchange.setStreams(bytes.inputStream(), null)
                return false
            }
            val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
            currentUser = user.copy(voice = voice, voiceLen = form["voice_len"]?.toIntOrNull() ?: 0)
            send(exchange, 200, ok(JsonNull))
        }
        else -> return false
    }
    return true
}
