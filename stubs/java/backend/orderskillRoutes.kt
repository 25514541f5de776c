// The order-booking part of the PlayOne backend stand-in. The caller places each player's skills in
// orderSkillStore.playerSkills (by the player's user id); anyone lists a player's skills (GET
// /api/skill/v1/user_skill/list?user_id=). The signed-in boss places an order for one of them (POST
// /api/play_order/v1/creation, an OrderPlayerRequest): a paid order (NORMAL, DISPATCH) costs the
// skill's diamonds x the count from the boss's blue diamonds (gachaStore.balances) and is refused,
// as the API refuses (HTTP 200 with a code), when they fall short; a free-trial order costs
// nothing and is the boss's one free trial (their free_trial flag is set; a second is refused). A
// paid order's coupon (coupon_sn) must be usable for it (couponRoutes.kt): its discount comes off
// the cost and the coupon is marked used; an unusable one refuses the order. A
// placed order is kept in orders, where the order centres list it: CHARGED when it was paid for
// (the status in which the player's case detail offers accept and reject), else ORDERED; it names
// the boss and the player (a user seen here or placed with addPlayer), and a paid order's income
// for the player is its price x count. The review
// summary of a player's skill (GET /api/play_order/v1/companion/skill/review/summary?companion_user_id=
// &user_skill_id=) counts the player's reviewed orders of that skill and each label's uses.
package backend

import com.pk.data.network.request.OrderPlayerRequest
import com.pk.data.network.response.OrderData
import com.pk.data.network.response.OrderUserData
import com.pk.data.network.response.SkillReview
import com.pk.data.network.response.SkillReviewLabel
import com.pk.data.serialize.DispatchStatus
import com.pk.data.serialize.OrderPlayerType
import com.pk.data.serialize.OrderStatus
import com.pk.data.serialize.ReviewStatus
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.NetworkSkillStatusData

/** The players' skills, by the player's user id, and the next order id. */
class OrderSkillStore {
    val playerSkills = ConcurrentHashMap<String, CopyOnWriteArrayList<NetworkSkillStatusData>>()
    internal val nextOrderId = AtomicLong(1)
}

internal fun BackendServer.orderskillRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    when {
        uri.path == "/api/skill/v1/user_skill/list" && method == "GET" -> {
            val skills = orderSkillStore.playerSkills[query(uri)["user_id"]].orEmpty()
            send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(NetworkSkillStatusData.serializer()), skills.toList())))
        }
        uri.path == "/api/play_order/v1/creation" && method == "POST" -> createOrder(exchange)
        uri.path == "/api/play_order/v1/companion/skill/review/summary" && method == "GET" -> {
            val params = query(uri)
            val player = params["companion_user_id"]
            val userSkill = orderSkillStore.playerSkills[player]?.firstOrNull { it.id == params["user_skill_id"]?.toIntOrNull() }
            val reviews = orders.values.filter { it.playerUserId == player && it.skillId == userSkill?.skill?.id }.mapNotNull { it.reviewInfo }
            val labels = reviews.flatMap { it.labels.orEmpty() }.groupBy { it.id }
                .map { (id, uses) -> SkillReviewLabel(id, uses.first().name, uses.first().name, uses.size) }
            send(exchange, 200, ok(Json.encodeToJsonElement(SkillReview.serializer(), SkillReview(reviews.size, labels))))
        }
        else -> return false
    }
    return true
}

private fun BackendServer.createOrder(exchange: HttpExchange) {
    val user = currentUser ?: return send(exchange, 401, error(401, "not signed in"))
    val request = Json.decodeFromString(OrderPlayerRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
    val skill = orderSkillStore.playerSkills[request.playerUserId]?.firstOrNull { it.id == request.skillId }
    val paid = request.orderType == OrderPlayerType.NORMAL || request.orderType == OrderPlayerType.DISPATCH
    val cost = if (paid) skill?.diamond?.times(request.quantity) ?: 0 else 0
    // A paid order's coupon (couponRoutes.kt) comes off its cost.
    val coupon = request.couponId?.takeIf { paid }?.let { usableCoupon(it, request.playerUserId, cost.toLong()) }
    val discount = coupon?.discount?.toInt() ?: 0
    // A free order costs nothing, so its trial check goes first, and only an order that passes every check is charged.
    val refusal = when {
        skill == null -> "no such skill"
        request.quantity <= 0 -> "count must be positive"
        request.orderType == OrderPlayerType.FREE && user.freeTrialUsed -> "free trial already used"
        paid && request.couponId != null && coupon == null -> "coupon not usable"
        !gachaStore.spend(user.id, (cost - discount).coerceAtLeast(0)) -> "insufficient diamonds"
        else -> null
    }
    if (refusal != null || skill == null) return send(exchange, 200, error(400, refusal ?: "no such skill"))
    if (request.orderType == OrderPlayerType.FREE) currentUser = user.copy(freeTrialUsed = true)
    coupon?.let { useCoupon(it.id) }
    // The order carries both sides as the stand-in knows them: the boss ordering, the player as a
    // user seen here or a player placed with addPlayer (else none); the player's income is the
    // order's price × count (the coupon's discount is not taken from it).
    val player = seenUsers[request.playerUserId]?.let { OrderUserData(it.nickname, it.avatar, skill.id, it.account, null) }
        ?: players.find { it.id == request.playerUserId }?.let { OrderUserData(it.nickname, "", skill.id, it.account, null) }
    val order = OrderData(
        id = orderSkillStore.nextOrderId.getAndIncrement(), bossUserId = user.id, playerUserId = request.playerUserId,
        skillId = skill.skill.id ?: 0, pricePerUnit = skill.diamond.toLong(), quantity = request.quantity,
        profit = cost.toFloat(), consume = (cost - discount).coerceAtLeast(0).toFloat(), remark = request.note,
        serveTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(request.serveTime), ZoneId.systemDefault()),
        orderStatus = if (paid) OrderStatus.CHARGED else OrderStatus.ORDERED, reviewStatus = ReviewStatus.UNCOMMENTED, skill = skill.skill,
        playerInfo = player, bossInfo = OrderUserData(user.nickname, user.avatar, null, user.account, null), reviewInfo = null, countDown = null, expiredTime = null, coupon = coupon,
        couponDiscount = coupon?.let { discount }, exclusiveDiscount = null, roomId = null, reviewExpiredTime = null, isReviewExpired = null,
    )
    // The boss's order of a bidder ends the dispatch it came from (a player is selected) before the order is held.
    request.dispatchId?.let { id -> commerce.orders.computeIfPresent(id) { _, dispatch -> dispatch.takeIf { it.bossUserId != user.id } ?: dispatch.copy(dispatchStatus = DispatchStatus.SELECTED) } }
    orders[order.id] = order
    send(exchange, 200, ok(Json.encodeToJsonElement(OrderData.serializer(), order)))
}
