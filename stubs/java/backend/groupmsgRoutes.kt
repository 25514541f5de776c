// Part of the PlayOne backend stand-in (see BackendServer): a chat group's members, as its owner
// manages them, on the groups chatRoutes.kt holds. The members, in the order they are held, one
// page after the cursor member (GET /api/group/v1/member/list?group_id=&limit=&user_id=); the
// forbidden (muted) members (GET /api/group/v1/user/forbid/list); the join requests of a private
// group (GET /api/group/v1/apply/list, apply id "<group>:<user>") and the owner's answer (POST
// /api/group/v1/user/approve makes the applicant a member, /reject drops the request); the owner
// forbids or lets a member speak again (POST /api/group/v1/user/forbid, /unforbid) and removes a
// member (POST /api/group/v1/user/remove: no longer a member, nor forbidden); the owner deletes the
// group (POST /api/group/v1/delete: no longer held). A member's name,
// account and avatar are those of the users signed in here (seenUsers). Actions by anyone but the
// group's owner answer 403; an unknown group 404.
// Red envelopes (paths chosen by this build): a member sends one (POST /api/group/v1/envelope/create,
// amt diamonds in count shares, permission 0 all members / 1 players only, comment): at least one
// share and one diamond a share, paid from the sender's blue diamonds (gachaStore.balances, refused
// when short); the total is split evenly, the first amt % count shares one diamond more (this
// build's rule). It is kept and posted to the group as an "envelope" message, pushed on
// on/group/message to every member. Another member opens it (POST /api/group/v1/envelope/open):
// the next share is added to their balance and answered as the envelope's data (value); a member
// who opened it before gets their share again; the sender, a non-player for a players-only
// envelope or anyone once the shares are gone gets value 0 and a message.
package backend

import com.pk.data.network.request.CreateEnvelopeRequest
import com.pk.data.network.request.OpenEnvelopeRequest
import com.pk.data.network.response.Applicant
import com.pk.data.network.response.GroupExtraContentData
import com.pk.data.network.response.GroupMessageData
import com.pk.data.network.response.RedEnvelopeData
import com.pk.data.network.socket.response.GroupMessageResponse
import unnamed.RedEnvelopeTarget
import com.pk.data.network.response.GroupMemberData
import com.pk.data.serialize.GroupApplyStatus
import com.pk.data.serialize.NetworkOnlineStatus
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The forbidden members of each held group, by user id. */
private val forbiddenOf: MutableMap<HeldGroup, MutableSet<String>> = Collections.synchronizedMap(WeakHashMap())

internal fun BackendServer.forbidden(group: HeldGroup): MutableSet<String> =
    forbiddenOf.getOrPut(group) { java.util.concurrent.ConcurrentHashMap.newKeySet() }

/** A red envelope held by the stand-in: what was sent, the shares left and who took which. */
internal class HeldEnvelope(val id: String, val groupId: String, val ownerId: String, val amount: Int, val target: Int,
                            val comment: String, val voiceRoomId: String?, val shares: ArrayDeque<Int>, val createTime: String) {
    val taken = java.util.concurrent.ConcurrentHashMap<String, Int>()
}

private val envelopesOf: MutableMap<HeldGroup, MutableList<HeldEnvelope>> = Collections.synchronizedMap(WeakHashMap())

internal fun BackendServer.envelopes(group: HeldGroup): MutableList<HeldEnvelope> =
    envelopesOf.getOrPut(group) { java.util.concurrent.CopyOnWriteArrayList() }

