// Part of the PlayOne backend stand-in (see BackendServer): another user's profile, as the player
// profile reads it (GET /api/user/v1/profile?user_id=, path and parameter chosen by this build, no
// endpoint of the app's tree fetching one). Answered from the users the stand-in holds: the
// signed-in user and every user signed in here before (seenUsers), and the players placed with
// addPlayer (their nickname, account and gender, a companion); an unknown id answers 404.
// The posts of one author, pinned ones first, then newest first (GET
// /api/post/v1/author?author_id=&page=&page_size=, pages from 1), from the published posts.
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json
import unnamed.NetworkFeedData
import unnamed.NetworkFeedDataList
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import unnamed.NetworkBadge
import unnamed.NetworkUserMe
import unnamed.OptionalValue

internal fun BackendServer.profileTabRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path == "/api/post/v1/author" && method == "GET") {
        val query = query(uri)
        val page = query["page"]?.toIntOrNull() ?: 1
        val size = query["page_size"]?.toIntOrNull() ?: 20
        val newestFirst = posts.filter { it.feedUserData.userId == query["author_id"] }
            .sortedWith(compareByDescending<NetworkFeedData> { it.isTop }.thenByDescending { it.createTime }.thenByDescending { it.id.toInt() })
        val list = NetworkFeedDataList(newestFirst.drop((page - 1) * size).take(size).map { withLikes(it) })
        send(exchange, 200, ok(Json.encodeToJsonElement(NetworkFeedDataList.serializer(), list)))
        return true
    }
    if (uri.path != "/api/user/v1/profile" || method != "GET") return false
    currentUser?.let { seenUsers[it.id] = it }
    val user = query(uri)["user_id"]?.let { id -> seenUsers[id] ?: players.find { it.id == id }?.let(::playerProfile) }
    if (user == null) {
        send(exchange, 404, error(404, "no such user"))
    } else {
        send(exchange, 200, ok(Json.encodeToJsonElement(NetworkUserMe.serializer(), withRelationshipCounts(user))))
    }
    return true
}

/** A player placed with addPlayer as its profile reads: a companion with its nickname, account and gender, nothing else set. */
private fun playerProfile(player: BackendServer.Player) = NetworkUserMe(
    player.account ?: player.id, player.id, NetworkGender.findByValue(player.gender), "", false, "", player.nickname, null, "", "",
    NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, true,
    OptionalValue(NetworkBadge("", ""), NetworkBadge("", "")), emptyList(), false, "", false, false, false, false,
)
