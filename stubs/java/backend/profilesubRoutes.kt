// Part of the PlayOne backend stand-in (see BackendServer): the profile menu's block. The signed-in
// user blocks another user (POST /api/user/v1/block {"block_user_id", "type"}, a path this build
// chose beside the block list's): the user, known to the stand-in (the signed-in user or seenUsers),
// joins the signed-in user's block list (blockStore, myprofileRoutes.kt) once; an unknown user is
// refused with code 404 in the body, as the API answers refusals.
// The profile editor's own fields (PATCH /api/user/v1/me with the form fields `signature` and
// `gender`, 0 secret, 1 male, 2 female) replace the signed-in user's; a PATCH with neither is left
// to the other routes (signupRoutes.kt answers nickname, birthday and avatar).
// The signed-in user's greetings (the store and its GET are greetingsRoutes.kt's): POST
// /api/chat/v1/automatic_msg {"content"} adds one, PUT {"message_id", "content"} replaces one's text,
// DELETE ?message_id= removes one, PUT /api/chat/v1/automatic_msg/switch {"switch"} turns them on or
// off; an id the user does not have is refused with code 404 in the body.
// The annual gift wall (GET /api/gift_wall/v1/annual?user_id=&year=&owned=, chosen): from the gifts
// the walls keep as sent (wallsRoutes.kt), those sent to the user in that year (no year: all time)
// as the gift wall groups them; with owned=0, each gift on sale (vroomStore.gifts) that the user did
// not receive in that range, with no count or sender.
// The signed-in user's admirers (GET /api/admiration/v1/admirers?type=, chosen), in the relationship
// lists' shape: `current` the users following them now (follows); `accumulated` also those who liked
// one of their posts (postLikes), the most admiring first (a follow counts one, each liked post one).
// Presents from the bag (the annual wall's present dialog; a bought present is vroomRoutes.kt's
// POST /api/gift/v1/consume): POST /api/backpack/v1/send_gift {"gift_id", "amount", "user_list"}
// hands that many of a bag gift to each user listed, recorded as sent (walls), refused with 1900001
// when the bag holds too few. The annual wall marks a gift `is_in_bag` when the signed-in user's
// bag holds one.
package backend

import com.pk.data.network.request.SendBagGiftRequest
import com.pk.data.network.response.CouponTarget
import com.pk.data.network.response.RelationshipData
import com.pk.data.serialize.NetworkGender
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.NetworkGiftWallItemData

internal fun BackendServer.profilesubRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/gift_wall/v1/annual" && method == "GET") return annualWall(exchange, uri)
    if (uri.path == "/api/admiration/v1/admirers" && method == "GET") return admirers(exchange, uri)
    if (uri.path == "/api/backpack/v1/send_gift" && method == "POST") return bagPresent(exchange)
    if (uri.path == "/api/user/v1/me" && method == "PATCH") return profileEdit(exchange)
    if (uri.path.startsWith("/api/chat/v1/automatic_msg") && method != "GET") return greetingEdit(exchange, uri, method)
    if (uri.path != "/api/user/v1/block" || method != "POST") return false
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val targetId = body(exchange)["block_user_id"]?.jsonPrimitive?.content
    val target = seenUsers[targetId] ?: currentUser?.takeIf { it.id == targetId }
    if (target == null) return true.also { send(exchange, 200, error(404, "no such user")) }
    if (blockStore.blocked[user.id].orEmpty().none { it.userId == target.id }) {
        blockStore.block(user.id, CouponTarget(target.id, target.account, target.nickname))
    }
    send(exchange, 200, ok(JsonNull))
    return true
}

private fun BackendServer.profileEdit(exchange: HttpExchange): Boolean {
    val bytes = exchange.requestBody.readBytes()
    val form = query(URI("?" + bytes.decodeToString()))
    if (form.keys.none { it == "signature" || it == "gender" }) {
        exchange.setStreams(bytes.inputStream(), null)
        return false
    }
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val gender = form["gender"]?.let { value -> NetworkGender.entries.firstOrNull { it.value.toString() == value } }
    currentUser = user.copy(signature = form["signature"] ?: user.signature, gender = gender ?: user.gender)
    send(exchange, 200, ok(JsonNull))
    return true
}

