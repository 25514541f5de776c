// The commerce part of the PlayOne backend stand-in: the quick (dispatch) orders. A signed-in boss
// posts one (POST /api/dispatch_order/v1/creation, while none of theirs is dispatched), reads it
// (GET /api/dispatch_order/v1/boss/current_order) and cancels it (POST
// /api/dispatch_order/v1/cancellation); the players list every dispatched order (GET
// /api/dispatch_order/v1/global/ongoing_orders). Orders are kept in memory.
package backend

import com.pk.data.network.request.CancelDispatchRequest
import com.pk.data.network.response.DispatchOrderRequest
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.OrderUserData
import com.pk.data.serialize.DispatchStatus
import com.pk.data.serialize.NetworkDispatchType
import com.pk.data.serialize.NetworkGender
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put
import unnamed.NetworkDispatchOrderData
import unnamed.NetworkDispatchOrderListData

/** The dispatch orders by id, and the next id. */
internal class DispatchOrders {
    val orders = ConcurrentHashMap<Long, NetworkDispatchOrderData>()
    val nextId = AtomicLong(1)
}

private val dispatchJson = Json { ignoreUnknownKeys = true }

internal fun BackendServer.commerceRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (!uri.path.startsWith("/api/dispatch_order/")) return false
    val store = dispatchOrders
    val user = currentUser
    val dispatched = { boss: String -> store.orders.values.firstOrNull { it.bossUserId == boss && it.dispatchStatus == DispatchStatus.DISPATCHED } }
    when {
        uri.path == "/api/dispatch_order/v1/global/ongoing_orders" && method == "GET" -> {
            val list = store.orders.values.filter { it.dispatchStatus == DispatchStatus.DISPATCHED }.sortedBy { it.dispatchId }
            send(exchange, 200, ok(dispatchJson.encodeToJsonElement(NetworkDispatchOrderListData(list))))
        }
        user == null -> send(exchange, 401, error(401, "not signed in"))
        uri.path == "/api/dispatch_order/v1/creation" && method == "POST" -> {
            val request = dispatchJson.decodeFromString<DispatchOrderRequest>(body(exchange).toString())
            if (dispatched(user.id) != null) {
                send(exchange, 200, error(400, "an order of yours is already dispatched"))
            } else {
                val order = NetworkDispatchOrderData(
                    DispatchStatus.DISPATCHED, store.nextId.getAndIncrement(), user.id, request.skillId, "", null,
                    NetworkGender.findByValue(request.gender), request.quantity, request.note, null, false,
                    OrderUserData(user.nickname, user.avatar, null, user.account, null),
                    NetworkSimpleSkillData(id = request.skillId, name = "skill ${request.skillId}", unit = ""),
                    request.levelIds.map { it.toString() }, null, 0, request.price, request.isDispatchFreeTrial,
                    NetworkDispatchType.REGULAR,
                )
                store.orders[order.dispatchId] = order
                send(exchange, 200, ok(dispatchJson.encodeToJsonElement(order)))
            }
        }
        uri.path == "/api/dispatch_order/v1/boss/current_order" && method == "GET" -> {
            val order = dispatched(user.id)
            if (order == null) send(exchange, 200, error(404, "no dispatched order"))
            else send(exchange, 200, ok(dispatchJson.encodeToJsonElement(order)))
        }
        uri.path == "/api/dispatch_order/v1/cancellation" && method == "POST" -> {
            val request = dispatchJson.decodeFromString<CancelDispatchRequest>(body(exchange).toString())
            val order = store.orders[request.dispatchId]
            if (order == null || order.bossUserId != user.id || order.dispatchStatus != DispatchStatus.DISPATCHED) {
                send(exchange, 200, error(400, "no such dispatched order of yours"))
            } else {
                val cancelled = order.copy(dispatchStatus = DispatchStatus.CANCELLED)
                store.orders[order.dispatchId] = cancelled
                send(exchange, 200, ok(dispatchJson.encodeToJsonElement(cancelled)))
            }
        }
        else -> return false
    }
    return true
}
