// The live-room endpoints of the backend stand-in (the PlayOne backend is not reachable here). The
// caller places live rooms with addLiveRoom (each with its streamer, title and stream url) and ends
// one's live with endLive. A signed-in user joins a room (POST /api/live/v1/join {"live_id"}): a
// room that is not live is refused with code 600001 and a message, an unknown one with 404; a live
// one answers its stream (one resolution), CDN 0 and a chat token for the room's socket. On the
// /live namespace (liveSocketEvent, registered with the other namespaces in chatRoutes.kt) the
// socket asks get/live/room_info (the room's title, streamer and viewers), sends its bullet
// comments as post/live/bullet_comment ({"format","client_id","content"}; blank ones and those to
// a room no longer live are refused), which are kept with the room, answered to the sender and
// pushed as on/live/new_message to the room's other viewers, and leaves with post/live/exit.
// Ending a live pushes on/live/close_room to every viewer. A gift to the streamer (POST
// /api/live/v1/gift) is paid from the sender's diamonds like a voice room's gift. A room's draw,
// setting and bans are livedrawRoutes.kt's.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A live room held by the stand-in: its streamer, title, stream (served by liveRoutes.kt at its video size), whether it is live, and the comments sent to it. */
class HeldLiveRoom(val id: String, val ownerId: String, val ownerNickname: String, val title: String, val streamUrl: String) {
    @Volatile var live = true
    @Volatile var videoSize = 1280 to 720
    val comments = CopyOnWriteArrayList<JsonObject>()
}

/** The live rooms by id, and the room each chat token given by a join names. */
class LiveRoomStore {
    val rooms = ConcurrentHashMap<String, HeldLiveRoom>()
    val tokens = ConcurrentHashMap<String, String>()
}

/** Places a live room streamed by [ownerNickname]; returns its id. */
fun BackendServer.addLiveRoom(title: String, ownerNickname: String, live: Boolean = true): String {
    val id = "live${liveStore.rooms.size + 1}"
    liveStore.rooms[id] = HeldLiveRoom(id, "streamer-$id", ownerNickname, title, "http://localhost:$port/live/$id.h264").also { it.live = live }
    return id
}

/** Ends the live of room [id]: its viewers are told the room is closed. */
fun BackendServer.endLive(id: String) {
    val room = liveStore.rooms[id] ?: return
    room.live = false
    liveViewers(id).forEach { push(it, "/live", "on/live/close_room", ok(buildJsonObject { put("live_id", id) })) }
}

internal fun BackendServer.liveroomRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/live/v1/gift" && method == "POST") return sendLiveGift(exchange).let { true }
    if (uri.path != "/api/live/v1/join" || method != "POST") return false
    val user = currentUser ?: return send(exchange, 401, error(401, "not signed in")).let { true }
    val roomId = body(exchange)["live_id"]?.jsonPrimitive?.content.orEmpty()
    val room = liveStore.rooms[roomId] ?: return send(exchange, 404, error(404, "no such live room")).let { true }
    if (!room.live) return send(exchange, 200, error(600001, "${room.ownerNickname} is not live now.")).let { true }
    if (isLiveBanned(roomId, user.id, "room")) return send(exchange, 200, error(600002, "You are banned from this room.")).let { true }
    val token = issueToken(user.id)
    liveStore.tokens[token] = roomId
    send(exchange, 200, ok(buildJsonObject {
        put("live_id", roomId)
        put("live_user_id", room.ownerId)
        put("chat_token", token)
        put("resolutions", buildJsonArray { add(buildJsonObject { put("name", "Original"); put("url", room.streamUrl); put("default", 1) }) })
        put("child_screen_url", room.streamUrl)
        put("cdn_id", 0)
        put("background", JsonNull)
    }))
    return true
}

/**
 * A gift to a live room's streamer ({"live_id","gift_id","amount"}): paid as the voice room's gifts
 * are (spend: price x amount from the sender's blue diamonds, onto the streamer's gift wall);
 * refused, as HTTP 200, with code 200001 for a short balance (the code the app's payments read) and
 * code 400 for a room unknown or not live, an unknown gift or an amount below 1. A gift paid may
 * join the room's lucky draw.
 */
