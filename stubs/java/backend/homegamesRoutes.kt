// Part of the PlayOne backend stand-in (see BackendServer): the Home tab's mini games, the same
// games the voice room lists (gachaStore.miniGames). GET /api/home/v1/mini_game lists them;
// GET /api/home/v1/mini_game/{vendor}/{game_id} answers a listed game's launch config as the voice
// room's detail does (walletRoutes' miniGameDetail: signed-in users only, 404 for a game not listed).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.NetworkWebServiceGame

private val json = Json { encodeDefaults = true }

private const val HOME_MINI_GAMES = "/api/home/v1/mini_game"

internal fun BackendServer.homegamesRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (method != "GET") return false
    val path = uri.path
    when {
        path == HOME_MINI_GAMES ->
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkWebServiceGame.serializer()), gachaStore.miniGames)))
        path.startsWith("$HOME_MINI_GAMES/") -> miniGameDetail(exchange, path.removePrefix("$HOME_MINI_GAMES/").split("/"))
        else -> return false
    }
    return true
}
