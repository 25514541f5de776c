// The backend stand-in's home tab feed (part of backend.BackendServer, see its top), from the data
// it holds: GET /api/home/v1/info/skill_select/list?amount=N (the skills of the skill catalog, in
// catalog order, the first N if given), GET /api/home/v1/player_list/hot (the players added with
// addPlayer, each a player entry with the skill it offers) and GET /api/rank/v1/popularDay (the
// players who served play orders, the most orders first).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal fun BackendServer.hometabRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (method != "GET") return false
    when (uri.path) {
        "/api/home/v1/info/skill_select/list" -> {
            val amount = query(uri)["amount"]?.toIntOrNull()
            val skills = skillCatalog.categories.flatMap { it.skills }.filter { it.id != null }
            send(exchange, 200, ok(buildJsonArray {
                (if (amount != null) skills.take(amount) else skills).forEach { skill ->
                    add(buildJsonObject {
                        put("id", skill.id)
                        put("icon", skill.imageUrl.orEmpty())
                        put("name", skill.name)
                    })
                }
            }))
        }
        "/api/home/v1/player_list/hot" -> send(exchange, 200, ok(buildJsonArray {
            players.forEach { player -> add(buildJsonObject { put("type", 0); put("banner", JsonNull); put("player", hotPlayer(player)) }) }
        }))
        "/api/rank/v1/popularDay" -> {
            val served = orders.values.groupingBy { it.playerUserId }.eachCount()
            send(exchange, 200, ok(buildJsonArray {
                served.entries.sortedByDescending { it.value }.forEach { add(buildJsonObject { put("user_id", it.key) }) }
            }))
        }
        else -> return false
    }
    return true
}

/** A player as the hot list gives it: the user, the skill offered (its name from the catalog), no labels or room. */
private fun BackendServer.hotPlayer(player: BackendServer.Player) = buildJsonObject {
    putJsonObject("user") {
        put("user_id", player.id)
        put("nickname", player.nickname)
        put("avatar", "")
        put("signature", "")
        put("instant_order_switch", 1)
        put("online", 1)
        put("is_today_birthday", 0)
    }
    putJsonObject("skill") {
        put("id", player.skillId?.toString().orEmpty())
        put("name", skillCatalog.categories.flatMap { it.skills }.firstOrNull { it.id == player.skillId }?.name.orEmpty())
        put("diamond", 0)
        put("trial", 0)
        put("voice", JsonNull)
    }
    put("tag", "")
    putJsonObject("labels") { putJsonObject("max_order") { put("icon", ""); put("name", "") } }
    put("voice_room", JsonNull)
}
