// Part of the PlayOne backend stand-in (see BackendServer): the gift walls. Every gift handed over
// (POST /api/backpack/v1/transfer, giftsRoutes.kt) is kept as sent (walls.record); a user's gift wall
// (GET /api/gift_wall/v1/list?user_id=, path chosen by this build) is computed from the gifts sent to
// them: one entry per gift with the count received, its first sender (the earliest send) and its top
// sender (the most sent in all, the earlier on a tie), each with their own count.
package backend

import com.pk.data.network.response.NetworkTradableBagGift
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.NetworkGiftWallItemData
import unnamed.NetworkUserMe
import unnamed.UserInfo

/** The gifts sent, in the order they were sent. */
class WallsStore {
    class Sent(val sender: NetworkUserMe, val toUserId: String, val gift: NetworkTradableBagGift, val count: Int, val time: LocalDateTime)

    val sent = CopyOnWriteArrayList<Sent>()

    fun record(sender: NetworkUserMe, toUserId: String, gift: NetworkTradableBagGift, count: Int) {
        sent += Sent(sender, toUserId, gift, count, LocalDateTime.now())
    }
}

private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

internal fun BackendServer.wallsRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/gift_wall/v1/list" || method != "GET") return false
    val userId = query(uri)["user_id"] ?: return true.also { send(exchange, 400, error(400, "user_id missing")) }
    send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkGiftWallItemData.serializer()), giftWall(walls.sent.filter { it.toUserId == userId }))))
    return true
}

/** One wall entry per gift of [sent]: its count, first sender and top sender. */
internal fun giftWall(sent: List<WallsStore.Sent>): List<NetworkGiftWallItemData> =
    sent.groupBy { it.gift.id }.map { (giftId, sends) ->
        val bySender = sends.groupBy { it.sender.id }
        fun info(senderId: String): UserInfo {
            val mine = bySender.getValue(senderId)
            val sender = mine.first().sender
            return UserInfo(sender.avatar, sender.id, sender.nickname, mine.sumOf { it.count }, mine.first().time)
        }
        val top = bySender.keys.maxByOrNull { id -> bySender.getValue(id).sumOf { it.count } }!!
        val gift = sends.first().gift
        NetworkGiftWallItemData(
            giftId?.toLong(), gift.image, gift.name, null, null, sends.sumOf { it.count }, null, gift.price, null,
            null, null, null, null, info(sends.first().sender.id), info(top), null,
        )
    }

