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
// nonce and new status. Powerful exposure slots are kept per player (WebStore.exposureSlots): GET
// /api/powerful_exposure/v1/time_slot?date= answers the day's evening hours (20:00-23:00, an hour
// each), a slot selectable unless the player holds it; POST /apply takes a selectable slot and
// answers a pending application with the player's deposit (powerfulExposures' info); POST /confirm
// books the application's slot for the player (unknown or taken: 400); GET /record pages the
// player's booked slots as records (status Applied), encoded with the app's Json.
package backend

import com.pk.data.network.request.RecommendGameTaskActionRequest
import com.pk.data.serialize.NetworkRecommendGameStatus
import com.pk.data.serialize.powerful_exposure.NetworkPowerfulExposureRecordStatus
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.ApplyPowerfulExposureRequest
import unnamed.ConfirmPowerfulExposureApplicationRequest
import unnamed.NetworkMemberPlan
import unnamed.NetworkPlaylist
import unnamed.NetworkPowerfulExposureApplication
import unnamed.NetworkPowerfulExposureRecord
import unnamed.NetworkPowerfulExposureTimeSlotStatus
import unnamed.NetworkRecommendGameTask
import unnamed.NetworkRecommendGameTaskAction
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

    /** Each player's booked exposure slots (their start times), and the applications not confirmed yet. */
    val exposureSlots = ConcurrentHashMap<String, MutableSet<String>>()
    val exposureApplications = ConcurrentHashMap<Long, Pair<String, ApplyPowerfulExposureRequest>>()
    val nextApplicationId = AtomicInteger(1)
}

private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

private val memberTiers = Regex("/api/voice_room/v1/([^/]+)/member_tiers(?:/([^/]+))?")

internal fun BackendServer.webRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    memberTiers.matchEntire(uri.path)?.let { return memberPlanRoutes(exchange, method, it.groupValues[1], it.groupValues[2]) }
    if (uri.path.startsWith("/api/recommend/v1/game/tasks")) return gameTaskRoutes(exchange, uri, method)
    if (uri.path in exposurePaths) return exposureRoutes(exchange, uri, method)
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

private val exposurePaths = setOf(
    "/api/powerful_exposure/v1/time_slot", "/api/powerful_exposure/v1/apply", "/api/powerful_exposure/v1/confirm", "/api/powerful_exposure/v1/record",
)

private fun BackendServer.exposureRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val held = web.exposureSlots.getOrPut(user.id) { java.util.concurrent.ConcurrentHashMap.newKeySet() }
    when {
        uri.path.endsWith("/time_slot") && method == "GET" -> {
            val date = java.time.LocalDate.parse(query(uri)["date"] ?: return true.also { send(exchange, 400, error(400, "date missing")) })
            val slots = (20..22).map { hour ->
                val start = date.atTime(hour, 0).toString()
                NetworkPowerfulExposureTimeSlotStatus(start, date.atTime(hour + 1, 0).toString(), start !in held)
            }
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkPowerfulExposureTimeSlotStatus.serializer()), slots)))
        }
        uri.path.endsWith("/record") && method == "GET" -> {
            val params = query(uri)
            val pageSize = params["page_size"]?.toIntOrNull() ?: 20
            val page = params["page"]?.toIntOrNull() ?: 1
            val records = held.sorted().mapIndexed { i, start ->
                val time = java.time.LocalDateTime.parse(start)
                NetworkPowerfulExposureRecord(i + 1L, time.toLocalDate().atStartOfDay(), time, time.plusHours(1), NetworkPowerfulExposureRecordStatus.Applied)
            }.drop((page - 1) * pageSize).take(pageSize)
            val appJson = com.pk.data.serialize.SerializeModule.provideSerializationJson()
            send(exchange, 200, ok(kotlinx.serialization.json.buildJsonObject {
                put("list", appJson.encodeToJsonElement(ListSerializer(NetworkPowerfulExposureRecord.serializer()), records))
            }))
        }
        uri.path.endsWith("/apply") && method == "POST" -> {
            val request = json.decodeFromJsonElement(ApplyPowerfulExposureRequest.serializer(), body(exchange))
            if (request.startTime in held) return true.also { send(exchange, 400, error(400, "slot taken")) }
            val id = web.nextApplicationId.getAndIncrement().toLong()
            web.exposureApplications[id] = user.id to request
            val application = NetworkPowerfulExposureApplication(id, powerfulExposures[user.id]?.deposit ?: 0.0)
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkPowerfulExposureApplication.serializer(), application)))
        }
        uri.path.endsWith("/confirm") && method == "POST" -> {
            val request = json.decodeFromJsonElement(ConfirmPowerfulExposureApplicationRequest.serializer(), body(exchange))
            val (owner, application) = web.exposureApplications[request.applicationId]
                ?: return true.also { send(exchange, 400, error(400, "no such application")) }
            if (owner != user.id || !held.add(application.startTime)) return true.also { send(exchange, 400, error(400, "slot taken")) }
            web.exposureApplications.remove(request.applicationId)
            val answer = NetworkPowerfulExposureApplication(request.applicationId, powerfulExposures[user.id]?.deposit ?: 0.0)
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkPowerfulExposureApplication.serializer(), answer)))
        }
        else -> return false
    }
    return true
}
