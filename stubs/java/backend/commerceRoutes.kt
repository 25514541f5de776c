// The commerce part of the PlayOne backend stand-in: the quick (dispatch) orders. A signed-in boss
// posts one (POST /api/dispatch_order/v1/creation, while none of theirs is dispatched), reads it
// (GET /api/dispatch_order/v1/boss/current_order) and cancels it (POST
// /api/dispatch_order/v1/cancellation); the players list every dispatched order (GET
// /api/dispatch_order/v1/global/ongoing_orders); a player bids on another boss's dispatched
// order with a text (POST /api/dispatch_order/v1/companion/bidding/text) or a voice uploaded to the
// bid upload form (GET /api/dispatch_order/v1/bidding/upload_url, then POST
// /api/dispatch_order/v1/companion/bidding/voice), and its boss lists the
// bids (GET /api/dispatch_order/v1/candidates?dispatch_id&page&page_size). Orders are kept in memory. And the Google Play
// purchase check (POST /api/iap/v1/google): a purchase is credited only once Google Play confirms
// its token, and no Play service is reachable here, so every purchase is refused (unpaid); the
// tokens asked about are kept in purchaseChecks.
package backend

import com.pk.data.network.request.BidDispatchTextOrderRequest
import com.pk.data.network.request.BidDispatchVoiceOrderRequest
import com.pk.data.network.request.CancelDispatchRequest
import com.pk.data.serialize.BiddingType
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
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.CandidateData
import unnamed.DispatchCandidateList
import unnamed.NetworkDispatchOrderData
import unnamed.NetworkDispatchOrderListData

/** The commerce data the stand-in keeps: dispatch orders by id, the next id, the purchase tokens sent for checking. */
internal class CommerceData {
    val orders = ConcurrentHashMap<Long, NetworkDispatchOrderData>()
    val nextId = AtomicLong(1)
    val purchaseChecks = java.util.concurrent.CopyOnWriteArrayList<String>()
    val bids = ConcurrentHashMap<Long, java.util.concurrent.CopyOnWriteArrayList<CandidateData>>()
}

private val dispatchJson = Json { ignoreUnknownKeys = true }

internal fun BackendServer.commerceRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (!uri.path.startsWith("/api/dispatch_order/") && uri.path != "/api/iap/v1/google") return false
    val store = commerce
    val user = currentUser
    val dispatched = { boss: String -> store.orders.values.firstOrNull { it.bossUserId == boss && it.dispatchStatus == DispatchStatus.DISPATCHED } }
    when {
        uri.path == "/api/dispatch_order/v1/global/ongoing_orders" && method == "GET" -> {
            val list = store.orders.values.filter { it.dispatchStatus == DispatchStatus.DISPATCHED }.sortedBy { it.dispatchId }
            send(exchange, 200, ok(dispatchJson.encodeToJsonElement(NetworkDispatchOrderListData(list))))
        }
        user == null -> send(exchange, 401, error(401, "not signed in"))
        uri.path == "/api/iap/v1/google" && method == "POST" -> {
            val purchase = Json.parseToJsonElement(body(exchange)["data"]!!.jsonPrimitive.content).jsonObject
            val token = (purchase["purchaseToken"] ?: purchase["token"])?.jsonPrimitive?.content.orEmpty()
            store.purchaseChecks.add(token)
            send(exchange, 200, error(201001, "purchase $token is not confirmed by Google Play"))
        }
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
        uri.path == "/api/dispatch_order/v1/bidding/upload_url" && method == "GET" ->
            sendUploadForm(exchange, "bids/${user.id}/${System.nanoTime()}", "bids", "stand-in")
        uri.path.startsWith("/api/dispatch_order/v1/companion/bidding/") && method == "POST" -> {
            // A text bid carries its description, a voice bid its uploaded voice and seconds.
            val text = uri.path.endsWith("/text")
            val request = if (text) dispatchJson.decodeFromString<BidDispatchTextOrderRequest>(body(exchange).toString()).let { Triple(it.dispatchId, it.description, null) }
                else dispatchJson.decodeFromString<BidDispatchVoiceOrderRequest>(body(exchange).toString()).let { Triple(it.dispatchId, "", it) }
            val order = store.orders[request.first]
            val bids = store.bids.getOrPut(request.first) { java.util.concurrent.CopyOnWriteArrayList() }
            if (order == null || order.dispatchStatus != DispatchStatus.DISPATCHED || order.bossUserId == user.id) {
                send(exchange, 200, error(400, "no dispatched order of another boss to bid on"))
            } else if (bids.any { it.playerUserId == user.id }) {
                send(exchange, 200, error(400, "already bid on this order"))
            } else {
                bids.add(CandidateData(
                    if (text) BiddingType.Text else BiddingType.Voice, user.id, OrderUserData(user.nickname, user.avatar, null, user.account, null),
                    null, request.second, request.third?.voice.orEmpty(), request.third?.voiceLength ?: 0, false,
                ))
                store.orders[order.dispatchId] = order.copy(candidates = bids.size)
                send(exchange, 200, error(0, "ok"))
            }
        }
        uri.path == "/api/dispatch_order/v1/candidates" && method == "GET" -> {
            val query = query(uri)
            val order = query["dispatch_id"]?.toLongOrNull()?.let { store.orders[it] }
            if (order == null || order.bossUserId != user.id) {
                send(exchange, 200, error(400, "no such order of yours"))
            } else {
                val page = query["page"]?.toIntOrNull() ?: 1
                val pageSize = query["page_size"]?.toIntOrNull() ?: 20
                val found = store.bids[order.dispatchId].orEmpty().drop((page - 1) * pageSize).take(pageSize)
                send(exchange, 200, ok(dispatchJson.encodeToJsonElement(DispatchCandidateList(found))))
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
