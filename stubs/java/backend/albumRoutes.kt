// Part of the PlayOne backend stand-in (see BackendServer): an album's items beyond adding and
// listing them (gachaRoutes, whose store `gachaStore.albumItems` holds them). The signed-in user
// deletes some of their own items (DELETE /api/album/v2/batch/photo, the ids under "photo"; ids
// that are not theirs are left alone), appeals the review of a rejected one of theirs (POST
// /api/album/v2/photo/appeal: it is then under appeal; any other is refused) and asks where to upload a file for a new item (GET
// /api/album/v2/photo/upload_url?content_type=): the answer is a form post to this server's
// storage (uploadRoutes), under a fresh key. The key is what the app then
// sends to POST /api/album/v2/photo/create.
// The noble page (GET /api/noble/v2/info): the levels of NobleStore, each reached by charging its
// threshold within a month, the privileges, the money the signed-in user charged this month (set by
// the caller: every purchase is refused here, see commerceRoutes) and the level that reaches.
package backend

import com.pk.data.serialize.AlbumItemReviewStatus
import com.sun.net.httpserver.HttpExchange
import unnamed.NetworkNobleLevel
import unnamed.NetworkNoblePageInfo
import unnamed.NetworkNoblePrivilege
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** The noble levels and privileges (the stand-in's choices), and what each user charged this month. */
class NobleStore {
    val levels = listOf("Knight" to 100f, "Baron" to 500f, "Earl" to 2000f, "Duke" to 5000f, "King" to 10000f)
        .mapIndexed { index, (name, threshold) -> NetworkNobleLevel(name, index + 1, threshold, "") }
    val privileges = listOf("Noble badge" to 1, "Entrance effect" to 2, "Noble seat" to 3, "Anonymous visit" to 4, "Crowned gifts" to 5)
        .map { (name, level) -> NetworkNoblePrivilege(name, level, "$name for nobles of level $level and above", "", "", "") }
    val chargedThisMonth = ConcurrentHashMap<String, Float>()

    /** The highest level whose threshold [charged] reaches, 0 for none. */
    fun levelFor(charged: Float): Int = levels.lastOrNull { charged >= it.monthlyChargedMoneyThreshold!! }?.level ?: 0
}

internal fun BackendServer.albumRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val user = currentUser
    when {
        uri.path == "/api/album/v2/batch/photo" && method == "DELETE" -> {
            val ids = body(exchange)["photo"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty().toSet()
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            gachaStore.albumItems.filterKeys { it.first == user.id }.values.forEach { items -> items.removeIf { it.id in ids } }
            send(exchange, 200, error(0, "ok"))
        }
        uri.path == "/api/album/v2/photo/appeal" && method == "POST" -> {
            val id = body(exchange)["photo_id"]?.jsonPrimitive?.content
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val rejected = setOf(AlbumItemReviewStatus.Rejected, AlbumItemReviewStatus.RejectedByAi)
            val appealed = gachaStore.albumItems.filterKeys { it.first == user.id }.values.any { items ->
                val index = items.indexOfFirst { it.id == id && it.status in rejected }
                if (index != -1) items[index] = items[index].copy(status = AlbumItemReviewStatus.UnderAppeal)
                index != -1
            }
            send(exchange, 200, if (appealed) error(0, "ok") else error(400, "no rejected item $id"))
        }
        uri.path == "/api/album/v2/photo/upload_url" && method == "GET" -> {
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val extension = if (query(uri)["content_type"] == "1") "m4a" else "jpg"
            sendUploadForm(exchange, "album/${user.id}/${UUID.randomUUID()}.$extension", "album", user.id)
        }
        uri.path == "/api/noble/v2/info" && method == "GET" -> {
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val charged = nobleStore.chargedThisMonth[user.id] ?: 0f
            val info = NetworkNoblePageInfo(
                0, nobleStore.levelFor(charged), null, null, charged, nobleStore.privileges, nobleStore.levels, null, null,
            )
            send(exchange, 200, ok(Json.encodeToJsonElement(NetworkNoblePageInfo.serializer(), info)))
        }
        else -> return false
    }
    return true
}
