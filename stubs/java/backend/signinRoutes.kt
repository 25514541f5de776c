// The backend stand-in's captcha (part of backend.BackendServer, see its top): the captcha service
// the app shows in a web view (CaptchaVerifyDialog) is not reachable here. GET /captcha is a plain
// page in its place: each time it is served it issues a ticket and its random string (kept in
// captchaStore), and its one button hands them to the app through the page's bridge
// (_dsbridge.nativeCaptchaResult with {"data": {"ticket", "randstr"}}); Close calls
// nativeCloseWebView. Where the app sends the answer (the sign-in code by text message, the phone
// binding's and the password reset's text messages, the sign-up mail), captchaPassed checks it: a
// ticket that is sent must be one the page issued, with its random string, and passes once; with
// the platform's captcha switch on (switches["captcha_switch"]) a text message needs one. A refusal
// answers HTTP 200 with code 100010 (chosen here), as the API's other refusals do.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The tickets the captcha page has issued and not yet seen used, each with its random string. */
class CaptchaStore {
    val issued = ConcurrentHashMap<String, String>()
}

/** The refusal of a request whose captcha answer does not pass. */
internal const val CAPTCHA_REFUSED = 100010

/**
 * Whether [request]'s captcha answer passes: a ticket sent is used up and must have been issued
 * with the random string sent; with none, only what needs no check passes ([textMessage] while the
 * platform's captcha switch is on needs one).
 */
internal fun BackendServer.captchaPassed(request: JsonObject, textMessage: Boolean): Boolean {
    val ticket = request["ticket"]?.jsonPrimitive?.contentOrNull
        ?: return !(textMessage && switches["captcha_switch"] == true)
    val randstr = captchaStore.issued.remove(ticket)
    return randstr != null && randstr == request["randstr"]?.jsonPrimitive?.contentOrNull
}

internal fun BackendServer.signinRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/captcha" || method != "GET") return false
    val ticket = "tk-" + java.util.UUID.randomUUID()
    val randstr = "%08x".format(random.nextInt())
    captchaStore.issued[ticket] = randstr
    val answer = """{"data":{"ticket":"$ticket","randstr":"$randstr"}}"""
    val bytes = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Security check</title></head>
<body style="background:#FFFFFF;color:#1C1C1E;font-family:sans-serif">
<p>Tap the button to pass the check.</p>
<button style="background:#3D7BF7;color:#FFFFFF" onclick="_dsbridge.nativeCaptchaResult('$answer')">I am not a robot</button>
<button onclick="_dsbridge.nativeCloseWebView('{}')">Close</button>
</body></html>
""".toByteArray()
    exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.write(bytes)
    return true
}
