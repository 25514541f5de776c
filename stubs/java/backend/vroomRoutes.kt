// Part of the PlayOne backend stand-in (see BackendServer): the gifts sent in a voice room or to
// one user. The gifts on sale are placed with vroomStore.gifts (the gift list's hot gifts, GET
// /api/gift/v3/list). A room gift (POST /api/voice_room/v1/gift_users: user_list, gift_id, amount,
// room_id) costs price x amount for every receiver, a gift to one user (POST /api/gift/v1/consume:
// to_user_id, gift_id, count) price x count; the cost leaves the sender's blue diamonds (the
// balance gachaStore.balances keeps, which GET /api/wallet/v1/me reads) and every receiver gets
// the gifts on their gift wall (walls.record); a room gift is pushed to the room's sockets as a
// chat message of format "gift". Refused, as HTTP 200 with a code: a short balance
// (400, the gacha's refusal), an unknown gift or room, a count below 1 or no receiver.
package backend

import com.pk.data.network.request.SendGiftRequest
import com.pk.data.network.request.SendRoomGiftRequest
import com.pk.data.network.response.GiftData
import com.pk.data.network.response.NetworkTradableBagGift
import com.pk.data.network.response.WalletData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.GiftListResponse

/** The gifts on sale. */
class VroomStore {
    val gifts = CopyOnWriteArrayList<GiftData>()
}

// The app leaves null fields out (explicitNulls = false): a missing broadcast_content reads as null.
private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; explicitNulls = false }

// The app leaves null fields (a gift without broadcast text) out of its request bodies.
private val requestJson = Json { ignoreUnknownKeys = true; explicitNulls = false }

internal fun BackendServer.vroomRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val user = currentUser
    when {
        uri.path == "/api/gift/v3/list" && method == "GET" -> {
            val list = GiftListResponse(vroomStore.gifts.toList(), null, null, null, null, null, null, null)
            send(exchange, 200, ok(json.encodeToJsonElement(GiftListResponse.serializer(), list)))
        }
        uri.path == "/api/voice_room/v1/gift_users" && method == "POST" -> {
            val request = json.decodeFromJsonElement(SendRoomGiftRequest.serializer(), body(exchange))
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val refusal = when {
                !voiceRooms.containsKey(request.roomId) -> "no such room"
                else -> spend(user.id, request.giftId.toLongOrNull(), request.amount, request.userIds)
            }
            send(exchange, 200, if (refusal == null) ok(JsonNull) else error(400, refusal))
            if (refusal == null) pushRoomGift(request.roomId, request.giftId, request.amount)
            if (refusal == null) recordRoomGift(request.roomId, request.giftId, request.amount * request.userIds.size)
        }
        uri.path == "/api/gift/v1/consume" && method == "POST" -> {
            val request = requestJson.decodeFromJsonElement(SendGiftRequest.serializer(), body(exchange))
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val refusal = spend(user.id, request.sendGiftId, request.sendGiftQuantity, listOf(request.sendToUserId))
            if (refusal != null) {
                send(exchange, 200, error(400, refusal))
            } else {
                val wallet = WalletData((gachaStore.balances[user.id] ?: 0).toDouble(), 0.0, 0.0, 0.0)
                send(exchange, 200, ok(json.encodeToJsonElement(WalletData.serializer(), wallet)))
            }
        }
        else -> return false
    }
    return true
}

/** Takes price x count x receivers from [senderId]'s balance and records the gifts; the refusal, or null. */
internal fun BackendServer.spend(senderId: String, giftId: Long?, count: Int, receivers: List<String>): String? {
    val gift = vroomStore.gifts.firstOrNull { it.giftId == giftId } ?: return "no such gift"
    if (count < 1 || receivers.isEmpty()) return "nothing to send"
    if (!gachaStore.spend(senderId, (gift.giftPrice ?: 0) * count * receivers.size)) return "insufficient diamonds"
    val sender = currentUser!!
    val sent = NetworkTradableBagGift(gift.giftId.toInt(), gift.imageUrl, gift.giftName, count, gift.giftPrice)
    receivers.forEach { walls.record(sender, it, sent, count) }
    return null
}

/**
 * A room gift sent: every socket of the room, the sender's too, gets it as a chat message of format
 * "gift" (on/voice/new_message) naming the gift and its count in its extra content.
 */
private fun BackendServer.pushRoomGift(roomId: String, giftId: String, count: Int) {
    val sender = currentUser ?: return
    val gift = vroomStore.gifts.first { it.giftId.toString() == giftId }
    val now = java.time.Instant.now().toString()
    val message = buildJsonObject {
        put("message_id", java.util.UUID.randomUUID().toString()); put("client_id", JsonNull)
        put("format", "gift"); put("content", "")
        put("user_id", sender.id); put("user_name", sender.account); put("user_avatar", sender.avatar); put("nickname", sender.nickname)
        put("status", 1); put("create_time", now); put("update_time", now)
        put("extra_content", buildJsonObject { put("gift_id", giftId); put("gift_name", gift.giftName); put("number", count) })
        put("protector", JsonNull); put("is_today_birthday", JsonNull)
    }
    pushToRoom(roomId, "on/voice/new_message", ok(message))
}
