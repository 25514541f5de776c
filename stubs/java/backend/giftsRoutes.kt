// Part of the PlayOne backend stand-in (see BackendServer): the guilds. Guilds are placed with
// gifts.addGuild; the signed-in user (currentUser) applies to join one (POST
// /api/guild/v2/application) or cancels the application (PUT /api/guild/v2/application/cancel),
// the president of a guild agrees to or refuses an application (PUT
// /api/guild/v2/application/agreement), and the guild list (GET /api/guild/v1/list, pages counted
// from 0), a guild's info (GET /api/guild/v1/info, its apply state as the signed-in user's
// application stands) and its members (GET /api/guild/v1/member, by nickname keyword) are read
// from what was done (the list's apply states too; an application elsewhere gives way to a new
// one), and the signed-in user's own guild (GET /api/guild/v2/mine: the one they are a
// member of, as joined, or none); a president invites a user not yet in a guild (POST /api/guild/v2/invite).
// The invitations: the users whose invitation codes exist are placed with gifts.addInviter; the signed-in user reads their own code and inviter (GET /api/invite/v1/info)
// and binds an inviter by code (POST /api/invite/v1/create), refused for an unknown code, the
// user's own code, or a user who already has an inviter.
// The bag gifts: each user's are placed with gifts.bagGifts (by user id); the signed-in user lists
// theirs (GET /api/backpack/v1/item) and hands some to another user (POST /api/backpack/v1/transfer
// with backpack_item_id, to_user_id, count, path chosen by this build): refused for a receiver the
// stand-in has never seen, a count below 1, or more than the bag holds (code 1900001, which the app
// reads as "not enough gifts"); else the count leaves the sender's bag and joins the receiver's.
// The intimate cabins: each user's are placed with gifts.cabins (by user id); the signed-in user
// lists theirs (GET /api/intimate_cabin/v1/list) with their count and gifts.maxCabins.
package backend

import com.pk.data.network.request.ApplyToJoinGuildRequest
import com.pk.data.network.request.GiftTransferRequest
import com.pk.data.network.request.GuildInvitationRequest
import com.pk.data.network.request.InviteCodeRequest
import com.pk.data.network.request.ReplyGuildApplicationRequest
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.network.response.InviteCodeResponse
import com.pk.data.network.response.InviteInfoData
import com.pk.data.network.response.NetworkTradableBagGift
import com.pk.data.serialize.GuildApplyState
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import com.pk.data.serialize.AlbumLevel
import com.pk.data.network.response.NetworkAlbum
import unnamed.CabinListResponse
import unnamed.NetworkCabinSummary
import unnamed.NetworkUserMe

/** An album's room and a likability level's unlock price per level (the stand-in's choices). */
private const val ALBUM_MAX_ITEMS = 30
private const val ALBUM_UNLOCK_POINTS = 100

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

    /** The guild invitations sent, as (guild id, invited user id). */
    val invitations: MutableSet<Pair<String, String>> = ConcurrentHashMap.newKeySet()

    /** The users whose invitation codes can be entered, by code. */
    val inviters = ConcurrentHashMap<String, NetworkUserMe>()

    /** Each user's inviter, by user id. */
    val invitedBy = ConcurrentHashMap<String, NetworkUserMe>()

    fun addInviter(user: NetworkUserMe) {
        inviters[user.inviteCode] = user
    }

    /** Each user's intimate cabins, by user id, and how many a user may have. */
    val cabins = ConcurrentHashMap<String, CopyOnWriteArrayList<NetworkCabinSummary>>()
    @Volatile var maxCabins = 3

    /** Each user's bag gifts, by user id. */
    val bagGifts = ConcurrentHashMap<String, CopyOnWriteArrayList<NetworkTradableBagGift>>()

    fun guildOf(userId: String) = guilds.values.firstOrNull { g -> g.members.any { it.userId == userId } }

    /** [guild]'s apply state as [userId]'s application stands (the guild's own state while they apply nowhere). */
    fun applyStateOf(guild: Guild, userId: String?): GuildApplyState =
        when (guilds.values.firstOrNull { g -> g.applicants.any { it.userId == userId } }) {
            null -> guild.data.applyState
            guild -> GuildApplyState.THIS_GUILD_APPLYING
            else -> GuildApplyState.OTHER_GUILD_APPLYING
        }
}