private fun BackendServer.greetingEdit(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val list = greetings.messages.getOrPut(user.id) { CopyOnWriteArrayList() }
    val field = { body: JsonObject, name: String -> body[name]?.jsonPrimitive?.content }
    when {
        uri.path.endsWith("/switch") && method == "PUT" -> {
            val on = field(body(exchange), "switch")
            greetings.switchOn(user.id, on == "1" || on == "true")
        }
        method == "POST" -> greetings.add(user.id, field(body(exchange), "content").orEmpty())
        method == "PUT" -> {
            val body = body(exchange)
            val id = field(body, "message_id")?.toIntOrNull()
            val index = list.indexOfFirst { it.first == id }
            if (index < 0) return true.also { send(exchange, 200, error(404, "no such greeting")) }
            list[index] = list[index].first to field(body, "content").orEmpty()
        }
        method == "DELETE" -> {
            val id = query(uri)["message_id"]?.toIntOrNull()
            if (!list.removeIf { it.first == id }) return true.also { send(exchange, 200, error(404, "no such greeting")) }
        }
        else -> return false
    }
    send(exchange, 200, ok(JsonNull))
    return true
}

private fun BackendServer.annualWall(exchange: HttpExchange, uri: URI): Boolean {
    val params = query(uri)
    val userId = params["user_id"] ?: return true.also { send(exchange, 400, error(400, "user_id missing")) }
    val year = params["year"]?.toIntOrNull()
    val received = walls.sent.filter { it.toUserId == userId && (year == null || it.time.year == year) }
    val wall = if (params["owned"] == "0") {
        val have = received.map { it.gift.id?.toLong() }.toSet()
        vroomStore.gifts.filter { it.giftId !in have }.map { gift ->
            NetworkGiftWallItemData(
                gift.giftId, gift.imageUrl, gift.giftName, null, null, 0, null, gift.giftPrice, null, null, null, null, null, null, null, null,
            )
        }
    } else giftWall(received)
    val bag = currentUser?.let { gifts.bagGifts[it.id] }.orEmpty().filter { (it.count ?: 0) > 0 }.map { it.id?.toLong() }
    val marked = wall.map { it.copy(isInBag = it.giftId in bag) }
    send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(NetworkGiftWallItemData.serializer()), marked)))
    return true
}

private fun BackendServer.admirers(exchange: HttpExchange, uri: URI): Boolean {
    val me = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val followers = follows.filterValues { me.id in it }.keys
    val likers = if (query(uri)["type"] == "current") emptyList() else posts.filter { it.feedUserData.userId == me.id }.flatMap { postLikes[it.id].orEmpty() }
    val score = (followers + likers).groupingBy { it }.eachCount()
    val list = score.keys.sortedByDescending { score.getValue(it) }.mapNotNull { seenUsers[it] }
        .map { RelationshipData(it.id, it.nickname, it.avatar, it.gender.value, it.account, it.birthday, null) }
    send(exchange, 200, ok(buildJsonObject { put("users", Json.encodeToJsonElement(ListSerializer(RelationshipData.serializer()), list)) }))
    return true
}

// The app leaves null fields out of its bodies.
private val lenient = Json { ignoreUnknownKeys = true; explicitNulls = false }

private fun BackendServer.bagPresent(exchange: HttpExchange): Boolean {
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val request = lenient.decodeFromString(SendBagGiftRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
    val bag = gifts.bagGifts[user.id]
    val item = bag?.firstOrNull { it.id.toString() == request.giftId }
    val needed = request.amount * request.userIdList.size
    if (bag == null || item == null || request.amount < 1 || (item.count ?: 0) < needed) {
        send(exchange, 200, error(1900001, "not enough gifts"))
        return true
    }
    bag.replaceAll { if (it === item) it.copy(count = item.count!! - needed) else it }
    request.userIdList.forEach { walls.record(user, it, item, request.amount) }
    send(exchange, 200, error(0, "ok"))
    return true
}
