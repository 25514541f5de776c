// Part of the PlayOne backend stand-in (see BackendServer): the web part's data. The request-song
// playlists are kept per user (WebStore.playlists): GET /api/voice_room/v1/playlists lists the
// signed-in user's, POST creates an empty one named after its number, PUT /{id} replaces its name
// and songs (an unknown id, or another user's, is 404). A voice room's member plans are kept per room
// (WebStore.memberPlans, with the prices the server gives them: no request sets a name or price):
// GET /api/voice_room/v1/{room_id}/member_tiers lists them, POST adds a plan numbered after the
// last ("Plan n", no prices, no members), DELETE /{tier_id} removes one (404 if unknown); each
// answers the room's plans. The recommend-game tasks are kept per tab type (WebStore.gameTasks):
// GET /api/recommend/v1/game/tasks?type=&page=&page_size= pages them (pages from 1); POST
// /api/recommend/v1/game/tasks/action accepts an available task (action 1: its status becomes
// Accepted; any other action, an unknown task or one not available is 400) and answers its id,
// nonce and new status.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.pk.data.network.request.RecommendGameTaskActionRequest
import com.pk.data.serialize.NetworkRecommendGameStatus
import unnamed.NetworkMemberPlan
import unnamed.NetworkRecommendGameTask
import unnamed.NetworkRecommendGameTaskAction
import unnamed.NetworkPlaylist
import unnamed.SavePlaylistRequest

/** The web part's data, kept in memory per server. */
class WebStore {
    /** Each user's playlists, in the order they were made. */
    val playlists = ConcurrentHashMap<String, MutableList<NetworkPlaylist>>()
    val nextPlaylistId = AtomicInteger(1)

    /** Each room's member plans, in their order. */
    val memberPlans = ConcurrentHashMap<String, MutableList<NetworkMemberPlan>>()
    val nextPlanId = AtomicInteger(1)

    /** The recommend-game tasks of each tab type. */
    val gameTasks = ConcurrentHashMap<Int, MutableList<NetworkRecommendGameTask>>()
}

private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

private val memberTiers = Regex("/api/voice_room/v1/([^/]+)/member_tiers(?:/([^/]+))?")

internal fun BackendServer.webRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    memberTiers.matchEntire(uri.path)?.let { return memberPlanRoutes(exchange, method, it.groupValues[1], it.groupValues[2]) }
    if (uri.path.startsWith("/api/recommend/v1/game/tasks")) return gameTaskRoutes(exchange, uri, method)
    if (!uri.path.startsWith("/api/voice_room/v1/playlists")) return false
    val path = uri.path.removePrefix("/api/voice_room/v1/playlists")
    if (path == "/limit") return false
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val mine = web.playlists.getOrPut(user.id) { java.util.Collections.synchronizedList(mutableListOf()) }
    when {
        path.isEmpty() && method == "GET" ->
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkPlaylist.serializer()), mine.toList())))
        path.isEmpty() && method == "POST" -> {
            val created = NetworkPlaylist("pl${web.nextPlaylistId.getAndIncrement()}", "Playlist ${mine.size + 1}", emptyList(), false)
            mine += created
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkPlaylist.serializer(), created)))
        }
        path.startsWith("/") && method == "PUT" -> {
            val id = path.removePrefix("/")
            val index = mine.indexOfFirst { it.playlistId == id }
            if (index < 0) return true.also { send(exchange, 404, error(404, "no such playlist")) }
            val request = json.decodeFromJsonElement(SavePlaylistRequest.serializer(), body(exchange))
            val saved = mine[index].copy(playlistName = request.playlistName, songs = request.songs)
            mine[index] = saved
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkPlaylist.serializer(), saved)))
        }
        else -> return false
    }
    return true
}

private fun BackendServer.memberPlanRoutes(exchange: HttpExchange, method: String, roomId: String, planId: String): Boolean {
    val plans = web.memberPlans.getOrPut(roomId) { java.util.Collections.synchronizedList(mutableListOf()) }
    when {
        planId.isEmpty() && method == "GET" -> Unit
        planId.isEmpty() && method == "POST" -> {
            val number = (plans.maxOfOrNull { it.number ?: 0 } ?: 0) + 1
            plans += NetworkMemberPlan("tier${web.nextPlanId.getAndIncrement()}", number, "Plan $number", null, null, 0, false, emptyList())
        }
        planId.isNotEmpty() && method == "DELETE" ->
            if (!plans.removeIf { it.planId == planId }) return true.also { send(exchange, 404, error(404, "no such plan")) }
        else -> return false
    }
    send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkMemberPlan.serializer()), plans.toList())))
    return true
}

private fun BackendServer.gameTaskRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    when {
        uri.path == "/api/recommend/v1/game/tasks" && method == "GET" -> {
            val params = query(uri)
            val pageSize = params["page_size"]?.toIntOrNull() ?: 20
            val page = params["page"]?.toIntOrNull() ?: 1
            val tasks = web.gameTasks[params["type"]?.toIntOrNull()].orEmpty().toList().drop((page - 1) * pageSize).take(pageSize)
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkRecommendGameTask.serializer()), tasks)))
        }
        uri.path == "/api/recommend/v1/game/tasks/action" && method == "POST" -> {
            val request = json.decodeFromJsonElement(RecommendGameTaskActionRequest.serializer(), body(exchange))
            val list = web.gameTasks.values.firstOrNull { tasks -> tasks.any { it.id == request.id } }
            val index = list?.indexOfFirst { it.id == request.id } ?: -1
            if (list == null || request.action != 1 || list[index].status != NetworkRecommendGameStatus.Available) {
                return true.also { send(exchange, 400, error(400, "task cannot be accepted")) }
            }
            val accepted = list[index].copy(status = NetworkRecommendGameStatus.Accepted)
            list[index] = accepted
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkRecommendGameTaskAction.serializer(), NetworkRecommendGameTaskAction(accepted.id, accepted.nonce, accepted.status))))
        }
        else -> return false
    }
    return true
}
