// The orders and skills part of the PlayOne backend stand-in: the Steam skill's games (GET
// /api/skill/v1/steam/sub_skill), answered from the Steam skill the caller placed in steamSkill;
// 404 while none is placed.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json
import unnamed.NetworkSteamSkillData

internal fun BackendServer.ordersRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    when {
        uri.path == "/api/skill/v1/steam/sub_skill" && method == "GET" -> {
            val steam = steamSkill
            if (steam == null) send(exchange, 404, error(404, "no steam skill"))
            else send(exchange, 200, ok(Json.encodeToJsonElement(NetworkSteamSkillData.serializer(), steam)))
        }
        else -> return false
    }
    return true
}