private fun BackendServer.sendLiveGift(exchange: HttpExchange) {
    val user = currentUser ?: return send(exchange, 401, error(401, "not signed in"))
    val request = body(exchange)
    val room = liveStore.rooms[request["live_id"]?.jsonPrimitive?.content.orEmpty()]
    val refusal = when {
        room == null || !room.live -> "no such live room"
        else -> spend(user.id, request["gift_id"]?.jsonPrimitive?.content?.toLongOrNull(),
            request["amount"]?.jsonPrimitive?.content?.toIntOrNull() ?: 0, listOf(room.ownerId))
    }
    if (refusal == null) luckyDrawGiftSent(room!!.id, user.id, request["gift_id"]?.jsonPrimitive?.content?.toLongOrNull(), request["amount"]?.jsonPrimitive?.content?.toIntOrNull() ?: 0)
    send(exchange, 200, if (refusal == null) ok(JsonNull) else error(if (refusal == "insufficient diamonds") 200001 else 400, refusal))
}

internal fun BackendServer.liveSocketEvent(session: SocketSession, event: String, args: List<JsonElement>): JsonElement {
    val roomId = liveStore.tokens[session.token] ?: return error(403, "not in a live room")
    val room = liveStore.rooms[roomId] ?: return error(404, "no such live room")
    return when (event) {
        "get/live/room_info" -> ok(liveRoomInfo(room))
        "post/live/bullet_comment" -> {
            val request = args.firstOrNull()?.jsonPrimitive?.content
                ?.let { runCatching { kotlinx.serialization.json.Json.parseToJsonElement(it).jsonObject }.getOrNull() }
            val content = request?.get("content")?.jsonPrimitive?.content.orEmpty()
            when {
                content.isBlank() -> error(400, "empty comment")
                !room.live -> error(600001, "${room.ownerNickname} is not live now.")
                isLiveBanned(roomId, session.userId, "chat") -> error(600003, "You are muted in this room.")
                else -> {
                    val comment = liveComment(session.userId, request!!, content)
                    room.comments += comment
                    liveViewers(roomId).filter { it != session.userId }.forEach { push(it, "/live", "on/live/new_message", ok(comment)) }
                    ok(comment)
                }
            }
        }
        "post/live/exit" -> {
            liveStore.tokens.remove(session.token)
            val info = ok(liveRoomInfo(room))
            liveViewers(roomId).forEach { push(it, "/live", "on/live/room_info", info) }
            ok(JsonObject(emptyMap()))
        }
        else -> error(404, "unknown event")
    }
}

/** The users whose sockets are in room [roomId]. */
internal fun BackendServer.liveViewers(roomId: String): Set<String> =
    socketSessions.values.filter { !it.closed && "/live" in it.namespaces && liveStore.tokens[it.token] == roomId }.map { it.userId }.toSet()

/** The room info the app reads (LiveRoomDetailInfo). */
internal fun BackendServer.liveRoomInfo(room: HeldLiveRoom) = buildJsonObject {
    val setting = liveRoomSetting(room)
    put("id", room.id)
    put("active_members", liveViewers(room.id).size)
    put("title", setting.title)
    put("announce", setting.announce)
    put("topic", setting.topic)
    put("live_user", buildJsonObject { put("user_id", room.ownerId); put("nickname", room.ownerNickname); put("avatar", "") })
    put("is_banned_chat", 0)
    put("customized_cover", setting.cover)
    put("lock", JsonNull)
}

/** A comment as the room keeps it (the RoomMessageData wire shape). */
private fun BackendServer.liveComment(userId: String, request: JsonObject, content: String): JsonObject {
    val sender = seenUsers[userId] ?: currentUser?.takeIf { it.id == userId }
    val now = java.time.Instant.now().toString()
    return buildJsonObject {
        put("message_id", UUID.randomUUID().toString())
        put("client_id", request["client_id"] ?: JsonNull)
        put("format", request["format"] ?: kotlinx.serialization.json.JsonPrimitive("text"))
        put("content", content)
        put("user_id", userId); put("user_name", sender?.account.orEmpty()); put("user_avatar", sender?.avatar.orEmpty())
        put("nickname", sender?.nickname.orEmpty())
        put("status", 1); put("create_time", now); put("update_time", now)
        put("extra_content", JsonNull); put("protector", JsonNull); put("is_today_birthday", JsonNull)
    }
}
