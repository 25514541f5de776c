// Part of the PlayOne backend stand-in (see BackendServer): the wallet. The signed-in user
// (currentUser) reads their wallet (GET /api/wallet/v1/me, a path this build chose): the blue
// diamonds are the gacha balance (gachaStore.balances, which buys spend), the purple and gold
// diamonds and the star sand are placed with walletStore (by user id); nothing placed reads 0.
package backend

import com.pk.data.network.response.WalletData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json

/** The stand-in's wallet amounts other than the blue diamonds, by user id. */
class WalletStore {
    val purpleDiamonds = ConcurrentHashMap<String, Double>()
    val goldDiamonds = ConcurrentHashMap<String, Double>()
    val starSand = ConcurrentHashMap<String, Double>()
}

private val json = Json { encodeDefaults = true }

internal fun BackendServer.myprofileRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val user = currentUser
    when {
        uri.path == "/api/wallet/v1/me" && method == "GET" -> {
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val wallet = WalletData(
                (gachaStore.balances[user.id] ?: 0).toDouble(),
                walletStore.purpleDiamonds[user.id] ?: 0.0,
                walletStore.goldDiamonds[user.id] ?: 0.0,
                walletStore.starSand[user.id] ?: 0.0,
            )
            send(exchange, 200, ok(json.encodeToJsonElement(WalletData.serializer(), wallet)))
        }
        else -> return false
    }
    return true
}
