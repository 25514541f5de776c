// The backend stand-in's profile endpoints (part of backend.BackendServer, which stands in for the
// PlayOne backend): the report reasons (GET /api/report/v1/reasons, the list in `reportReasons`,
// set by the caller) and the reports of the signed-in user (POST /api/report/v1/report, a user or
// what they wrote; POST /api/report/v1/feed_comment, a feed comment), kept in `reports` in the order
// they came; the signed-in user's leaderboard anonymity (GET/POST /api/rank/v1/anonymous_switch,
// `switch_type` 1 on, 0 off), kept in `anonymousOnLeaderboards`; the hobbies to pick from (GET
// /api/user/v1/hobby, from `hobbies`) and the signed-in user's picks (PATCH /api/user/v1/me with a
// `hobby` form field, the ids joined by commas; unknown ids are refused), kept in its `hobby`; a
// user's milestones (GET /api/decorate/v1/milestone, `owner_id` or the signed-in user, pages from 1
// of `page_size`), placed in `milestones`, and the claim of a fulfilled one by its owner (POST
// /api/decorate/v1/claim with its id as `decorate_id`: AVAILABLE becomes CLAIMED; any other status
// is refused with code 400). A claim of an id that is no milestone of the user is left to the other
// routes. A noble's anonymity switches (GET /api/noble/v1/switch/info, null until set; POST
// /api/noble/v1/switch changes the fields it sends), for the users in `nobles` only (others get
// code 400), kept in `nobleSwitches`. A user's badge wall: the yearly summaries (GET
// /api/decorate/v2/medal/wall, `owner_id`, pages from 1 of `page_size`), placed in `badgeWalls`,
// and the badges of one year (GET /api/decorate/v1/medal/list, `owner_id`, `year` matched against
// each badge's gain time; `filter_type` is not read: the app asks for 0), placed in `badges`. The signed-in user's relationship lists (GET /api/user/v1/followee/list, follower/list,
// visitor/list, pages from 1 of `page_size`): the users they follow and the users who follow them,
// from `follows`, and their visitors, placed in `visitors` (the latest last), listed the latest
// first; each user as last seen here (`seenUsers`). The paths are the ones this build
// chose for `unnamed.ReportApi` and `ProfileRemoteSource`.
package backend

import com.pk.data.network.request.AnonymousSwitchRequest
import com.pk.data.network.request.NobleSettingsRequest
import com.pk.data.network.response.NobleSettings
import com.pk.data.network.response.NetworkMilestoneData
import com.pk.data.serialize.MilestoneStatus
import com.pk.data.repository.badge.BadgeSummaryData
import com.pk.data.repository.badge.BadgeWallData
import com.pk.data.network.response.RelationshipData
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import unnamed.ReportFeedCommentRequest
import unnamed.ReportRequest