private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

private fun GiftsStore.Guild.snapshot(state: GuildApplyState = data.applyState) =
    data.copy(memberCount = members.size, applyState = state)

// A refusal is answered as the API answers one: HTTP 200 with the error code and message in the body.
private fun BackendServer.refuse(exchange: HttpExchange, code: Int, message: String) = send(exchange, 200, error(code, message))

internal fun BackendServer.giftsRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val user = currentUser
    when {
        uri.path == "/api/intimate_cabin/v1/list" && method == "GET" -> {
            if (user == null) {
                send(exchange, 401, error(401, "not signed in"))
            } else {
                val list = gifts.cabins[user.id].orEmpty()
                val answer = CabinListResponse(list, list.size, gifts.maxCabins)
                send(exchange, 200, ok(json.encodeToJsonElement(CabinListResponse.serializer(), answer)))
            }
        }
        uri.path == "/api/backpack/v1/item" && method == "GET" -> {
            if (user == null) {
                send(exchange, 401, error(401, "not signed in"))
            } else {
                val items = gifts.bagGifts[user.id].orEmpty().filter { (it.count ?: 0) > 0 }
                send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkTradableBagGift.serializer()), items)))
            }
        }
        uri.path == "/api/backpack/v1/transfer" && method == "POST" -> {
            val request = json.decodeFromJsonElement(GiftTransferRequest.serializer(), body(exchange))
            val bag = user?.let { gifts.bagGifts[it.id] }
            val item = bag?.firstOrNull { it.id == request.backpackItemId }
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                request.toUserId != user.id && seenUsers[request.toUserId] == null -> refuse(exchange, 400, "receiver not found")
                request.count < 1 -> refuse(exchange, 400, "count must be at least 1")
                item == null || (item.count ?: 0) < request.count -> refuse(exchange, 1900001, "not enough gifts")
                else -> {
                    bag.replaceAll { if (it === item) it.copy(count = item.count!! - request.count) else it }
                    val received = gifts.bagGifts.getOrPut(request.toUserId) { CopyOnWriteArrayList() }
                    val held = received.firstOrNull { it.id == item.id }
                    if (held == null) received += item.copy(count = request.count)
                    else received.replaceAll { if (it === held) it.copy(count = (held.count ?: 0) + request.count) else it }
                    walls.record(user, request.toUserId, item, request.count)
                    send(exchange, 200, buildJsonObject { put("code", 0); put("msg", "ok") })
                }
            }
        }
        uri.path == "/api/album/v1/list" && method == "GET" -> {
            // A user's albums: the public one always, a likability level once it holds items or a
            // title; counts, covers and titles from what was added (POST /api/album/v2/photo/create)
            // and renamed; a likability album is unlocked for its owner only.
            val owner = query(uri)["user_id"] ?: user?.id
            val albums = AlbumLevel.entries.mapNotNull { level ->
                val items = owner?.let { gachaStore.albumItems[it to level.value] }.orEmpty()
                val title = owner?.let { gachaStore.albumTitles[it to level.value] }
                if (level != AlbumLevel.Public && items.isEmpty() && title == null) return@mapNotNull null
                NetworkAlbum(
                    level, title ?: level.name, items.firstOrNull()?.url, items.firstOrNull()?.type,
                    level == AlbumLevel.Public || owner == user?.id, ALBUM_MAX_ITEMS, items.size,
                    if (level == AlbumLevel.Public) null else level.value * ALBUM_UNLOCK_POINTS,
                )
            }
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkAlbum.serializer()), albums)))
        }
        uri.path == "/api/guild/v1/list" && method == "GET" -> {
            val params = query(uri)
            val page = params["page"]?.toIntOrNull() ?: 0
            val size = params["page_size"]?.toIntOrNull() ?: 20
            val list = gifts.guilds.values.sortedBy { it.data.id }.drop(page * size).take(size).map { it.snapshot(gifts.applyStateOf(it, user?.id)) }
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(GuildData.serializer()), list)))
        }
        uri.path == "/api/guild/v2/application" && method == "POST" -> {
            val guild = gifts.guilds[json.decodeFromJsonElement(ApplyToJoinGuildRequest.serializer(), body(exchange)).guildId]
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                guild == null -> refuse(exchange, 404, "no such guild")
                gifts.guildOf(user.id) != null -> refuse(exchange, 400, "already in a guild")
                else -> {
                    // An application elsewhere gives way to this one (the app confirms that first).
                    gifts.guilds.values.forEach { g -> g.applicants.removeIf { it.userId == user.id } }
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
                guild == null -> refuse(exchange, 403, "not a guild president")
                applicant == null -> refuse(exchange, 404, "no such application")
                reply.agree && guild.members.size >= guild.data.maxMemberSize -> refuse(exchange, 400, "guild is full")
                else -> {
                    guild.applicants -= applicant
                    if (reply.agree) guild.members += applicant
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        uri.path == "/api/guild/v2/mine" && method == "GET" -> {
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val mine = listOfNotNull(gifts.guildOf(user.id)?.snapshot(GuildApplyState.THIS_GUILD_HAS_JOINED))
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(GuildData.serializer()), mine)))
        }
        uri.path == "/api/guild/v1/info" && method == "GET" -> {
            val guild = gifts.guilds[query(uri)["guild_id"]]
            if (guild == null) {
                refuse(exchange, 404, "no such guild")
            } else {
                send(exchange, 200, ok(json.encodeToJsonElement(GuildData.serializer(), guild.snapshot(gifts.applyStateOf(guild, user?.id)))))
            }
        }
        uri.path == "/api/guild/v2/application/cancel" && method == "PUT" -> {
            val guild = gifts.guilds.values.firstOrNull { g -> g.applicants.any { it.userId == user?.id } }
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                guild == null -> refuse(exchange, 404, "no application")
                else -> {
                    guild.applicants.removeIf { it.userId == user.id }
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        uri.path == "/api/guild/v2/invite" && method == "POST" -> {
            val invitee = json.decodeFromJsonElement(GuildInvitationRequest.serializer(), body(exchange)).userId
            val guild = gifts.guilds.values.firstOrNull { it.data.president.userId == user?.id }
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                guild == null -> refuse(exchange, 403, "not a guild president")
                gifts.guildOf(invitee) != null -> refuse(exchange, 400, "already in a guild")
                else -> {
                    gifts.invitations += guild.data.id to invitee
                    sendGuildInvitation(guild, invitee)
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        uri.path == "/api/guild/v1/member" && method == "GET" -> {
            val params = query(uri)
            val guild = gifts.guilds[params["guild_id"]]
            if (guild == null) {
                refuse(exchange, 404, "no such guild")
            } else {
                val page = params["page"]?.toIntOrNull() ?: 0
                val size = params["page_size"]?.toIntOrNull() ?: 20
                val keyword = params["keyword"].orEmpty()
                val members = guild.members.filter { keyword in it.nickname }.drop(page * size).take(size)
                send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(GuildMemberData.serializer()), members)))
            }
        }
        uri.path == "/api/invite/v1/info" && method == "GET" -> {
            if (user == null) {
                send(exchange, 401, error(401, "not signed in"))
            } else {
                val inviter = gifts.invitedBy[user.id]
                val info = InviteInfoData(user.inviteCode, inviter?.nickname, inviter?.account)
                send(exchange, 200, ok(json.encodeToJsonElement(InviteInfoData.serializer(), info)))
            }
        }
        uri.path == "/api/invite/v1/create" && method == "POST" -> {
            val code = json.decodeFromJsonElement(InviteCodeRequest.serializer(), body(exchange)).inviteCode
            val inviter = gifts.inviters[code]
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                inviter == null -> refuse(exchange, 400, "invitation code not found")
                inviter.id == user.id -> refuse(exchange, 400, "cannot use your own invitation code")
                gifts.invitedBy.putIfAbsent(user.id, inviter) != null -> refuse(exchange, 400, "already invited")
                else -> {
                    val answer = InviteCodeResponse(inviter.nickname, inviter.account, null)
                    send(exchange, 200, ok(json.encodeToJsonElement(InviteCodeResponse.serializer(), answer)))
                }
            }
        }
        else -> return false
    }
    return true
}
