// The backend stand-in's feed endpoints for the liked-users list (part of backend.BackendServer,
// which stands in for the PlayOne backend): every signed-in user a request comes from is kept in
// seenUsers, and GET /api/post/v1/like_list?post_id=&page=&page_size= (pages from 1) answers the
// users who like the post (feedprofileRoutes.kt keeps the likes), by user id, each with whether
// the signed-in user follows them. GET /api/post/v1/following?page=&page_size= answers the posts of
// the users the signed-in user follows, newest first; GET /api/post/v1/recommend?page=&page_size=
// &version= the most liked posts first (then the newest), as a data set whose version is the
// newest post id when its first page was asked, so later pages with that version leave newer
// posts out.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json
import unnamed.NetworkFeedData
import unnamed.NetworkFeedDataList
import unnamed.NetworkLikedUserData
import unnamed.NetworkLikedUserDataList
import unnamed.NetworkRecommendedFeedDataBundle

internal fun BackendServer.feedListRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    currentUser?.let { seenUsers[it.id] = it }
    if (method == "GET" && (uri.path == "/api/post/v1/following" || uri.path == "/api/post/v1/recommend")) {
        val query = query(uri)
        val page = query["page"]?.toIntOrNull() ?: 1
        val size = query["page_size"]?.toIntOrNull() ?: 20
        val newestFirst = compareByDescending<NetworkFeedData> { it.createTime }.thenByDescending { it.id.toInt() }
        if (uri.path.endsWith("/following")) {
            val followed = currentUser?.let { follows[it.id] }.orEmpty()
            val list = posts.filter { it.feedUserData.userId in followed }.sortedWith(newestFirst)
            val data = NetworkFeedDataList(list.drop((page - 1) * size).take(size).map { withLikes(it) })
            send(exchange, 200, ok(Json.encodeToJsonElement(NetworkFeedDataList.serializer(), data)))
        } else {
            val version = query["version"]?.toLongOrNull() ?: posts.maxOfOrNull { it.id.toLong() } ?: 0L
            val list = posts.filter { it.id.toLong() <= version }.map { withLikes(it) }
                .sortedWith(compareByDescending<NetworkFeedData> { it.likeAmount }.then(newestFirst))
            val data = NetworkRecommendedFeedDataBundle(version, list.drop((page - 1) * size).take(size))
            send(exchange, 200, ok(Json.encodeToJsonElement(NetworkRecommendedFeedDataBundle.serializer(), data)))
        }
        return true
    }
    if (uri.path != "/api/post/v1/like_list" || method != "GET") return false
    val query = query(uri)
    val postId = query["post_id"]
    val page = query["page"]?.toIntOrNull() ?: 1
    val size = query["page_size"]?.toIntOrNull() ?: 20
    if (posts.none { it.id == postId }) {
        send(exchange, 404, error(404, "no post $postId"))
        return true
    }
    val followed = currentUser?.let { follows[it.id] }.orEmpty()
    val likers = postLikes[postId].orEmpty().sorted().mapNotNull { seenUsers[it] }.map {
        NetworkLikedUserData(it.id, it.account, it.nickname, it.avatar, it.online, it.id in followed, null)
    }
    val list = NetworkLikedUserDataList(likers.drop((page - 1) * size).take(size))
    send(exchange, 200, ok(Json.encodeToJsonElement(NetworkLikedUserDataList.serializer(), list)))
    return true
}
