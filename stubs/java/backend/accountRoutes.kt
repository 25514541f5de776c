// The backend stand-in's phone binding (part of backend.BackendServer, which stands in for the
// PlayOne backend): the signed-in user (or, for the sign-up by phone, authRoutes.kt, a signed-out
// one) asks for a code to a phone (POST /api/user/v1/phone/verify_code,
// `region_code`/`phone`; the code is kept in `mailbox` under the phone, as the password reset's
// texted code: a stand-in sends no text message), then binds the phone with it (POST
// /api/user/v1/phone, `country`/`phone`/`verify_code`): the code is used up and the phone joins the
// account's credentials. Paths are this build's choice.
// The account migration: a legacy account (`legacyAccounts`, by phone number) signs in with its
// number and password alone (POST /api/sign_in/v1/login, `username` the number; 100006 when the
// password is wrong) and gets a token; then POST /api/sign_up/v1/migration (`email`/`verify_code`,
// the sign-up code mailed to the address, and the new account's `username`/`password`, sent with
// that token as USER-TOKEN) makes the new account with the address, links the legacy account to it
// (`LegacyAccount.linkedTo`) and signs the new account in. A wrong code answers 100003 and links
// nothing; an already linked account or a taken account name answers 400.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A legacy account: its password and user id, and the new account's user id once migrated. */
class LegacyAccount(val password: String, val userId: String) {
    @Volatile var linkedTo: String? = null
}

internal fun BackendServer.accountRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (migrationRoutes(exchange, uri, method)) return true
    if (method != "POST" || uri.path !in listOf("/api/user/v1/phone/verify_code", "/api/user/v1/phone")) return false
    val user = currentUser
    val request = body(exchange)
    val phone = request["phone"]?.jsonPrimitive?.contentOrNull
    when {
        user == null && uri.path != "/api/user/v1/phone/verify_code" -> send(exchange, 401, error(401, "not signed in"))
        phone.isNullOrEmpty() -> send(exchange, 400, error(400, "no phone"))
        uri.path == "/api/user/v1/phone/verify_code" && !captchaPassed(request, textMessage = true) ->
            send(exchange, 200, error(CAPTCHA_REFUSED, "captcha check failed"))
        uri.path == "/api/user/v1/phone/verify_code" -> {
            mailbox[phone] = "%06d".format(random.nextInt(1_000_000))
            send(exchange, 200, ok(buildJsonObject {
                put("expired_time", java.time.ZonedDateTime.now().plusMinutes(10).toString())
            }))
        }
        mailbox[phone] == null || mailbox[phone] != request["verify_code"]?.jsonPrimitive?.contentOrNull ->
            send(exchange, 200, error(100003, "wrong verify code"))
        else -> {
            mailbox.remove(phone)
            val account = user!!.account
            val old = credentials[account]
            credentials[account] = BackendServer.Credentials(old?.password.orEmpty(), old?.email, phone)
            send(exchange, 200, ok(JsonNull))
        }
    }
    return true
}

private fun BackendServer.migrationRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (method != "POST") return false
    if (uri.path == "/api/sign_in/v1/login") {
        // Read here and put back, so the sign-in of other accounts (loginRoutes.kt) reads it again.
        val bytes = exchange.requestBody.readBytes()
        exchange.setStreams(java.io.ByteArrayInputStream(bytes), null)
        val request = body(exchange)
        exchange.setStreams(java.io.ByteArrayInputStream(bytes), null)
        val legacy = legacyAccounts[request["username"]?.jsonPrimitive?.contentOrNull.orEmpty()] ?: return false
        if (legacy.password != request["password"]?.jsonPrimitive?.contentOrNull) {
            send(exchange, 200, error(100006, "wrong account or password"))
        } else {
            send(exchange, 200, ok(buildJsonObject {
                put("user_id", legacy.userId)
                put("user_token", issueToken(legacy.userId))
                put("refresh_token", issueRefreshToken(legacy.userId))
                put("first_login", 1)
            }))
        }
        return true
    }
    if (uri.path != "/api/sign_up/v1/migration") return false
    val request = body(exchange)
    val email = request["email"]?.jsonPrimitive?.contentOrNull
    val username = request["username"]?.jsonPrimitive?.contentOrNull
    val legacyId = socketTokens[exchange.requestHeaders.getFirst("USER-TOKEN").orEmpty()]
    val legacy = legacyAccounts.values.firstOrNull { it.userId == legacyId }
    when {
        legacy == null -> send(exchange, 401, error(401, "not signed in to a legacy account"))
        legacy.linkedTo != null -> send(exchange, 400, error(400, "already migrated"))
        email == null || mailbox[email] == null || mailbox[email] != request["verify_code"]?.jsonPrimitive?.contentOrNull ->
            send(exchange, 200, error(100003, "wrong verify code"))
        username.isNullOrBlank() || accounts.containsKey(username) -> send(exchange, 400, error(400, "username is taken"))
        else -> {
            mailbox.remove(email)
            val id = "m" + legacy.userId
            accounts[username] = id
            credentials[username] = BackendServer.Credentials(request["password"]?.jsonPrimitive?.contentOrNull.orEmpty(), email, null)
            legacy.linkedTo = id
            send(exchange, 200, ok(buildJsonObject {
                put("user_id", id)
                put("user_token", issueToken(id))
                put("refresh_token", issueRefreshToken(id))
                put("first_login", 0)
            }))
        }
    }
    return true
}
