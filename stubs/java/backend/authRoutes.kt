// Part of the PlayOne backend stand-in (see BackendServer): the sign-up by phone and the token
// refresh. POST /api/sign_up/v1/phone (`phone`, `country`, `verify_code`, `invite_user_id`; a path
// this build chose) checks and uses up the code texted to the phone (kept in `mailbox` under the
// phone by POST /api/user/v1/phone/verify_code, accountRoutes.kt, which a signed-out user may ask
// for); a phone no account has makes a new account under the phone as its name (first_login 1), a
// bound phone signs its account in (first_login 0); the user becomes the current user and gets
// tokens. A wrong code answers 100003. POST /api/sign_in/v1/refresh_token (`refresh_token`) takes a
// refresh token that a sign-in or an earlier refresh issued (`refreshTokens`), uses it up and answers
// new tokens for its user; an unknown one answers HTTP 400.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.NetworkBadge
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import unnamed.NetworkUserMe
import unnamed.OptionalValue

internal fun BackendServer.authRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (method != "POST") return false
    when (uri.path) {
        "/api/sign_in/v1/refresh_token" -> {
            val userId = refreshTokens.remove(body(exchange)["refresh_token"]?.jsonPrimitive?.contentOrNull.orEmpty())
            if (userId == null) send(exchange, 400, error(400, "unknown refresh token")) else send(exchange, 200, ok(tokensOf(userId, false)))
        }
        "/api/sign_up/v1/phone" -> {
            val request = body(exchange)
            val phone = request["phone"]?.jsonPrimitive?.contentOrNull.orEmpty()
            if (phone.isEmpty() || mailbox[phone] == null || mailbox[phone] != request["verify_code"]?.jsonPrimitive?.contentOrNull) {
                send(exchange, 200, error(100003, "wrong verify code"))
                return true
            }
            mailbox.remove(phone)
            val username = credentials.entries.firstOrNull { it.value.phone == phone }?.key
            val name = username ?: phone
            val id = accounts.getOrPut(name) { "p$phone" }
            if (username == null) credentials[name] = BackendServer.Credentials("", null, phone)
            currentUser = NetworkUserMe(
                name, id, NetworkGender.SECRET, "", false, java.time.LocalDate.now().toString(), name, null, "", "",
                NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
                OptionalValue(NetworkBadge("", ""), NetworkBadge("", "")), emptyList(), false, id, false, false, false, false,
            )
            send(exchange, 200, ok(tokensOf(id, username == null)))
        }
        else -> return false
    }
    return true
}

/** A sign-in's answer for [userId]: a new access token and a new refresh token. */
private fun BackendServer.tokensOf(userId: String, firstLogin: Boolean) = buildJsonObject {
    put("user_id", userId)
    put("user_token", issueToken(userId))
    put("refresh_token", issueRefreshToken(userId))
    put("first_login", if (firstLogin) 1 else 0)
}
