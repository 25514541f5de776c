// The backend stand-in's feed details endpoint (part of backend.BackendServer, which stands in for
// the PlayOne backend): GET /api/post/v1/info?post_id= answers one post as the signed-in user sees
// it: whether they like it and how many do (feedprofileRoutes.kt keeps the likes), whether they
// follow its author, and how many comments it has (BackendServer keeps the comments).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json
import unnamed.NetworkFeedData

internal fun BackendServer.feeddetailRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/post/v1/info" || method != "GET") return false
    val post = posts.find { it.id == query(uri)["post_id"] }?.let { withLikes(it) }
    if (post == null) {
        send(exchange, 404, error(404, "no such post"))
        return true
    }
    val followed = currentUser?.let { follows[it.id] }.orEmpty()
    val seen = NetworkFeedData(
        post.id, post.content, post.isTop, post.isLiked, post.likeAmount, post.feedUserData.userId in followed, post.createTime,
        post.mediaDataList, post.feedUserData, post.feedSkillData, post.likedUserList, post.status,
        comments.values.count { it.postId == post.id }, post.hotComment, post.isLocked, post.unlockPrice,
    )
    send(exchange, 200, ok(Json.encodeToJsonElement(NetworkFeedData.serializer(), seen)))
    return true
}
