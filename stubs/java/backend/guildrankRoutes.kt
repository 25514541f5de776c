// Part of the PlayOne backend stand-in (see BackendServer): the guild invitations and a president's
// applications. A president's invitation (POST /api/guild/v2/invite, giftsRoutes.kt) is sent to
// the invitee as a direct chat message from the president (format "guildInvite", the guild under
// extra_content "guild", state pending), in the session of the two (made on first use) and pushed
// as on/message/update to both. The invitee replies (PUT /api/guild/v1/invite/reply, invite_id and
// agree 1/0): refused when the invitation is not theirs or no longer pending; an accepted one
// joins the guild (refused when the invitee is in a guild or the guild is full), and the message's
// state becomes accepted or rejected. The president lists the applications to their guild
// (GET /api/guild/v2/application, pages from 0). Every answer is computed from the guilds and
// sessions held and the signed-in user.
package backend

import com.pk.data.network.request.ReplyGuildInvitationRequest
import com.pk.data.network.response.GuildInvitationExtraData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.network.socket.response.MessageData
import com.pk.data.network.socket.response.MessageExtraContent
import com.pk.data.network.socket.response.MessageResponse
import com.pk.data.serialize.GuildInvitationState
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject

private val json = Json { ignoreUnknownKeys = true; explicitNulls = false; encodeDefaults = true }

/** The president's invitation of [inviteeId] to [guild], sent to the invitee as a chat message. */
internal fun BackendServer.sendGuildInvitation(guild: GiftsStore.Guild, inviteeId: String) {
    val president = guild.data.president
    val held = chatSessions.firstOrNull { it.members.toSet() == setOf(president.userId, inviteeId) }
        ?: HeldSession("s${groupIds.getAndIncrement()}", president.userId, listOf(president.userId, inviteeId), now())
            .also { chatSessions += it }
    held.profiles[president.userId] = president.nickname to president.avatar
    val invitation = GuildInvitationExtraData(
        guild.data.id, "gi${groupIds.getAndIncrement()}", guild.data.name, guild.data.guildIcon,
        GuildInvitationState.Pending, now(), null,
    )
    val extra = json.decodeFromJsonElement(
        MessageExtraContent.serializer(),
        buildJsonObject { put("guild", json.encodeToJsonElement(GuildInvitationExtraData.serializer(), invitation)) },
    )
    val message = MessageData(
        "sm${groupIds.getAndIncrement()}", held.id, "", president.userId, president.nickname, president.avatar,
        now(), "guildInvite", guild.data.name, 0, extra,
    )
    held.messages += message
    held.unread.merge(inviteeId, 1, Int::plus)
    val pushed = Json.encodeToJsonElement(MessageResponse.serializer(), MessageResponse(0, message, "ok", "", held.id))
    held.members.forEach { push(it, "/msg", "on/message/update", pushed) }
}

internal fun BackendServer.guildrankRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val user = currentUser
    when {
        uri.path == "/api/guild/v1/invite/reply" && method == "PUT" -> {
            val reply = json.decodeFromJsonElement(ReplyGuildInvitationRequest.serializer(), body(exchange))
            val held = chatSessions.firstOrNull { s -> s.messages.any { it.extraContent?.guildInvitation?.invitationId == reply.id } }
            val message = held?.messages?.first { it.extraContent?.guildInvitation?.invitationId == reply.id }
            val invitation = message?.extraContent?.guildInvitation
            val guild = invitation?.let { gifts.guilds[it.guildId] }
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                invitation == null || guild == null || user.id !in held.members || user.id == message.senderId ->
                    send(exchange, 200, error(404, "no such invitation"))
                invitation.invitationState != GuildInvitationState.Pending -> send(exchange, 200, error(400, "invitation already answered"))
                reply.agree && gifts.guildOf(user.id) != null -> send(exchange, 200, error(400, "already in a guild"))
                reply.agree && guild.members.size >= guild.data.maxMemberSize -> send(exchange, 200, error(400, "guild is full"))
                else -> {
                    if (reply.agree) guild.members += GuildMemberData(user.id, user.account, user.nickname, user.avatar)
                    val state = if (reply.agree) GuildInvitationState.Accepted else GuildInvitationState.Rejected
                    val answered = message.copy(extraContent = message.extraContent!!.copy(guildInvitation = invitation.copy(invitationState = state)))
                    held.messages.replaceAll { if (it === message) answered else it }
                    gifts.invitations -= guild.data.id to user.id
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        uri.path == "/api/guild/v2/application" && method == "GET" -> {
            val guild = gifts.guilds.values.firstOrNull { it.data.president.userId == user?.id }
            val params = query(uri)
            val page = params["page"]?.toIntOrNull() ?: 0
            val size = params["page_size"]?.toIntOrNull() ?: 20
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                guild == null -> send(exchange, 200, error(403, "not a guild president"))
                else -> {
                    val list = guild.applicants.drop(page * size).take(size)
                    send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(GuildMemberData.serializer()), list)))
                }
            }
        }
        else -> return false
    }
    return true
}

private fun now() = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')
