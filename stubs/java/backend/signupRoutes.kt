// The backend stand-in's sign-up endpoints (part of backend.BackendServer, which stands in for the
// PlayOne backend): the default avatars a new user may pick (GET /api/user/v1/default_avatar, from
// `defaultAvatars`, as `defaultAvatarUrls`), and the signed-in user's basic info (PATCH
// /api/user/v1/me with the form fields `nickname`, `birthday`, `avatar`; those sent replace the
// user's own). A PATCH with none of them is left to the other routes. The new players recommended
// to a new user (GET /api/recommend/v2/newbee, from `newbees`); following them goes through the
// follow route (feedprofileRoutes.kt).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

internal fun BackendServer.signupRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/user/v1/default_avatar" && method == "GET") {
        send(exchange, 200, ok(buildJsonObject { put("defaultAvatarUrls", JsonArray(defaultAvatars.map(::JsonPrimitive))) }))
        return true
    }
    if (uri.path == "/api/recommend/v2/newbee" && method == "GET") {
        send(exchange, 200, ok(JsonArray(newbees.map {
            buildJsonObject { put("user_id", JsonPrimitive(it.userId)); put("avatar", JsonPrimitive(it.avatar)); put("nickname", JsonPrimitive(it.nickname)) }
        })))
        return true
    }
    if (uri.path == "/api/user/v1/me" && method == "PATCH") {
        val bytes = exchange.requestBody.readBytes()
        val form = query(URI("?" + bytes.decodeToString()))
        if (form.keys.none { it in listOf("nickname", "birthday", "avatar") }) {
            // Another route may answer the other fields: it gets the body back.
            exchange.setStreams(bytes.inputStream(), null)
            return false
        }
        val user = currentUser
        if (user == null) {
            send(exchange, 401, error(401, "not signed in"))
        } else {
            currentUser = user.copy(
                nickname = form["nickname"] ?: user.nickname,
                birthday = form["birthday"] ?: user.birthday,
                avatar = form["avatar"] ?: user.avatar,
            )
            send(exchange, 200, ok(JsonNull))
        }
        return true
    }
    return false
}
