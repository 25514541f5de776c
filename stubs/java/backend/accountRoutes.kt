// The backend stand-in's phone binding (part of backend.BackendServer, which stands in for the
// PlayOne backend): the signed-in user asks for a code to a phone (POST /api/user/v1/phone/verify_code,
// `region_code`/`phone`; the code is kept in `mailbox` under the phone, as the password reset's
// texted code: a stand-in sends no text message), then binds the phone with it (POST
// /api/user/v1/phone, `country`/`phone`/`verify_code`): the code is used up and the phone joins the
// account's credentials. Paths are this build's choice.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal fun BackendServer.accountRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (method != "POST" || uri.path !in listOf("/api/user/v1/phone/verify_code", "/api/user/v1/phone")) return false
    val user = currentUser
    val request = body(exchange)
    val phone = request["phone"]?.jsonPrimitive?.contentOrNull
    when {
        user == null -> send(exchange, 401, error(401, "not signed in"))
        phone.isNullOrEmpty() -> send(exchange, 400, error(400, "no phone"))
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
            val old = credentials[user.account]
            credentials[user.account] = BackendServer.Credentials(old?.password.orEmpty(), old?.email, phone)
            send(exchange, 200, ok(JsonNull))
        }
    }
    return true
}
