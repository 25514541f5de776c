// The backend stand-in's part for comment threads and the gift transaction (part of
// backend.BackendServer, which stands in for the PlayOne backend): a listed comment tells its place
// among its siblings (earlier and later ones under the same parent, which the thread screen pages
// by) and how many replies it has, computed from the comments BackendServer keeps; GET
// /api/backpack/v1/transaction/merchandise?page=&page_size= answers a page of the signed-in user's
// listed gifts, kept in memory by user id.
package backend

import com.pk.data.network.response.NetworkMyListedGift
import com.pk.data.network.response.NetworkMyListedGiftResponse
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import unnamed.NetworkFeedCommentData

/** The gifts each user has listed for sale, by user id, in the order listed. */
class ListedGiftStore {
    val listed = ConcurrentHashMap<String, CopyOnWriteArrayList<NetworkMyListedGift>>()
    /** The bag gift behind each listing, by merchandise id (gifttxRoutes.kt). */
    val items = ConcurrentHashMap<Int, com.pk.data.network.response.NetworkTradableBagGift>()
}

/** [comment] with `has_earlier`/`has_later` among the comments of its post under its parent, and its `reply_count`. */
internal fun BackendServer.inThread(comment: NetworkFeedCommentData): NetworkFeedCommentData {
    val id = comment.commentId.toLong()
    val siblings = comments.entries.filter { it.value.postId == comment.postId && it.value.parentCommentId == comment.parentCommentId }.map { it.key }
    return comment.copy(
        hasEarlier = siblings.any { it < id },
        hasLater = siblings.any { it > id },
        replyCount = comments.values.count { it.parentCommentId == comment.commentId },
    )
}

internal fun BackendServer.nestedcommentRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/backpack/v1/transaction/merchandise" || method != "GET") return false
    val user = currentUser
    if (user == null) {
        send(exchange, 401, error(401, "not signed in"))
        return true
    }
    val query = query(uri)
    val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val size = query["page_size"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
    val gifts = listedGifts.listed[user.id].orEmpty().drop((page - 1) * size).take(size)
    send(exchange, 200, ok(Json.encodeToJsonElement(NetworkMyListedGiftResponse.serializer(), NetworkMyListedGiftResponse(gifts))))
    return true
}
