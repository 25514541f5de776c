// The live room's lucky draw, notice and bans in the backend stand-in (the PlayOne backend is not
// reachable here); the paths and event names are this build's choice, as no file names them.
// A caller starts a room's draw with startLuckyDraw (its title, reward, the gift that joins it and
// how long it runs): the room's viewers are told on /live as on/live/lottery_start. A gift sent in
// the room (POST /api/live/v1/gift) that is the running draw's gift joins its sender: the draw
// counts its participants, joins and gifts. GET /api/live/v1/lottery?live_id= answers the room's
// last draw (data null when it has none); its streamer draws it at once with POST
// /api/live/v1/lottery/finish {"lottery_id"} (anyone else, or a draw already drawn, is refused),
// and a draw past its end is drawn when next read. Drawing picks up to the reward's count of
// winners at random from the participants and pushes on/live/lottery_result to the viewers; GET
// /api/live/v1/lottery/record?live_id= answers the last drawn draw with its winners. The streamer
// sets the room's title, topic, notice and cover (POST /api/live/v1/setting?live_id=), which the
// room info carries and every viewer is pushed. A caller bans users with banLiveUser ("room": the
// join is refused with 600002; "chat": a comment is refused with 600003); the streamer lists them
// (GET /api/live/v1/banned_users?live_id=&type=) and lifts a ban (POST /api/live/v1/unban_user).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A room's lucky draw: what it gives, the gift that joins it, when it runs, who joined and who won. */
class HeldLuckyDraw(
    val id: Int, val roomId: String, val title: String, val rewardName: String, val rewardCount: Int,
    val giftId: Long, val startTime: Instant, @Volatile var endTime: Instant,
) {
    @Volatile var drawn = false
    val participants = CopyOnWriteArrayList<String>()
    val joins = AtomicInteger()
    val gifts = AtomicInteger()
    val winners = CopyOnWriteArrayList<String>()
}

/** A room's title, topic, notice and cover as its streamer last set them. */
class HeldLiveRoomSetting(val title: String, val topic: String, val announce: String, val cover: String)

/** The rooms' draws (in the order started), their settings and bans (by room and "room"/"chat"). */
class LiveDrawStore {
    val draws = CopyOnWriteArrayList<HeldLuckyDraw>()
    internal val nextDrawId = AtomicInteger(1)
    val settings = ConcurrentHashMap<String, HeldLiveRoomSetting>()
    val bans = ConcurrentHashMap<Pair<String, String>, CopyOnWriteArrayList<String>>()
}

/** Starts a lucky draw in room [roomId], joined by sending gift [giftId], for [minutes]; returns its id. */
fun BackendServer.startLuckyDraw(roomId: String, title: String, rewardName: String, rewardCount: Int, giftId: Long, minutes: Long = 10): Int {
    val room = liveStore.rooms.getValue(roomId)
    val now = Instant.now()
    val draw = HeldLuckyDraw(liveDrawStore.nextDrawId.getAndIncrement(), roomId, title, rewardName, rewardCount, giftId, now, now.plusSeconds(minutes * 60))
    liveDrawStore.draws += draw
    val start = ok(buildJsonObject {
        put("id", draw.id.toString()); put("nickname", room.ownerNickname); put("content", title); put("end_time", draw.endTime.toString())
    })
    liveViewers(roomId).forEach { push(it, "/live", "on/live/lottery_start", start) }
    return draw.id
}

/** Bans user [userId] in room [roomId]: [type] "room" keeps them out, "chat" mutes them. */
fun BackendServer.banLiveUser(roomId: String, userId: String, type: String) {
    liveDrawStore.bans.getOrPut(roomId to type) { CopyOnWriteArrayList() }.addIfAbsent(userId)
}

/** Whether [userId] is banned in room [roomId] with [type]. */
internal fun BackendServer.isLiveBanned(roomId: String, userId: String, type: String): Boolean =
    liveDrawStore.bans[roomId to type]?.contains(userId) == true

