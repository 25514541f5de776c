// Part of the PlayOne backend stand-in (see BackendServer): the removal of a guild's member. The
// president of a guild removes one of its members (PUT /api/guild/v1/remove_member, member_id):
// refused when the caller is no guild's president, the user is not a member of that guild, or the
// user is the president. Computed from the guilds held (gifts) and the signed-in user.
package backend

import com.pk.data.network.request.RemoveGuildMemberRequest
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.json.Json

private val json = Json { ignoreUnknownKeys = true }

internal fun BackendServer.guildRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val user = currentUser
    when {
        uri.path == "/api/guild/v1/remove_member" && method == "PUT" -> {
            val memberId = json.decodeFromJsonElement(RemoveGuildMemberRequest.serializer(), body(exchange)).userId
            val guild = gifts.guilds.values.firstOrNull { it.data.president.userId == user?.id }
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                guild == null -> send(exchange, 200, error(403, "not a guild president"))
                memberId == user.id -> send(exchange, 200, error(400, "the president can't be removed"))
                !guild.members.removeIf { it.userId == memberId } -> send(exchange, 200, error(404, "not a member"))
                else -> send(exchange, 200, error(0, "ok"))
            }
        }
        else -> return false
    }
    return true
}
