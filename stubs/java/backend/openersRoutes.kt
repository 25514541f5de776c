// Part of the PlayOne backend stand-in (see BackendServer): the signed-in account's bindings and
// the account name set on an account that has none. GET /api/user/v1/binding answers the account's
// bindings in the `NetworkAccountBinding` shape: the account (bound once it has a password, its uid
// the account name), the e-mail and the phone kept with its credentials, and each provider it signs
// in with (its uid the provider token). POST /api/user/v1/account (`SetupAccountRequest`: username,
// password) gives an account with no password that name and password: refused when no one is
// signed in (401), when the account already has a password, or when the name is blank or taken.
// Paths chosen here. Computed from the accounts, credentials and provider users held.
package backend

import com.pk.data.serialize.AccountBindingType
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import unnamed.NetworkAccountBinding

internal fun BackendServer.openersRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val user = currentUser
    when {
        uri.path == "/api/user/v1/binding" && method == "GET" -> {
            if (user == null) {
                send(exchange, 401, error(401, "not signed in"))
                return true
            }
            val credential = credentials[user.account]
            val bindings = listOf(
                NetworkAccountBinding(!credential?.password.isNullOrEmpty(), user.account, AccountBindingType.Account),
                NetworkAccountBinding(credential?.email != null, credential?.email.orEmpty(), AccountBindingType.Email),
                NetworkAccountBinding(credential?.phone != null, credential?.phone.orEmpty(), AccountBindingType.Phone),
            ) + signupStore.providerUsers.filterValues { it.id == user.id }.keys.map { key ->
                val provider = key.substringBefore(':')
                NetworkAccountBinding(true, key.substringAfter(':'), AccountBindingType.entries.first { it.value == provider })
            }
            send(exchange, 200, ok(JsonArray(bindings.map { Json.encodeToJsonElement(NetworkAccountBinding.serializer(), it) })))
        }
        uri.path == "/api/user/v1/account" && method == "POST" -> {
            val request = body(exchange)
            val username = request["username"]?.jsonPrimitive?.contentOrNull
            val password = request["password"]?.jsonPrimitive?.contentOrNull
            val old = user?.let { credentials[it.account] }
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                !old?.password.isNullOrEmpty() -> send(exchange, 200, error(400, "the account has a password"))
                username.isNullOrBlank() || password.isNullOrEmpty() -> send(exchange, 200, error(400, "username and password are required"))
                accounts.containsKey(username) -> send(exchange, 200, error(400, "username is taken"))
                else -> {
                    credentials.remove(user.account)
                    accounts.remove(user.account)
                    accounts[username] = user.id
                    credentials[username] = BackendServer.Credentials(password, old?.email, old?.phone)
                    val named = user.copy(account = username)
                    signupStore.providerUsers.replaceAll { _, provided -> if (provided.id == user.id) named else provided }
                    currentUser = named
                    send(exchange, 200, ok(JsonNull))
                }
            }
        }
        else -> return false
    }
    return true
}
