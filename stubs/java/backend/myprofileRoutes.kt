// Part of the PlayOne backend stand-in (see BackendServer): the wallet. The signed-in user
// (currentUser) reads their wallet (GET /api/wallet/v1/me, a path this build chose): the blue
// diamonds are the gacha balance (gachaStore.balances, which buys spend), the purple and gold
// diamonds and the star sand are placed with walletStore (by user id); nothing placed reads 0.
// The block list: each user's blocked users are placed with blockStore.block; the signed-in user
// lists them (GET /api/user/v1/block/list: keyword in nickname or account, page from 1, page_size)
// and unblocks one (POST /api/user/v1/unblock), refused for a user not on the list.
package backend

import com.pk.data.network.request.UserIdRequest
import com.pk.data.network.response.CouponTarget
import com.pk.data.network.response.WalletData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull

/** The stand-in's wallet amounts other than the blue diamonds, by user id. */
class WalletStore {
    val purpleDiamonds = ConcurrentHashMap<String, Double>()
    val goldDiamonds = ConcurrentHashMap<String, Double>()
    val starSand = ConcurrentHashMap<String, Double>()
    /** The blue-diamond amounts the exchange offers (walletRoutes). */
    val exchangePrices = CopyOnWriteArrayList(listOf(100L, 500L, 1000L))
}

/** The stand-in's block lists: each user's blocked users, by user id, in the order blocked. */
class BlockStore {
    val blocked = ConcurrentHashMap<String, CopyOnWriteArrayList<CouponTarget>>()

    fun block(userId: String, user: CouponTarget) {
        blocked.getOrPut(userId) { CopyOnWriteArrayList() } += user
    }
}

private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }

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
        uri.path == "/api/user/v1/block/list" && method == "GET" -> {
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val params = query(uri)
            val keyword = params["keyword"].orEmpty()
            val page = params["page"]?.toIntOrNull() ?: 1
            val size = params["page_size"]?.toIntOrNull() ?: 20
            val found = blockStore.blocked[user.id].orEmpty()
                .filter { keyword.isEmpty() || keyword in it.nickname || keyword in it.username }
            val pageItems = found.drop((page - 1) * size).take(size)
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(CouponTarget.serializer()), pageItems)))
        }
        uri.path == "/api/user/v1/unblock" && method == "POST" -> {
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val target = json.decodeFromJsonElement(UserIdRequest.serializer(), body(exchange)).userId
            val list = blockStore.blocked[user.id]
            // Refusals are answered as the API answers one: HTTP 200 with the code and message.
            if (list == null || !list.removeIf { it.userId == target }) {
                send(exchange, 200, error(400, "user is not blocked"))
            } else {
                send(exchange, 200, ok(JsonNull))
            }
        }
        else -> return false
    }
    return true
}
