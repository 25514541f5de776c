// Part of the PlayOne backend stand-in (see BackendServer): the Feed tab's Match page.
// GET /api/recommend/v1/companion?version=&page=&page_size= pages through the companions
// recommended to the signed-in user: the players placed with addPlayer, less the user and those
// the user follows, in the order they were added. An empty or unknown version starts a new list
// (a new version) from the players as they are now; a known version pages through the list it
// named, so follows made between pages do not move its pages.
package backend

import com.pk.data.serialize.NetworkGender
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.NetworkMatchUser

private val json = Json { encodeDefaults = true }

/** The companion lists each server handed out, by version. */
private val companionLists = Collections.synchronizedMap(WeakHashMap<BackendServer, MutableMap<String, List<NetworkMatchUser>>>())
private val nextVersion = AtomicInteger(1)

internal fun BackendServer.feedhomeRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/recommend/v1/companion" || method != "GET") return false
    val params = query(uri)
    val page = params["page"]?.toIntOrNull() ?: 1
    val pageSize = params["page_size"]?.toIntOrNull() ?: 20
    val lists = companionLists.getOrPut(this) { ConcurrentHashMap() }
    var version = params["version"].orEmpty()
    val users = lists[version] ?: run {
        val userId = currentUser?.id
        val followed = userId?.let { follows[it] }.orEmpty()
        version = "v" + nextVersion.getAndIncrement()
        players.filter { it.id != userId && it.id !in followed }
            .map { NetworkMatchUser(it.id, "${it.id}.png", it.nickname, NetworkGender.findByValue(it.gender), null) }
            .also { lists[version] = it }
    }
    val from = ((page - 1) * pageSize).coerceIn(0, users.size)
    val shown = users.subList(from, (from + pageSize).coerceAtMost(users.size))
    send(exchange, 200, ok(buildJsonObject {
        put("version", version)
        put("users", json.encodeToJsonElement(ListSerializer(NetworkMatchUser.serializer()), shown))
    }))
    return true
}