internal fun BackendServer.groupmsgRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val path = uri.path
    if (!path.startsWith("/api/group/v1/")) return false
    val userId = currentUser?.id
    when {
        method == "POST" && path == "/api/group/v1/delete" -> {
            val group = chatGroups.firstOrNull { it.data.groupId == body(exchange)["group_id"]?.jsonPrimitive?.contentOrNull }
            when {
                group == null -> send(exchange, 404, error(404, "no such group"))
                userId != group.data.ownerId -> send(exchange, 403, error(403, "not the owner"))
                else -> {
                    chatGroups -= group
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        method == "POST" && path == "/api/group/v1/envelope/create" -> createEnvelope(exchange)
        method == "POST" && path == "/api/group/v1/envelope/open" -> openEnvelope(exchange)
        method == "GET" && path in setOf("/api/group/v1/member/list", "/api/group/v1/user/forbid/list", "/api/group/v1/apply/list") -> {
            val query = query(uri)
            val group = chatGroups.firstOrNull { it.data.groupId == query["group_id"] }
            if (group == null) {
                send(exchange, 404, error(404, "no such group"))
                return true
            }
            val answer = when (path) {
                "/api/group/v1/member/list" -> {
                    val members = group.members.toList()
                    val after = members.indexOf(query["user_id"])
                    val page = members.drop(after + 1).take(query["limit"]?.toIntOrNull() ?: 20)
                    Json.encodeToJsonElement(ListSerializer(GroupMemberData.serializer()), page.map { member(it, userId) })
                }
                "/api/group/v1/user/forbid/list" ->
                    Json.encodeToJsonElement(ListSerializer(GroupMemberData.serializer()), forbidden(group).filter { it in group.members }.map { member(it, userId) })
                else -> Json.encodeToJsonElement(ListSerializer(Applicant.serializer()), group.applicants.map { applicant ->
                    val user = seenUsers[applicant]
                    Applicant("${group.data.groupId}:$applicant", group.data.ownerId, applicant, user?.avatar.orEmpty(),
                        user?.nickname ?: applicant, user?.account, GroupApplyStatus.REVIEWING)
                })
            }
            send(exchange, 200, ok(answer))
        }
        method == "POST" && (path == "/api/group/v1/user/approve" || path == "/api/group/v1/user/reject") -> {
            val applyId = body(exchange)["apply_id"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val group = chatGroups.firstOrNull { it.data.groupId == applyId.substringBefore(':') }
            val applicant = applyId.substringAfter(':')
            when {
                group == null || applicant !in group.applicants -> send(exchange, 404, error(404, "no such request"))
                userId != group.data.ownerId -> send(exchange, 403, error(403, "not the owner"))
                else -> {
                    group.applicants -= applicant
                    if (path.endsWith("approve")) group.members += applicant
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        method == "POST" && path in setOf("/api/group/v1/user/forbid", "/api/group/v1/user/unforbid", "/api/group/v1/user/remove") -> {
            val request = body(exchange)
            val group = chatGroups.firstOrNull { it.data.groupId == request["group_id"]?.jsonPrimitive?.contentOrNull }
            val target = request["user_id"]?.jsonPrimitive?.contentOrNull.orEmpty()
            when {
                group == null -> send(exchange, 404, error(404, "no such group"))
                userId != group.data.ownerId -> send(exchange, 403, error(403, "not the owner"))
                target !in group.members || target == group.data.ownerId -> send(exchange, 400, error(400, "not a member the owner can manage"))
                else -> {
                    when (path) {
                        "/api/group/v1/user/forbid" -> forbidden(group) += target
                        "/api/group/v1/user/unforbid" -> forbidden(group) -= target
                        else -> {
                            group.members -= target
                            forbidden(group) -= target
                        }
                    }
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        else -> return false
    }
    return true
}

/** A member as [viewer] sees them: their profile as signed in here, and whether the viewer follows them. */
private fun BackendServer.member(id: String, viewer: String?): GroupMemberData {
    val user = seenUsers[id]
    return GroupMemberData(
        avatar = user?.avatar.orEmpty(), nickname = user?.nickname ?: id, account = user?.account.orEmpty(), userId = id,
        isFollowed = viewer != null && id in follows[viewer].orEmpty(), online = NetworkOnlineStatus.ONLINE, isInstantOrderEnabled = false,
    )
}

private val requests = Json { ignoreUnknownKeys = true; explicitNulls = false }

private fun BackendServer.createEnvelope(exchange: HttpExchange) {
    val user = currentUser
    val request = requests.decodeFromString(CreateEnvelopeRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
    val group = chatGroups.firstOrNull { it.data.groupId == request.groupId }
    when {
        user == null -> send(exchange, 401, error(401, "not signed in"))
        group == null -> send(exchange, 404, error(404, "no such group"))
        user.id !in group.members -> send(exchange, 403, error(403, "not a member"))
        request.count < 1 || request.money < request.count -> send(exchange, 200, error(400, "at least one diamond a share"))
        !gachaStore.spend(user.id, request.money.toInt()) -> send(exchange, 200, error(400, "balance not enough"))
        else -> {
            val count = request.count.toInt()
            val each = request.money.toInt() / count
            val extra = request.money.toInt() % count
            val now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')
            val envelope = HeldEnvelope("e${groupIds.getAndIncrement()}", group.data.groupId, user.id, request.money.toInt(), request.permission,
                request.comment, request.voiceRoomId, ArrayDeque((0 until count).map { if (it < extra) each + 1 else each }), now)
            envelopes(group) += envelope
            val message = GroupMessageData(
                messageId = "gm${groupIds.getAndIncrement()}", groupId = group.data.groupId, clientId = null, replyId = null,
                replyFormat = null, replyContent = null, replyAuthorId = null, replyAuthorName = null, replyAuthorAvatar = null,
                format = "envelope", content = request.comment, senderId = user.id, senderName = user.nickname, senderAvatar = user.avatar,
                senderAccount = null, status = 0, createTime = now, updateTime = now, extraId = envelope.id,
                extraContent = GroupExtraContentData(
                    groupId = group.data.groupId, redEnvelopId = envelope.id, totalAmount = envelope.amount, redEnvelopCount = count,
                    redEnvelopTarget = RedEnvelopeTarget.entries.firstOrNull { it.value == request.permission } ?: RedEnvelopeTarget.Undefined,
                    redEnvelopSenderId = user.id, redEnvelopSenderName = user.nickname, redEnvelopSenderAvatar = user.avatar,
                    envelopeComment = request.comment, redirectVoiceRoomId = request.voiceRoomId,
                ),
                senderBadge = null, guardianData = null,
            )
            group.messages += message
            val pushed = Json.encodeToJsonElement(GroupMessageResponse.serializer(), GroupMessageResponse(0, "ok", message, group.data.groupId))
            group.members.forEach { push(it, "/msg", "on/group/message", pushed) }
            send(exchange, 200, error(0, "ok"))
        }
    }
}

private fun BackendServer.openEnvelope(exchange: HttpExchange) {
    val user = currentUser
    val request = requests.decodeFromString(OpenEnvelopeRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
    val group = chatGroups.firstOrNull { it.data.groupId == request.groupId }
    val envelope = group?.let { envelopes(it).firstOrNull { e -> e.id == request.envelopId } }
    when {
        user == null -> send(exchange, 401, error(401, "not signed in"))
        group == null || envelope == null -> send(exchange, 404, error(404, "no such envelope"))
        user.id !in group.members -> send(exchange, 403, error(403, "not a member"))
        else -> {
            val value: Int
            val message: String
            synchronized(envelope) {
                val before = envelope.taken[user.id]
                when {
                    before != null -> { value = before; message = "" }
                    user.id == envelope.ownerId -> { value = 0; message = "You sent this envelope" }
                    envelope.target == RedEnvelopeTarget.Players.value && players.none { it.id == user.id } -> { value = 0; message = "Only players may open this envelope" }
                    envelope.shares.isEmpty() -> { value = 0; message = "All shares are taken" }
                    else -> {
                        value = envelope.shares.removeFirst()
                        envelope.taken[user.id] = value
                        gachaStore.balances.merge(user.id, value, Int::plus)
                        message = ""
                    }
                }
            }
            val owner = seenUsers[envelope.ownerId]
            val data = RedEnvelopeData(
                envelopeId = envelope.id, groupId = envelope.groupId, envelopeOwnerId = envelope.ownerId,
                envelopeOwnerName = owner?.nickname.orEmpty(), envelopeOwnerAvatar = owner?.avatar.orEmpty(),
                envelopeTotalDiamonds = envelope.amount, receivedDiamonds = value, message = message, comment = envelope.comment,
                redirectVoiceRoomId = envelope.voiceRoomId, createTime = envelope.createTime,
            )
            send(exchange, 200, ok(Json.encodeToJsonElement(RedEnvelopeData.serializer(), data)))
        }
    }
}
