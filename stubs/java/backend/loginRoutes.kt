// The backend stand-in's sign-in by one-time code (part of backend.BackendServer, see its top):
// POST /api/sign_in/v1/generate_verify_code checks the account and password and keeps a six-digit
// code in the mailbox under the account's email (verify_approach 1 or absent) or phone (2);
// POST /api/sign_in/v1/login checks the account, password and that code, uses the code up, makes
// the account the current user and answers new tokens. Paths and error codes are this build's
// choice: like the real API, errors answer HTTP 200 with a non-zero code (100006 a wrong account or
// password, 100003 a wrong or missing code, 100028 an account blocked with blockAccount, as the
// app's interceptor reads that code). DELETE /api/user/v1/me (a path this build chose)
// deletes the signed-in user's account and ends the session. GET and PUT
// /api/notification/v1/switch read and change the notification switches (a PUT changes the
// switches its body names, null ones stay); a switch never set is on. POST
// /api/sign_in/verify_forget_password_mail checks the password-reset code mailed by
// /api/sign_in/forget_password_mail without using it up (the reset uses it); the same by a texted
// code: POST /api/sign_in/forget_password_phone, verify_forget_password_phone, reset_password_phone.
package backend

import com.sun.net.httpserver.HttpExchange
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import java.net.URI
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.NetworkBadge
import unnamed.NetworkUserMe
import unnamed.OptionalValue

/** Blocks an account: its sign-in answers code 100028 with [hint] as the message. */
internal fun BackendServer.blockAccount(username: String, hint: String) {
    blockedAccounts[username] = hint
}