/** A gift paid in room [roomId]: the running draw's gift joins its sender to the draw. */
internal fun BackendServer.luckyDrawGiftSent(roomId: String, userId: String, giftId: Long?, amount: Int) {
    drawExpired(roomId)
    val draw = liveDrawStore.draws.lastOrNull { it.roomId == roomId && !it.drawn } ?: return
    if (draw.giftId != giftId) return
    draw.participants.addIfAbsent(userId)
    draw.joins.incrementAndGet()
    draw.gifts.addAndGet(amount)
}

/** The room's title, topic, notice and cover, as set by its streamer or as the room was placed. */
internal fun BackendServer.liveRoomSetting(room: HeldLiveRoom): HeldLiveRoomSetting =
    liveDrawStore.settings[room.id] ?: HeldLiveRoomSetting(room.title, "", "", "")

internal fun BackendServer.livedrawRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val path = uri.path
    if (path !in listOf("/api/live/v1/lottery", "/api/live/v1/lottery/finish", "/api/live/v1/lottery/record",
            "/api/live/v1/setting", "/api/live/v1/banned_users", "/api/live/v1/unban_user")) return false
    val user = currentUser ?: return send(exchange, 401, error(401, "not signed in")).let { true }
    if (path == "/api/live/v1/lottery/finish" && method == "POST") {
        val draw = liveDrawStore.draws.firstOrNull { it.id == body(exchange)["lottery_id"]?.jsonPrimitive?.intOrNull }
        val reply = when {
            draw == null -> error(404, "no such lucky draw")
            liveStore.rooms[draw.roomId]?.ownerId != user.id -> error(403, "only the streamer draws the lucky draw")
            draw.drawn -> error(400, "the lucky draw has been drawn")
            else -> ok(JsonNull).also { drawLuckyDraw(draw) }
        }
        return send(exchange, 200, reply).let { true }
    }
    val room = liveStore.rooms[query(uri)["live_id"].orEmpty()] ?: return send(exchange, 200, error(404, "no such live room")).let { true }
    val isOwner = room.ownerId == user.id
    when {
        path == "/api/live/v1/lottery" && method == "GET" -> {
            drawExpired(room.id)
            val draw = liveDrawStore.draws.lastOrNull { it.roomId == room.id }
            send(exchange, 200, ok(if (draw == null) JsonNull else luckyDrawInfo(draw)))
        }
        path == "/api/live/v1/lottery/record" && method == "GET" -> {
            drawExpired(room.id)
            val draw = liveDrawStore.draws.lastOrNull { it.roomId == room.id && it.drawn }
            send(exchange, 200, if (draw == null) error(404, "no lucky draw has been drawn") else ok(luckyDrawRecord(draw)))
        }
        path == "/api/live/v1/setting" && method == "POST" -> {
            if (!isOwner) return send(exchange, 200, error(403, "only the streamer sets the room")).let { true }
            val request = body(exchange)
            fun field(name: String) = request[name]?.jsonPrimitive?.content.orEmpty()
            liveDrawStore.settings[room.id] = HeldLiveRoomSetting(field("title"), field("topic"), field("announce"), field("customized_cover"))
            pushLiveRoomInfo(room)
            send(exchange, 200, ok(JsonNull))
        }
        path == "/api/live/v1/banned_users" && method == "GET" -> {
            if (!isOwner) return send(exchange, 200, error(403, "only the streamer lists the bans")).let { true }
            val banned = liveDrawStore.bans[room.id to query(uri)["type"].orEmpty()].orEmpty()
            send(exchange, 200, ok(buildJsonArray {
                banned.forEach { id ->
                    val member = seenUsers[id]
                    add(buildJsonObject {
                        put("user_id", id); put("user_avatar", member?.avatar.orEmpty())
                        put("user_nickname", member?.nickname.orEmpty()); put("username", member?.account.orEmpty())
                        put("nickname_style", JsonNull)
                    })
                }
            }))
        }
        path == "/api/live/v1/unban_user" && method == "POST" -> {
            val userId = body(exchange)["user_id"]?.jsonPrimitive?.content.orEmpty()
            val banned = liveDrawStore.bans[room.id to query(uri)["type"].orEmpty()]
            val reply = when {
                !isOwner -> error(403, "only the streamer lifts a ban")
                banned == null || !banned.remove(userId) -> error(404, "the user is not banned")
                else -> ok(JsonNull)
            }
            send(exchange, 200, reply)
        }
        else -> return false
    }
    return true
}

