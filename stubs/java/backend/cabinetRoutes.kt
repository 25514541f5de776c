// The backend stand-in's collection cabinets, the bag gift catalog (part of backend.BackendServer,
// see its top): GET /api/collection_cabinet/v1/user answers whether the signed-in user's cabinet is
// listed (cabinet); POST /api/collection_cabinet/v1/user/switch ({"cabinet": true|false}) lists it
// or takes it off; GET /api/collection_cabinet/v1/gift/list?page=P&page_size=S pages the listed
// cabinets (pages from 1) in the order they were listed, each its user (as last signed in here) and
// the gifts put in it ([CabinetStore.gifts], set by the caller).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.BagGiftCatalogCardData
import unnamed.NetworkBagGift
import unnamed.NetworkBagGiftCatalogUserInfo

/** The collection cabinets the stand-in holds. */
class CabinetStore {
    /** The ids of the users whose cabinets are listed, in the order they were listed. */
    val listed = CopyOnWriteArrayList<String>()

    /** The gifts in each user's cabinet, by user id. */
    val gifts = ConcurrentHashMap<String, List<NetworkBagGift>>()
}

internal fun BackendServer.cabinetRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (!uri.path.startsWith("/api/collection_cabinet/v1/")) return false
    val user = currentUser
    if (user == null) {
        send(exchange, 401, error(401, "not signed in"))
        return true
    }
    seenUsers[user.id] = user
    when {
        uri.path == "/api/collection_cabinet/v1/user" && method == "GET" ->
            send(exchange, 200, ok(buildJsonObject { put("cabinet", user.id in cabinetStore.listed) }))
        uri.path == "/api/collection_cabinet/v1/user/switch" && method == "POST" -> {
            val listed = body(exchange)["cabinet"]?.jsonPrimitive?.booleanOrNull
            when (listed) {
                null -> send(exchange, 400, error(400, "cabinet missing"))
                true -> cabinetStore.listed.addIfAbsent(user.id).also { send(exchange, 200, ok(JsonObject(emptyMap()))) }
                false -> cabinetStore.listed.remove(user.id).also { send(exchange, 200, ok(JsonObject(emptyMap()))) }
            }
        }
        uri.path == "/api/collection_cabinet/v1/gift/list" && method == "GET" -> {
            val query = query(uri)
            val page = query["page"]?.toIntOrNull() ?: 1
            val size = query["page_size"]?.toIntOrNull() ?: 20
            val cards = cabinetStore.listed.drop((page - 1).coerceAtLeast(0) * size).take(size).mapNotNull { id ->
                seenUsers[id]?.let {
                    BagGiftCatalogCardData(
                        NetworkBagGiftCatalogUserInfo(it.id, it.account, it.nickname, it.avatar, it.userBadge, it.nicknameStyle, it.decorationMetas),
                        cabinetStore.gifts[id].orEmpty(),
                    )
                }
            }
            send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(BagGiftCatalogCardData.serializer()), cards)))
        }
        else -> return false
    }
    return true
}
