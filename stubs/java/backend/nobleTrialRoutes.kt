// The backend stand-in's noble trial invitations and user search (part of backend.BackendServer,
// which stands in for the PlayOne backend). GET /api/user/v1/search?name= answers the users seen
// here (seenUsers) whose account or id is the name, as {uid, name, nickname}. A noble (in
// `nobles`) has `nobleTrialInvitations[id]` invitations in all (none if unset), under the level
// name in `nobleLevelNames`: GET /api/noble/v1/trial_invitation/info answers the level name, the
// invitations left and the total (null data while unset); POST /api/noble/v1/trial_invitation {user_id} invites a user
// seen here (refused with code 400 when none are left, the user is unknown, or the caller is no
// noble); GET /api/noble/v1/trial_invitation/record?page=&page_size= lists the caller's
// invitations, newest first, as trialing. GET /api/voice_room/v1/on_air_list?page=&page_size=
// (pages from 1) answers the rooms held in voiceRooms, by id, each with its title, topic and cover
// and its owner's nickname and avatar (from seenUsers). GET /api/powerful_exposure/v1/info answers
// the signed-in user's exposure settings placed in `powerfulExposures` (every field null if none).
// PATCH /api/user/v1/online (form field online: 0 offline, 1 online, 2 in an order) sets the
// signed-in user's online status.
package backend

import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.noble.NobleTrialInvitationRecordStatus
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.NetworkMyNobleTrialInvitationInfo
import unnamed.NetworkPowerfulExposureInfo
import unnamed.NetworkNobleTrialInvitationRecord

/** A noble trial invitation sent by [inviter] to [invitee] at [time]. */
class TrialInvitation(val inviter: String, val invitee: String, val time: LocalDateTime)

internal fun BackendServer.nobleTrialRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/user/v1/search" && method == "GET") {
        val name = query(uri)["name"].orEmpty()
        val found = seenUsers.values.filter { it.account == name || it.id == name }.map {
            buildJsonObject { put("uid", it.id); put("name", it.account); put("nickname", it.nickname) }
        }
        send(exchange, 200, ok(JsonArray(found)))
        return true
    }
    if (uri.path == "/api/voice_room/v1/on_air_list" && method == "GET") {
        val params = query(uri)
        val page = params["page"]?.toIntOrNull() ?: 1
        val size = params["page_size"]?.toIntOrNull() ?: 20
        val rooms = voiceRooms.values.sortedBy { it["id"]?.jsonPrimitive?.content }.drop((page - 1) * size).take(size).map { roomListEntry(it) }
        send(exchange, 200, ok(JsonArray(rooms)))
        return true
    }
    if (uri.path == "/api/user/v1/online" && method == "PATCH") {
        val user = currentUser ?: return send(exchange, 401, error(401, "not signed in")).let { true }
        val form = exchange.requestBody.readBytes().decodeToString().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        val status = NetworkOnlineStatus.entries.firstOrNull { it.value == form["online"]?.toIntOrNull() }
        if (status == null) {
            send(exchange, 200, error(400, "unknown status"))
        } else {
            currentUser = user.copy(online = status)
            send(exchange, 200, buildJsonObject { put("code", 0); put("msg", "ok") })
        }
        return true
    }
    if (uri.path == "/api/powerful_exposure/v1/info" && method == "GET") {
        val user = currentUser ?: return send(exchange, 401, error(401, "not signed in")).let { true }
        val info = powerfulExposures[user.id] ?: NetworkPowerfulExposureInfo(null, null, null, null, null, null)
        send(exchange, 200, ok(Json.encodeToJsonElement(NetworkPowerfulExposureInfo.serializer(), info)))
        return true
    }
    if (!uri.path.startsWith("/api/noble/v1/trial_invitation")) return false
    val user = currentUser
    if (user == null) {
        send(exchange, 401, error(401, "not signed in"))
        return true
    }
    if (user.id !in nobles) {
        send(exchange, 200, error(400, "only nobles can invite"))
        return true
    }
    val sent = trialInvitations.filter { it.inviter == user.id }
    val total = nobleTrialInvitations[user.id] ?: 0
    when {
        uri.path == "/api/noble/v1/trial_invitation/info" && method == "GET" -> {
            val info = NetworkMyNobleTrialInvitationInfo(nobleLevelNames[user.id], total - sent.size, total).takeIf { nobleTrialInvitations.containsKey(user.id) }
            send(exchange, 200, ok(info?.let { Json.encodeToJsonElement(NetworkMyNobleTrialInvitationInfo.serializer(), it) } ?: JsonNull))
        }
        uri.path == "/api/noble/v1/trial_invitation" && method == "POST" -> {
            val invitee = body(exchange)["user_id"]?.jsonPrimitive?.content
            when {
                sent.size >= total -> send(exchange, 200, error(400, "no trial invitations left"))
                invitee == null || !seenUsers.containsKey(invitee) -> send(exchange, 200, error(400, "no such user"))
                else -> {
                    trialInvitations += TrialInvitation(user.id, invitee, LocalDateTime.now())
                    send(exchange, 200, buildJsonObject { put("code", 0); put("msg", "ok") })
                }
            }
        }
        uri.path == "/api/noble/v1/trial_invitation/record" && method == "GET" -> {
            val params = query(uri)
            val page = params["page"]?.toIntOrNull() ?: 1
            val size = params["page_size"]?.toIntOrNull() ?: 20
            val records = sent.reversed().drop((page - 1) * size).take(size).map {
                NetworkNobleTrialInvitationRecord(seenUsers[it.invitee]?.nickname, it.time, NobleTrialInvitationRecordStatus.Trialing)
            }
            val list = Json.encodeToJsonElement(ListSerializer(NetworkNobleTrialInvitationRecord.serializer()), records)
            send(exchange, 200, ok(buildJsonObject { put("list", list) }))
        }
        else -> return false
    }
    return true
}

/** A held room as the room lists answer it: every key of the app's room data (null where the room holds none), with its owner's name and avatar. */
internal fun BackendServer.roomListEntry(room: JsonObject): JsonObject {
    val owner = room["owner_user_id"]?.jsonPrimitive?.content?.let { seenUsers[it] }
    return buildJsonObject {
        listOf("id", "active_members", "active_seats", "title", "cover", "topic", "hot_point", "recommended",
            "member_preview", "wall_paper", "is_private", "noble_frame", "is_noble_hot_recommend").forEach { put(it, room[it] ?: JsonNull) }
        put("nickname", owner?.nickname)
        put("avatar", owner?.avatar)
    }
}
