// The orders and skills part of the PlayOne backend stand-in, on the skill catalogue the caller
// places in skillCatalog: the skill categories (GET /api/skill/v1/list), the Steam skill's games
// (GET /api/skill/v1/steam/sub_skill; 404 while none is placed), and the user's review status per
// skill (GET /api/skill/v1/user_skill/me/review_status: each skill in userSkills with its status,
// like the user's own skill list served beside it). And the boss's review of a completed play order
// (POST /api/play_order/v1/review: stars, text and label ids kept on the order in orders; the
// labels' names are not known here, so they stay empty).
package backend

import com.pk.data.network.request.ReviewOrderRequest
import com.pk.data.network.response.AllSkillsData
import com.pk.data.network.response.CategoryData
import com.pk.data.network.response.LabelData
import com.pk.data.network.response.OrderData
import com.pk.data.network.response.OrderReviewInfo
import com.pk.data.network.response.SkillIdStatusData
import com.pk.data.serialize.OrderStatus
import com.pk.data.serialize.ReviewStatus
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.NetworkSteamSkillData

/** The skill catalogue the stand-in serves: the categories and the Steam skill with its games. */
internal class SkillCatalog {
    val categories = CopyOnWriteArrayList<CategoryData>()
    @Volatile var steamSkill: NetworkSteamSkillData? = null
}

internal fun BackendServer.ordersRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/play_order/v1/review" && method == "POST") {
        reviewOrder(exchange)
        return true
    }
    if (method != "GET") return false
    when (uri.path) {
        "/api/skill/v1/list" ->
            send(exchange, 200, ok(Json.encodeToJsonElement(AllSkillsData.serializer(), AllSkillsData(skillCatalog.categories.toList()))))
        "/api/skill/v1/steam/sub_skill" -> {
            val steam = skillCatalog.steamSkill
            if (steam == null) send(exchange, 404, error(404, "no steam skill"))
            else send(exchange, 200, ok(Json.encodeToJsonElement(NetworkSteamSkillData.serializer(), steam)))
        }
        "/api/skill/v1/user_skill/me/review_status" -> {
            val statuses = userSkills.values.sortedBy { it.id }.mapNotNull { skill -> skill.skill.id?.let { SkillIdStatusData(it, skill.status) } }
            send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(SkillIdStatusData.serializer()), statuses)))
        }
        else -> return false
    }
    return true
}

private fun BackendServer.reviewOrder(exchange: HttpExchange) {
    val request = Json.decodeFromString(ReviewOrderRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
    val order = orders[request.orderId]
    val user = currentUser
    when {
        user == null -> send(exchange, 401, error(401, "not signed in"))
        order == null -> send(exchange, 404, error(404, "no order ${request.orderId}"))
        order.bossUserId != user.id -> send(exchange, 403, error(403, "not your order"))
        order.orderStatus != OrderStatus.COMPLETED -> send(exchange, 409, error(409, "order is ${order.orderStatus}"))
        else -> {
            val now = java.time.LocalDateTime.now().toString()
            val reviewed = order.copy(
                reviewStatus = if (order.reviewStatus == ReviewStatus.PLAYER_COMMENTED) ReviewStatus.BOTH_COMMENTED else ReviewStatus.USER_COMMENTED,
                reviewInfo = OrderReviewInfo(request.star, request.labelIds.map { LabelData(it, "") }, request.content, order.reviewInfo?.createTime ?: now, now),
            )
            orders[order.id] = reviewed
            send(exchange, 200, ok(Json.encodeToJsonElement(OrderData.serializer(), reviewed)))
        }
    }
}
