// The backend stand-in's feed and profile endpoints (part of backend.BackendServer, which stands
// in for the PlayOne backend): the like of a feed post by the signed-in user (POST
// /api/post/v1/like with the post id, DELETE /api/post/v1/like?post_id=), kept per post as the set
// of users who like it, from which the posts' "is_liked" and "likes" are computed when they are
// listed; the deletion of a post by its author (DELETE /api/post/v1/post?post_id=); the follow and
// unfollow of a user by the signed-in user (POST /api/user/v1/follow|unfollow with the user id),
// kept as the set of users each user follows.
package backend

import com.pk.data.network.request.LikedFeedRequest
import com.pk.data.network.request.UserIdRequest
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import unnamed.NetworkFeedData

internal fun BackendServer.feedprofileRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/post/v1/post" && method == "DELETE") {
        val post = posts.find { it.id == query(uri)["post_id"] }
        when {
            currentUser == null -> send(exchange, 401, error(401, "not signed in"))
            post == null -> send(exchange, 404, error(404, "no such post"))
            post.feedUserData.userId != currentUser?.id -> send(exchange, 403, error(403, "not the author"))
            else -> {
                posts.remove(post)
                send(exchange, 200, ok(JsonNull))
            }
        }
        return true
    }
    if ((uri.path == "/api/user/v1/follow" || uri.path == "/api/user/v1/unfollow") && method == "POST") {
        val user = currentUser
        val userId = Json.decodeFromString(UserIdRequest.serializer(), exchange.requestBody.readBytes().decodeToString()).userId
        if (user == null) {
            send(exchange, 401, error(401, "not signed in"))
        } else {
            val followed = follows.getOrPut(user.id) { ConcurrentHashMap.newKeySet() }
            if (uri.path.endsWith("/follow")) followed.add(userId) else followed.remove(userId)
            send(exchange, 200, ok(JsonNull))
        }
        return true
    }
    if (uri.path != "/api/post/v1/like" || (method != "POST" && method != "DELETE")) return false
    val user = currentUser
    val postId = if (method == "POST") {
        Json.decodeFromString(LikedFeedRequest.serializer(), exchange.requestBody.readBytes().decodeToString()).postId
    } else {
        query(uri)["post_id"]
    }
    when {
        user == null -> send(exchange, 401, error(401, "not signed in"))
        posts.none { it.id == postId } -> send(exchange, 404, error(404, "no post $postId"))
        else -> {
            val likes = postLikes.getOrPut(postId!!) { ConcurrentHashMap.newKeySet() }
            if (method == "POST") likes.add(user.id) else likes.remove(user.id)
            send(exchange, 200, ok(JsonNull))
        }
    }
    return true
}

/**
 * The post as the signed-in user sees it: whether they like it and how many do, and whether they
 * follow its author (their own posts count as followed, as the app marks a post it publishes),
 * and whether it is locked to them (homeitemsRoutes.kt).
 */
internal fun BackendServer.withLikes(post: NetworkFeedData): NetworkFeedData {
    val likes = postLikes[post.id].orEmpty()
    val viewer = currentUser?.id
    val followed = viewer != null && (post.feedUserData.userId == viewer || post.feedUserData.userId in follows[viewer].orEmpty())
    return lockedFor(NetworkFeedData(
        post.id, post.content, post.isTop, currentUser?.id in likes, likes.size, followed, post.createTime,
        post.mediaDataList, post.feedUserData, post.feedSkillData, post.likedUserList, post.status, post.commentCount,
        post.hotComment, post.isLocked, post.unlockPrice,
    ))
}
