// Part of the PlayOne backend stand-in (see BackendServer): the home marquee and locked posts.
// GET /api/home/v1/marquee answers the announcements placed in `homeItems.marquee`, in the app's
// serial form (the kind under "event"). A post published locked shows to other users locked, at
// `homeItems.unlockPrice` blue diamonds (the stand-in's price), without its media, until they
// unlock it: PUT /api/post/v1/unlock {"post_id"} takes the price from their balance
// (gachaStore.balances; refused with 200001 when short, as the other purchases are) once, and
// answers the post as they now see it. The author, and a user who has unlocked it, see it open.
// Signed out answers 401, an unknown post 404.
package backend

import com.pk.data.repository.announcement.AnnouncementData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.NetworkFeedData
import unnamed.NetworkFeedUnlockedData
import unnamed.UnlockPostRequest

class HomeItemsStore {
    /** The home marquee's announcements, in order. */
    val marquee = CopyOnWriteArrayList<AnnouncementData>()

    /** What unlocking a locked post costs, in blue diamonds. */
    @Volatile var unlockPrice = 10

    /** The posts each user has unlocked, by user id. */
    val unlocked = ConcurrentHashMap<String, MutableSet<String>>()
}

private val stores = Collections.synchronizedMap(WeakHashMap<BackendServer, HomeItemsStore>())

val BackendServer.homeItems: HomeItemsStore get() = stores.getOrPut(this) { HomeItemsStore() }

/** [post] as the signed-in user sees it: a locked post of another user they have not unlocked has its price and no media. */
internal fun BackendServer.lockedFor(post: NetworkFeedData): NetworkFeedData {
    val viewer = currentUser?.id
    val open = post.isLocked != true || post.feedUserData.userId == viewer || post.id in homeItems.unlocked[viewer].orEmpty()
    return NetworkFeedData(
        post.id, post.content, post.isTop, post.isLiked, post.likeAmount, post.isFollowed, post.createTime,
        if (open) post.mediaDataList else emptyList(), post.feedUserData, post.feedSkillData, post.likedUserList, post.status,
        post.commentCount, post.hotComment, !open, if (open) null else homeItems.unlockPrice,
    )
}

internal fun BackendServer.homeitemsRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    when {
        uri.path == "/api/home/v1/marquee" && method == "GET" ->
            send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(AnnouncementData.serializer()), homeItems.marquee.toList())))
        uri.path == "/api/post/v1/unlock" && method == "PUT" -> {
            val user = currentUser
            val postId = Json.decodeFromString(UnlockPostRequest.serializer(), exchange.requestBody.readBytes().decodeToString()).postId
            val post = posts.find { it.id == postId }
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                post == null -> send(exchange, 404, error(404, "no such post"))
                lockedFor(post).isLocked == true && !gachaStore.spend(user.id, homeItems.unlockPrice) ->
                    send(exchange, 200, error(200001, "balance not enough"))
                else -> {
                    homeItems.unlocked.getOrPut(user.id) { ConcurrentHashMap.newKeySet() }.add(post.id)
                    val seen = NetworkFeedUnlockedData(withLikes(post))
                    send(exchange, 200, ok(Json.encodeToJsonElement(NetworkFeedUnlockedData.serializer(), seen)))
                }
            }
        }
        else -> return false
    }
    return true
}