internal fun BackendServer.loginRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/user/v1/me" && method == "DELETE") {
        val user = currentUser
        if (user == null) {
            send(exchange, 401, error(401, "not signed in"))
        } else {
            accounts.entries.removeIf { it.value == user.id }
            credentials.remove(user.account)
            currentUser = null
            send(exchange, 200, error(0, "ok"))
        }
        return true
    }
    if (uri.path == "/api/notification/v1/switch" && (method == "GET" || method == "PUT")) {
        if (method == "PUT") {
            body(exchange).forEach { (key, value) ->
                value.jsonPrimitive.intOrNull?.let { notificationSwitches[key] = it == 1 }
            }
        }
        fun switch(key: String) = if (notificationSwitches[key] ?: true) 1 else 0
        send(exchange, 200, ok(buildJsonObject {
            put("switch", switch("switch"))
            put("push_setting", buildJsonObject {
                listOf("bidding_order", "user_visit", "post_action", "voice_room_bidding_order", "user_follow", "vibration")
                    .forEach { put(it, switch(it)) }
            })
        }))
        return true
    }
    if (method != "POST") return false
    when (uri.path) {
        "/api/sign_in/v1/generate_verify_code" -> {
            val request = body(exchange)
            val username = request["username"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val account = credentials[username]
            val byPhone = request["verify_approach"]?.jsonPrimitive?.intOrNull == 2
            val address = if (byPhone) account?.phone else account?.email
            when {
                !captchaPassed(request, textMessage = byPhone) -> send(exchange, 200, error(CAPTCHA_REFUSED, "captcha check failed"))
                account == null || account.password != request["password"]?.jsonPrimitive?.contentOrNull ->
                    send(exchange, 200, error(100006, "wrong account or password"))
                address == null -> send(exchange, 200, error(100003, "nothing bound to send the code to"))
                else -> {
                    mailbox[address] = "%06d".format(random.nextInt(1_000_000))
                    val now = java.time.ZonedDateTime.now()
                    send(exchange, 200, ok(buildJsonObject {
                        put("email", account.email?.let { it.take(1) + "***" + it.substring(it.indexOf('@').coerceAtLeast(0)) }.orEmpty())
                        put("phone", account.phone?.let { "***" + it.takeLast(3) }.orEmpty())
                        put("expired_time", now.plusMinutes(10).toString())
                        put("retry_wait_time", now.plusMinutes(1).toString())
                        put("send_status", 0)
                    }))
                }
            }
        }
        "/api/sign_in/v1/login" -> {
            val request = body(exchange)
            val username = request["username"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val account = credentials[username]
            val code = request["verifyCode"]?.jsonPrimitive?.contentOrNull
            when {
                account == null || account.password != request["password"]?.jsonPrimitive?.contentOrNull ->
                    send(exchange, 200, error(100006, "wrong account or password"))
                listOfNotNull(account.email, account.phone).none { code != null && mailbox[it] == code } ->
                    send(exchange, 200, error(100003, "wrong verify code"))
                blockedAccounts[username] != null -> send(exchange, 200, error(100028, blockedAccounts.getValue(username)))
                else -> {
                    listOfNotNull(account.email, account.phone).forEach { mailbox.remove(it) }
                    val id = accounts.getValue(username)
                    currentUser = NetworkUserMe(
                        username, id, NetworkGender.SECRET, "", false, java.time.LocalDate.now().toString(), username, null, "", "",
                        NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
                        OptionalValue(NetworkBadge("", ""), NetworkBadge("", "")), emptyList(), false, id, false, false, false, false,
                    )
                    send(exchange, 200, ok(buildJsonObject {
                        put("user_id", id)
                        put("user_token", "t-" + java.util.UUID.randomUUID())
                        put("refresh_token", issueRefreshToken(id))
                        put("first_login", 0)
                    }))
                }
            }
        }
        // The password reset by a texted code: the code is kept in the mailbox under the phone
        // number (a stand-in sends no text message); the account is found by its phone.
        "/api/sign_in/forget_password_phone" -> {
            val request = body(exchange)
            val phone = request["phone"]?.jsonPrimitive?.contentOrNull
            if (!captchaPassed(request, textMessage = true)) {
                send(exchange, 200, error(CAPTCHA_REFUSED, "captcha check failed"))
            } else if (phone == null || credentials.values.none { it.phone == phone }) {
                send(exchange, 400, error(400, "no account with this phone"))
            } else {
                mailbox[phone] = "%06d".format(random.nextInt(1_000_000))
                send(exchange, 200, ok(buildJsonObject {
                    put("expired_time", java.time.ZonedDateTime.now().plusMinutes(10).toString())
                }))
            }
        }
        "/api/sign_in/verify_forget_password_phone" -> {
            val request = body(exchange)
            val phone = request["phone"]?.jsonPrimitive?.contentOrNull
            val code = request["verify_code"]?.jsonPrimitive?.contentOrNull
            if (phone == null || code == null || mailbox[phone] != code) {
                send(exchange, 200, error(100003, "wrong verify code"))
            } else {
                send(exchange, 200, ok(buildJsonObject {
                    put("email", "")
                    put("phone", phone)
                    put("expired_time", java.time.ZonedDateTime.now().plusMinutes(10).toString())
                    put("retry_wait_time", JsonNull)
                    put("send_status", 1)
                }))
            }
        }
        "/api/sign_in/reset_password_phone" -> {
            val request = body(exchange)
            val phone = request["phone"]?.jsonPrimitive?.contentOrNull
            val username = credentials.entries.firstOrNull { phone != null && it.value.phone == phone }?.key
            if (username == null || mailbox[phone] != request["verify_code"]?.jsonPrimitive?.contentOrNull) {
                send(exchange, 400, error(400, "wrong verify code"))
            } else {
                mailbox.remove(phone)
                val old = credentials.getValue(username)
                credentials[username] = BackendServer.Credentials(request["password"]?.jsonPrimitive?.contentOrNull.orEmpty(), old.email, old.phone)
                send(exchange, 200, error(0, "ok"))
            }
        }
        "/api/sign_in/verify_forget_password_mail" -> {
            val request = body(exchange)
            val email = request["email"]?.jsonPrimitive?.contentOrNull
            val code = request["verify_code"]?.jsonPrimitive?.contentOrNull
            if (email == null || code == null || mailbox[email] != code) {
                send(exchange, 200, error(100003, "wrong verify code"))
            } else {
                send(exchange, 200, ok(buildJsonObject {
                    put("email", email)
                    put("phone", "")
                    put("expired_time", java.time.ZonedDateTime.now().plusMinutes(10).toString())
                    put("retry_wait_time", JsonNull)
                    put("send_status", 1)
                }))
            }
        }
        else -> return false
    }
    return true
}
