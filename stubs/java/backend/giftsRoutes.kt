// Part of the PlayOne backend stand-in (see BackendServer): the guilds. Guilds are placed with
// gifts.addGuild; the signed-in user (currentUser) applies to join one (POST
// /api/guild/v2/application), the president of a guild agrees to or refuses an application (PUT
// /api/guild/v2/application/agreement), and the guild list (GET /api/guild/v1/list, pages counted
// from 0) and a guild's members (GET /api/guild/v1/member, by nickname keyword) are read from what
// was done.
package backend

import com.pk.data.network.request.ApplyToJoinGuildRequest
import com.pk.data.network.request.ReplyGuildApplicationRequest
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.serialize.GuildApplyState
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The stand-in's guild data: each guild with its members (the president first) and applicants. */
class GiftsStore {
    class Guild(val data: GuildData) {
        val members = CopyOnWriteArrayList<GuildMemberData>(listOf(data.president))
        val applicants = CopyOnWriteArrayList<GuildMemberData>()
    }

    val guilds = ConcurrentHashMap<String, Guild>()

    fun addGuild(guild: GuildData) {
        guilds[guild.id] = Guild(guild)
    }

    fun guildOf(userId: String) = guilds.values.firstOrNull { g -> g.members.any { it.userId == userId } }
}

private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

private fun GiftsStore.Guild.snapshot(state: GuildApplyState = data.applyState) =
    data.copy(memberCount = members.size, applyState = state)

internal fun BackendServer.giftsRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val user = currentUser
    when {
        uri.path == "/api/guild/v1/list" && method == "GET" -> {
            val params = query(uri)
            val page = params["page"]?.toIntOrNull() ?: 0
            val size = params["page_size"]?.toIntOrNull() ?: 20
            val list = gifts.guilds.values.sortedBy { it.data.id }.drop(page * size).take(size).map { it.snapshot() }
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(GuildData.serializer()), list)))
        }
        uri.path == "/api/guild/v2/application" && method == "POST" -> {
            val guild = gifts.guilds[json.decodeFromJsonElement(ApplyToJoinGuildRequest.serializer(), body(exchange)).guildId]
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                guild == null -> send(exchange, 404, error(404, "no such guild"))
                gifts.guildOf(user.id) != null -> send(exchange, 400, error(400, "already in a guild"))
                gifts.guilds.values.any { g -> g.applicants.any { it.userId == user.id } } ->
                    send(exchange, 400, error(400, "already applying"))
                else -> {
                    guild.applicants += GuildMemberData(user.id, user.account, user.nickname, user.avatar)
                    val answer = guild.snapshot(GuildApplyState.THIS_GUILD_APPLYING)
                    send(exchange, 200, ok(json.encodeToJsonElement(GuildData.serializer(), answer)))
                }
            }
        }
        uri.path == "/api/guild/v2/application/agreement" && method == "PUT" -> {
            val reply = json.decodeFromJsonElement(ReplyGuildApplicationRequest.serializer(), body(exchange))
            val guild = gifts.guilds.values.firstOrNull { it.data.president.userId == user?.id }
            val applicant = guild?.applicants?.firstOrNull { it.userId == reply.userId }
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                guild == null -> send(exchange, 403, error(403, "not a guild president"))
                applicant == null -> send(exchange, 404, error(404, "no such application"))
                reply.agree && guild.members.size >= guild.data.maxMemberSize -> send(exchange, 400, error(400, "guild is full"))
                else -> {
                    guild.applicants -= applicant
                    if (reply.agree) guild.members += applicant
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        uri.path == "/api/guild/v1/member" && method == "GET" -> {
            val params = query(uri)
            val guild = gifts.guilds[params["guild_id"]]
            if (guild == null) {
                send(exchange, 404, error(404, "no such guild"))
            } else {
                val page = params["page"]?.toIntOrNull() ?: 0
                val size = params["page_size"]?.toIntOrNull() ?: 20
                val keyword = params["keyword"].orEmpty()
                val members = guild.members.filter { keyword in it.nickname }.drop(page * size).take(size)
                send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(GuildMemberData.serializer()), members)))
            }
        }
        else -> return false
    }
    return true
}