internal fun BackendServer.profileRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val relationship = Regex("/api/user/v1/(followee|follower|visitor)/list").matchEntire(uri.path)?.groupValues?.get(1)
    if (relationship != null && method == "GET") {
        val me = currentUser
        if (me == null) {
            send(exchange, 401, error(401, "not signed in"))
            return true
        }
        seenUsers[me.id] = me
        val params = query(uri)
        val page = params["page"]?.toIntOrNull() ?: 1
        val size = params["page_size"]?.toIntOrNull() ?: 20
        val ids = when (relationship) {
            "followee" -> follows[me.id].orEmpty().sorted()
            "follower" -> follows.filterValues { me.id in it }.keys.sorted()
            else -> visitors[me.id].orEmpty().reversed()
        }
        val list = ids.mapNotNull { seenUsers[it] }.drop((page - 1) * size).take(size)
            .map { RelationshipData(it.id, it.nickname, it.avatar, it.gender.value, it.account, it.birthday, null) }
        val key = if (relationship == "visitor") "visitors" else "users"
        send(exchange, 200, ok(buildJsonObject { put(key, Json.encodeToJsonElement(ListSerializer(RelationshipData.serializer()), list)) }))
        return true
    }
    if ((uri.path == "/api/decorate/v2/medal/wall" || uri.path == "/api/decorate/v1/medal/list") && method == "GET") {
        val params = query(uri)
        val owner = params["owner_id"] ?: currentUser?.id
        val page = params["page"]?.toIntOrNull() ?: 1
        val size = params["page_size"]?.toIntOrNull() ?: 20
        val data = if (uri.path.endsWith("wall")) {
            val list = owner?.let { badgeWalls[it] }.orEmpty().drop((page - 1) * size).take(size)
            Json.encodeToJsonElement(ListSerializer(BadgeSummaryData.serializer()), list)
        } else {
            val year = params["year"]?.toIntOrNull()
            val list = owner?.let { badges[it] }.orEmpty()
                .filter { year == null || it.gainTime.year == year }
                .drop((page - 1) * size).take(size)
            Json.encodeToJsonElement(ListSerializer(BadgeWallData.serializer()), list)
        }
        send(exchange, 200, ok(data))
        return true
    }
    if ((uri.path == "/api/noble/v1/switch/info" && method == "GET") || (uri.path == "/api/noble/v1/switch" && method == "POST")) {
        val user = currentUser
        when {
            user == null -> send(exchange, 401, error(401, "not signed in"))
            user.id !in nobles -> send(exchange, 200, error(400, "only nobles have these settings"))
            method == "GET" -> send(exchange, 200, ok(nobleSwitches[user.id]?.let { Json.encodeToJsonElement(NobleSettings.serializer(), it) } ?: JsonNull))
            else -> {
                val request = Json.decodeFromString(NobleSettingsRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
                val old = nobleSwitches[user.id] ?: NobleSettings(false, false, false)
                val new = NobleSettings(
                    request.isAnonymousVisitPlayerEnabled ?: old.anonymousVisitPlayerEnabled,
                    request.isAnonymousEnterRoomEnabled ?: old.anonymousEnterRoomEnabled,
                    request.isAnonymousNobleEnabled ?: old.anonymousNobleEnabled,
                )
                nobleSwitches[user.id] = new
                send(exchange, 200, ok(Json.encodeToJsonElement(NobleSettings.serializer(), new)))
            }
        }
        return true
    }
    if (uri.path == "/api/decorate/v1/milestone" && method == "GET") {
        val params = query(uri)
        val owner = params["owner_id"] ?: currentUser?.id
        val page = params["page"]?.toIntOrNull() ?: 1
        val size = params["page_size"]?.toIntOrNull() ?: 20
        val list = owner?.let { milestones[it] }.orEmpty().drop((page - 1) * size).take(size)
        send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(NetworkMilestoneData.serializer()), list)))
        return true
    }
    if (uri.path == "/api/decorate/v1/claim" && method == "POST") {
        val bytes = exchange.requestBody.readBytes()
        val id = Json.parseToJsonElement(bytes.decodeToString()).jsonObject["decorate_id"]?.jsonPrimitive?.content
        val own = currentUser?.id?.let { milestones[it] }
        val milestone = own?.find { it.id == id }
        if (own == null || milestone == null) {
            exchange.setStreams(bytes.inputStream(), null)
            return false
        }
        if (milestone.status != MilestoneStatus.AVAILABLE) {
            send(exchange, 200, error(400, "not claimable"))
        } else {
            own[own.indexOf(milestone)] = milestone.copy(status = MilestoneStatus.CLAIMED)
            send(exchange, 200, ok(JsonNull))
        }
        return true
    }
    if (uri.path == "/api/user/v1/hobby" && method == "GET") {
        send(exchange, 200, ok(JsonArray(hobbies.map { (id, name) -> buildJsonObject { put("id", JsonPrimitive(id)); put("name", JsonPrimitive(name)) } })))
        return true
    }
    if (uri.path == "/api/user/v1/me" && method == "PATCH") {
        val bytes = exchange.requestBody.readBytes()
        val picks = query(URI("?" + bytes.decodeToString()))["hobby"]
        if (picks == null) {
            // Another route may answer the other fields: it gets the body back.
            exchange.setStreams(bytes.inputStream(), null)
            return false
        }
        val user = currentUser
        val ids = picks.split(",").filter { it.isNotEmpty() }
        when {
            user == null -> send(exchange, 401, error(401, "not signed in"))
            ids.any { !hobbies.containsKey(it) } -> send(exchange, 400, error(400, "no such hobby"))
            else -> {
                currentUser = user.copy(hobby = ids)
                send(exchange, 200, ok(JsonNull))
            }
        }
        return true
    }
    if (uri.path == "/api/rank/v1/anonymous_switch" && (method == "GET" || method == "POST")) {
        val user = currentUser
        if (user == null) {
            send(exchange, 401, error(401, "not signed in"))
        } else {
            if (method == "POST") {
                val request = Json.decodeFromString(AnonymousSwitchRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
                if (request.isOpen) anonymousOnLeaderboards.add(user.id) else anonymousOnLeaderboards.remove(user.id)
                send(exchange, 200, ok(JsonNull))
            } else {
                send(exchange, 200, ok(buildJsonObject { put("is_open", JsonPrimitive(if (user.id in anonymousOnLeaderboards) 1 else 0)) }))
            }
        }
        return true
    }
    if (uri.path == "/api/report/v1/reasons" && method == "GET") {
        send(exchange, 200, ok(JsonArray(reportReasons.map { buildJsonObject { put("description", JsonPrimitive(it)) } })))
        return true
    }
    val comment = uri.path == "/api/report/v1/feed_comment"
    if ((uri.path != "/api/report/v1/report" && !comment) || method != "POST") return false
    val text = exchange.requestBody.readBytes().decodeToString()
    val report: Any = if (comment) {
        Json.decodeFromString(ReportFeedCommentRequest.serializer(), text)
    } else {
        // The app's JSON leaves a null source id out of the body (explicitNulls off), so missing reads as null.
        Json { explicitNulls = false }.decodeFromString(ReportRequest.serializer(), text)
    }
    when {
        currentUser == null -> send(exchange, 401, error(401, "not signed in"))
        else -> {
            reports += report
            send(exchange, 200, ok(JsonNull))
        }
    }
    return true
}
