// Part of the PlayOne backend stand-in (see BackendServer): the profile menu's block. The signed-in
// user blocks another user (POST /api/user/v1/block {"block_user_id", "type"}, a path this build
// chose beside the block list's): the user, known to the stand-in (the signed-in user or seenUsers),
// joins the signed-in user's block list (blockStore, myprofileRoutes.kt) once; an unknown user is
// refused with code 404 in the body, as the API answers refusals.
package backend

import com.pk.data.network.response.CouponTarget
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonPrimitive

internal fun BackendServer.profilesubRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/user/v1/block" || method != "POST") return false
    val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val targetId = body(exchange)["block_user_id"]?.jsonPrimitive?.content
    val target = seenUsers[targetId] ?: currentUser?.takeIf { it.id == targetId }
    if (target == null) return true.also { send(exchange, 200, error(404, "no such user")) }
    if (blockStore.blocked[user.id].orEmpty().none { it.userId == target.id }) {
        blockStore.block(user.id, CouponTarget(target.id, target.account, target.nickname))
    }
    send(exchange, 200, ok(JsonNull))
    return true
}