/** Draws the room's running draw once its end has passed. */
private fun BackendServer.drawExpired(roomId: String) {
    liveDrawStore.draws.filter { it.roomId == roomId && !it.drawn && it.endTime.isBefore(Instant.now()) }.forEach { drawLuckyDraw(it) }
}

/** Draws [draw]: up to its reward's count of winners at random from its participants; the room's viewers are told. */
@Synchronized
private fun BackendServer.drawLuckyDraw(draw: HeldLuckyDraw) {
    if (draw.drawn) return
    draw.winners += draw.participants.shuffled(random).take(draw.rewardCount)
    if (draw.endTime.isAfter(Instant.now())) draw.endTime = Instant.now()
    draw.drawn = true
    val result = ok(buildJsonObject { put("id", draw.id) })
    liveViewers(draw.roomId).forEach { push(it, "/live", "on/live/lottery_result", result) }
}

/** The room info pushed to every viewer of [room] after its setting changed. */
private fun BackendServer.pushLiveRoomInfo(room: HeldLiveRoom) {
    val info = ok(liveRoomInfo(room))
    liveViewers(room.id).forEach { push(it, "/live", "on/live/room_info", info) }
}

/** The draw as the app reads it (LiveRoomLuckyDrawInfoData). */
private fun BackendServer.luckyDrawInfo(draw: HeldLuckyDraw): JsonObject {
    val gift = vroomStore.gifts.firstOrNull { it.giftId == draw.giftId }
    return buildJsonObject {
        put("id", draw.id); put("title", draw.title); put("reward_name", draw.rewardName); put("reward_amount", draw.rewardCount)
        put("state", if (draw.drawn) 1 else 0)
        put("gift", buildJsonObject {
            put("id", draw.giftId); put("name", gift?.giftName.orEmpty()); put("type", gift?.giftType?.id ?: 0)
            put("price", gift?.giftPrice); put("img_url", gift?.imageUrl.orEmpty())
        })
        put("end_time", draw.endTime.toString())
        put("join_count", draw.joins.get()); put("participant_count", draw.participants.size); put("received_gift_count", draw.gifts.get())
        put("prize_winner", winners(draw))
    }
}

/** A drawn draw as the app reads it (LiveRoomLuckyDrawRecordData). */
private fun BackendServer.luckyDrawRecord(draw: HeldLuckyDraw) = buildJsonObject {
    put("id", draw.id.toString()); put("title", draw.title); put("reward_name", draw.rewardName); put("reward_amount", draw.rewardCount)
    put("gift_name", vroomStore.gifts.firstOrNull { it.giftId == draw.giftId }?.giftName.orEmpty())
    put("start_time", draw.startTime.toString()); put("end_time", draw.endTime.toString())
    put("participant_count", draw.participants.size); put("received_gift_count", draw.gifts.get())
    put("prize_winner", winners(draw))
}

private fun BackendServer.winners(draw: HeldLuckyDraw) = buildJsonArray {
    draw.winners.forEach { id ->
        val winner = seenUsers[id] ?: currentUser?.takeIf { it.id == id }
        add(buildJsonObject { put("user_id", id); put("nickname", winner?.nickname.orEmpty()); put("username", winner?.account) })
    }
}
