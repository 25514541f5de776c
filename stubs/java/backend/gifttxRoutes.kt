// Part of the PlayOne backend stand-in (see BackendServer): the gift transaction's market. The
// signed-in user (currentUser) lists a tradable bag gift for sale (POST
// /api/backpack/v1/transaction/merchandise with backpack_item_id, count and price: the count leaves
// the bag; refused below 1 or above the count held, code 1900001, and for a price below 1), takes a
// listing back into the bag (DELETE .../merchandise/{id}, the seller only), searches the gifts on
// sale (GET /api/backpack/v1/transaction/product?keyword=&page=&page_size=: one product per bag gift
// id, its name containing the keyword, with the count on sale and the lowest price), reads a
// product's listings (GET .../product/gift/{id}) and buys from one (POST
// /api/backpack/v1/transaction/purchase with merchandise_id and count): price x count is spent from
// the buyer's blue diamonds (gachaStore.spend; refused when short, code 1900002) and paid to the
// seller's, the count leaves the listing (which goes when it is empty) and joins the buyer's bag.
// One's own listing and a count above the listing's are refused. The seller's own listings are
// answered by nestedcommentRoutes.kt from listedGifts.listed; listedGifts.items keeps the bag gift
// behind each listing. Codes 1900002 and 1900003 are chosen here.
package backend

import com.pk.data.network.response.NetworkMyListedGift
import com.pk.data.network.response.NetworkTradableBagGift
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Lists [count] of [item] at [price] each for [sellerId] (for seven days); the listing's merchandise id. */
fun BackendServer.listGift(sellerId: String, item: NetworkTradableBagGift, count: Int, price: Int): Int {
    val id = (listedGifts.items.keys.maxOrNull() ?: 0) + 1
    listedGifts.items[id] = item.copy(count = 0)
    listedGifts.listed.getOrPut(sellerId) { CopyOnWriteArrayList() } +=
        NetworkMyListedGift(id, item.name, item.image, count, price, LocalDateTime.now().plusDays(7).withNano(0))
    return id
}

/** Adds [count] of [item] to [userId]'s bag. */
private fun BackendServer.addToBag(userId: String, item: NetworkTradableBagGift, count: Int) {
    val bag = gifts.bagGifts.getOrPut(userId) { CopyOnWriteArrayList() }
    val held = bag.firstOrNull { it.id == item.id }
    if (held == null) bag += item.copy(count = count)
    else bag.replaceAll { if (it === held) it.copy(count = (held.count ?: 0) + count) else it }
}

/** Every listing on sale, with its seller's id. */
private fun BackendServer.listings(): List<Pair<String, NetworkMyListedGift>> =
    listedGifts.listed.flatMap { (seller, gifts) -> gifts.map { seller to it } }

private fun BackendServer.refuseTx(exchange: HttpExchange, code: Int, message: String) = send(exchange, 200, error(code, message))

internal fun BackendServer.gifttxRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val path = uri.path
    if (!path.startsWith("/api/backpack/v1/transaction/")) return false
    val user = currentUser
    if (user == null) {
        if (path == "/api/backpack/v1/transaction/merchandise" && method == "GET") return false
        send(exchange, 401, error(401, "not signed in"))
        return true
    }
    when {
        path == "/api/backpack/v1/transaction/merchandise" && method == "POST" -> {
            val request = body(exchange)
            val itemId = request["backpack_item_id"]!!.jsonPrimitive.int
            val count = request["count"]!!.jsonPrimitive.int
            val price = request["price"]!!.jsonPrimitive.int
            val bag = gifts.bagGifts[user.id]
            val item = bag?.firstOrNull { it.id == itemId }
            when {
                count < 1 || item == null || (item.count ?: 0) < count -> refuseTx(exchange, 1900001, "not enough gifts")
                price < 1 -> refuseTx(exchange, 400, "price must be at least 1")
                else -> {
                    bag.replaceAll { if (it === item) it.copy(count = item.count!! - count) else it }
                    listGift(user.id, item, count, price)
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        path.startsWith("/api/backpack/v1/transaction/merchandise/") && method == "DELETE" -> {
            val id = path.substringAfterLast('/').toIntOrNull()
            val own = listedGifts.listed[user.id]
            val listing = own?.firstOrNull { it.id == id }
            if (listing == null) refuseTx(exchange, 404, "no such listing")
            else {
                own.remove(listing)
                addToBag(user.id, listedGifts.items.getValue(listing.id!!), listing.count ?: 0)
                send(exchange, 200, error(0, "ok"))
            }
        }
        path == "/api/backpack/v1/transaction/product" && method == "GET" -> {
            val query = query(uri)
            val keyword = query["keyword"].orEmpty()
            val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val size = query["page_size"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
            val products = listings().groupBy { listedGifts.items.getValue(it.second.id!!).id }
                .map { (productId, entries) -> productId to entries.map { it.second } }
                .filter { (_, entries) -> entries.first().name.orEmpty().contains(keyword, ignoreCase = true) }
                .sortedBy { it.first }
                .drop((page - 1) * size).take(size)
                .map { (productId, entries) ->
                    buildJsonObject {
                        put("product_id", productId)
                        put("name", entries.first().name)
                        put("img_url", entries.first().image)
                        put("count", entries.sumOf { it.count ?: 0 })
                        put("min_price", entries.minOf { it.price ?: 0 })
                    }
                }
            send(exchange, 200, ok(buildJsonObject { put("items", JsonArray(products)) }))
        }
        path.startsWith("/api/backpack/v1/transaction/product/gift/") && method == "GET" -> {
            val productId = path.substringAfterLast('/').toIntOrNull()
            val entries = listings().filter { listedGifts.items.getValue(it.second.id!!).id == productId }
            if (entries.isEmpty()) refuseTx(exchange, 404, "no such product")
            else send(exchange, 200, ok(buildJsonObject {
                put("product_id", productId)
                put("name", entries.first().second.name)
                put("img_url", entries.first().second.image)
                put("items", JsonArray(entries.sortedBy { it.second.price }.map { (seller, listing) ->
                    val who = seenUsers[seller] ?: currentUser?.takeIf { it.id == seller }
                    buildJsonObject {
                        put("merchandise_id", listing.id)
                        put("count", listing.count)
                        put("price", listing.price)
                        put("user_id", seller)
                        put("user_nickname", who?.nickname)
                        put("user_avatar", who?.avatar)
                    }
                }))
            }))
        }
        path == "/api/backpack/v1/transaction/purchase" && method == "POST" -> {
            val request = body(exchange)
            val id = request["merchandise_id"]!!.jsonPrimitive.int
            val count = request["count"]!!.jsonPrimitive.int
            val entry = listings().firstOrNull { it.second.id == id }
            when {
                entry == null -> refuseTx(exchange, 404, "no such listing")
                entry.first == user.id -> refuseTx(exchange, 1900003, "one's own listing")
                count < 1 || count > (entry.second.count ?: 0) -> refuseTx(exchange, 1900001, "not enough gifts")
                !gachaStore.spend(user.id, count * entry.second.price!!) -> refuseTx(exchange, 1900002, "not enough diamonds")
                else -> {
                    val (seller, listing) = entry
                    gachaStore.balances.merge(seller, count * listing.price!!, Int::plus)
                    val left = listing.count!! - count
                    val own = listedGifts.listed.getValue(seller)
                    if (left == 0) own.remove(listing) else own.replaceAll { if (it === listing) it.copy(count = left) else it }
                    addToBag(user.id, listedGifts.items.getValue(id), count)
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        else -> return false
    }
    return true
}
