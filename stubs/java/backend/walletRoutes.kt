// Part of the PlayOne backend stand-in (see BackendServer): the wallet's withdraw and exchange.
// Balances are the ones GET /api/wallet/v1/me reads (myprofileRoutes): blue diamonds in
// gachaStore.balances, purple and gold diamonds in walletStore, by user id.
// POST /api/wallet/v1/withdraw (purple_amount, gold_amount) takes each amount from its balance,
// refused when either is short or both are 0. GET /api/wallet/v1/exchange/price lists the offered
// blue-diamond amounts (walletStore.exchangePrices); POST /api/wallet/v1/exchange (type, diamond)
// takes diamond x EXCHANGE_RATE from the revenue of the type (1 gold diamonds, 2 purple diamonds)
// and adds diamond blue diamonds, refused for an amount not offered, another type or a short revenue.
// GET /api/voice_room/v1/mini_game/{vendor}/{game_id} answers the launch config of a game listed in
// gachaStore.miniGames (404 for one not listed): a Baishun game's config is made from the game and
// the signed-in user (its token names both; its page is the stand-in's /mini_game/{vendor}/{game_id});
// a game of another vendor is answered with its vendor alone, which the app reads as unknown.
package backend

import com.pk.data.network.request.ExchangeRequest
import com.pk.data.network.request.WithdrawRequest
import com.sun.net.httpserver.HttpExchange
import unnamed.Baishun
import unnamed.MiniGameDetail
import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** Revenue diamonds one blue diamond costs in an exchange. */
const val EXCHANGE_RATE = 1.0

private val json = Json { ignoreUnknownKeys = true }

private const val MINI_GAME_DETAIL = "/api/voice_room/v1/mini_game/"

/** The Baishun app id and channel the stand-in's games are launched under. */
const val BAISHUN_APP_ID = 1L
const val BAISHUN_APP_CHANNEL = "playone"

private fun BackendServer.miniGameDetail(exchange: HttpExchange, ids: List<String>) {
    val user = currentUser ?: return send(exchange, 401, error(401, "not signed in"))
    val (vendor, gameId) = ids.takeIf { it.size == 2 } ?: listOf("", "")
    val game = gachaStore.miniGames.firstOrNull { it.gameVendor == vendor && it.gameId == gameId }
        ?: return send(exchange, 404, error(404, "no such game"))
    val config = when (vendor) {
        MiniGameDetail.BAISHUN -> Baishun(
            BAISHUN_APP_CHANNEL, BAISHUN_APP_ID, game.gameImage.orEmpty(), listOf(1), 1, 1, "${user.id}-$gameId", gameId,
            game.gameImage.orEmpty(), "http://${exchange.requestHeaders.getFirst("Host")}/mini_game/$vendor/$gameId", 0,
        )
        else -> null
    }
    val detail = config?.let { json.encodeToJsonElement(MiniGameDetail.serializer(), MiniGameDetail(it)) }
        ?: kotlinx.serialization.json.JsonObject(mapOf(MiniGameDetail.VENDOR to JsonPrimitive(vendor)))
    send(exchange, 200, ok(detail))
}

internal fun BackendServer.walletRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val path = uri.path
    if (path.startsWith(MINI_GAME_DETAIL) && method == "GET") return true.also { miniGameDetail(exchange, path.removePrefix(MINI_GAME_DETAIL).split("/")) }
    if (path != "/api/wallet/v1/withdraw" && path != "/api/wallet/v1/exchange/price" && path != "/api/wallet/v1/exchange") return false
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    when {
        path == "/api/wallet/v1/withdraw" && method == "POST" -> {
            val request = json.decodeFromJsonElement(WithdrawRequest.serializer(), body(exchange))
            val purple = walletStore.purpleDiamonds[user.id] ?: 0.0
            val gold = walletStore.goldDiamonds[user.id] ?: 0.0
            when {
                request.purpleAmount < 0 || request.goldAmount < 0 || request.purpleAmount + request.goldAmount == 0L ->
                    send(exchange, 200, error(400, "nothing to withdraw"))
                request.purpleAmount > purple || request.goldAmount > gold -> send(exchange, 200, error(400, "balance not enough"))
                else -> {
                    walletStore.purpleDiamonds[user.id] = purple - request.purpleAmount
                    walletStore.goldDiamonds[user.id] = gold - request.goldAmount
                    send(exchange, 200, ok(JsonNull))
                }
            }
        }
        path == "/api/wallet/v1/exchange/price" && method == "GET" ->
            send(exchange, 200, ok(JsonArray(walletStore.exchangePrices.map { JsonPrimitive(it) })))
        path == "/api/wallet/v1/exchange" && method == "POST" -> {
            val request = json.decodeFromJsonElement(ExchangeRequest.serializer(), body(exchange))
            val revenue = when (request.type) {
                1 -> walletStore.goldDiamonds
                2 -> walletStore.purpleDiamonds
                else -> null
            }
            val cost = request.diamond * EXCHANGE_RATE
            val held = revenue?.get(user.id) ?: 0.0
            when {
                revenue == null || request.diamond !in walletStore.exchangePrices -> send(exchange, 200, error(400, "no such exchange"))
                cost > held -> send(exchange, 200, error(400, "revenue not enough"))
                else -> {
                    revenue[user.id] = held - cost
                    gachaStore.balances.merge(user.id, request.diamond.toInt(), Int::plus)
                    send(exchange, 200, ok(JsonNull))
                }
            }
        }
        else -> send(exchange, 405, error(405, "method not allowed"))
    }
    return true
}
