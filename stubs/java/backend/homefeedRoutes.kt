// The backend stand-in's post pinning (part of backend.BackendServer, which stands in for the
// PlayOne backend): the author of a post pins it (POST /api/post/v1/pin with the post id) or
// unpins it (DELETE /api/post/v1/pin?post_id=); the post is kept in `posts` with its "top" flag
// set or cleared. Signed out answers 401, an unknown post 404, another user's post 403.
package backend

import com.pk.data.network.request.PinnedFeedRequest
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import unnamed.NetworkFeedData

internal fun BackendServer.homefeedRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/post/v1/pin" || (method != "POST" && method != "DELETE")) return false
    val postId = if (method == "POST") {
        Json.decodeFromString(PinnedFeedRequest.serializer(), exchange.requestBody.readBytes().decodeToString()).postId
    } else {
        query(uri)["post_id"]
    }
    val index = posts.indexOfFirst { it.id == postId }
    val post = posts.getOrNull(index)
    when {
        currentUser == null -> send(exchange, 401, error(401, "not signed in"))
        post == null -> send(exchange, 404, error(404, "no such post"))
        post.feedUserData.userId != currentUser?.id -> send(exchange, 403, error(403, "not the author"))
        else -> {
            posts[index] = NetworkFeedData(
                post.id, post.content, method == "POST", post.isLiked, post.likeAmount, post.isFollowed, post.createTime,
                post.mediaDataList, post.feedUserData, post.feedSkillData, post.likedUserList, post.status,
                post.commentCount, post.hotComment, post.isLocked, post.unlockPrice,
            )
            send(exchange, 200, ok(JsonNull))
        }
    }
    return true
}
