// The chat groups of the backend stand-in (BackendServer): the groups it holds in memory, created
// by the signed-in user (POST /api/group/v2/create), listed all together (GET /api/group/v1/list),
// by member (GET /api/group/v1/user/list) or by owner (GET /api/group/v1/owner/list), each by skip
// offset, ordered by creation time or member count (order=CreatedAt|MemberSize, asc=0|1); one
// group's detail (GET /api/group/v1/detail); joining and leaving (POST /api/group/v1/apply,
// /api/group/v1/user/leave: a group whose is_apply_audit is set keeps the user as applying until
// the owner approves); the group topics (GET /api/group/v1/topic/list, placed by the caller); and
// the group messages: sent on the message socket's /msg namespace as post/group/message (by a
// member; the ack answers code 0, or 403 for a non-member), kept in the group's history and pushed
// as on/group/message to the sockets of every member, the sender's too, as the echo that replaces
// the sender's local copy; the history pages around a message (GET /api/group/v1/message).
// Every answer is computed from the groups held, the signed-in user (currentUser) and, on the
// socket, the user whose token the socket connected with.
package backend

import com.pk.data.network.request.CreateGroupRequest
import com.pk.data.network.response.ChatGroupData
import com.pk.data.network.response.GroupMessageData
import com.pk.data.network.socket.response.GroupMessageResponse
import com.pk.data.network.socket.response.TopUserData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A group held by the stand-in: what was created, its members and its applicants, by user id. */
internal class HeldGroup(val data: ChatGroupData, val createdAt: Long) {
    val members: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val applicants: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val messages = CopyOnWriteArrayList<GroupMessageData>()
}

private val json = Json { ignoreUnknownKeys = true }

internal fun BackendServer.chatRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (socketRoutes(exchange, mapOf<String, SocketEventHandler>("/msg" to { session, event, args -> messageSocketEvent(session, event, args) }))) return true
    val path = uri.path
    if (!path.startsWith("/api/group/")) return false
    val userId = currentUser?.id
    when {
        path == "/api/group/v2/create" && method == "POST" -> {
            val user = currentUser
            if (user == null) {
                send(exchange, 401, error(401, "not signed in"))
                return true
            }
            val request = json.decodeFromString(CreateGroupRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
            if (request.title.isBlank()) {
                send(exchange, 400, error(400, "title is required"))
                return true
            }
            val now = System.currentTimeMillis()
            val group = HeldGroup(
                ChatGroupData(
                    groupId = "g${groupIds.getAndIncrement()}", ownerId = user.id, ownerAccount = user.account,
                    groupOwnerNickname = user.nickname, groupOwnerAvatar = user.avatar, groupName = request.title,
                    groupTalkTopic = request.talkTopic, groupCover = request.cover, groupTag = request.topic,
                    announcement = request.announcement, groupMemberList = emptyList(), groupMemberCount = 0,
                    latestMessageUserId = null, latestMessageFormat = null, latestMessageContent = null,
                    latestMessageTimestamp = null, isOfficial = false, status = 0, unreadCount = 0,
                    lastReadMessageId = "", lastReadMessageCreateTime = "", isMember = false, isApplying = false,
                    isWelcomeSentBefore = false, isLimited = false, createTime = now.toString(),
                    updateTime = now.toString(), welcomeMessage = null, topUserData = TopUserData("", "", ""),
                    hotPoint = null, customBg = request.customBg, isPrivateGroup = request.isPrivateGroup,
                ),
                now,
            )
            group.members += user.id
            chatGroups += group
            send(exchange, 200, ok(json.encodeToJsonElement(ChatGroupData.serializer(), seenBy(group, user.id))))
        }
        (path == "/api/group/v1/list" || path == "/api/group/v1/user/list" || path == "/api/group/v1/owner/list") && method == "GET" -> {
            val query = query(uri)
            val of = query["user_id"]
            val found = chatGroups.filter {
                when (path) {
                    "/api/group/v1/user/list" -> of in it.members
                    "/api/group/v1/owner/list" -> it.data.ownerId == of
                    else -> true
                }
            }
            val ordered = if (query["order"] == "MemberSize") found.sortedBy { it.members.size } else found.sortedBy { it.createdAt }
            val page = (if (query["asc"] == "1") ordered else ordered.reversed())
                .drop(query["skip"]?.toIntOrNull() ?: 0).take(query["limit"]?.toIntOrNull() ?: 20)
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(ChatGroupData.serializer()), page.map { seenBy(it, userId) })))
        }
        path == "/api/group/v1/detail" && method == "GET" -> {
            val group = chatGroups.firstOrNull { it.data.groupId == query(uri)["group_id"] }
            if (group == null) {
                send(exchange, 404, error(404, "no such group"))
            } else {
                send(exchange, 200, ok(json.encodeToJsonElement(ChatGroupData.serializer(), seenBy(group, userId))))
            }
        }
        (path == "/api/group/v1/apply" || path == "/api/group/v1/user/leave") && method == "POST" -> {
            val group = chatGroups.firstOrNull { it.data.groupId == body(exchange)["group_id"]?.jsonPrimitive?.contentOrNull }
            when {
                userId == null -> send(exchange, 401, error(401, "not signed in"))
                group == null -> send(exchange, 404, error(404, "no such group"))
                path == "/api/group/v1/user/leave" -> {
                    group.members -= userId
                    group.applicants -= userId
                    send(exchange, 200, error(0, "ok"))
                }
                else -> {
                    if (group.data.isPrivateGroup) group.applicants += userId else group.members += userId
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        path == "/api/group/v1/message" && method == "GET" -> {
            val query = query(uri)
            val group = chatGroups.firstOrNull { it.data.groupId == query["group_id"] }
            when {
                group == null -> send(exchange, 404, error(404, "no such group"))
                userId == null || userId !in group.members -> send(exchange, 403, error(403, "not a member"))
                else -> {
                    val all = group.messages.toList()
                    val limit = query["limit"]?.toIntOrNull() ?: 100
                    val ascending = query["asc"] == "1"
                    val at = all.indexOfFirst { it.messageId == query["message_id"] }
                    val withCursor = query["include_cursor"] != "0"
                    val page = when {
                        at < 0 -> if (ascending) all.take(limit) else all.takeLast(limit).reversed()
                        ascending -> all.drop(if (withCursor) at else at + 1).take(limit)
                        else -> all.take(if (withCursor) at + 1 else at).takeLast(limit).reversed()
                    }
                    send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(GroupMessageData.serializer()), page)))
                }
            }
        }
        path == "/api/group/v1/topic/list" && method == "GET" ->
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(kotlinx.serialization.serializer<String>()), groupTopics)))
        else -> return false
    }
    return true
}

/** The group as [userId] sees it: its member count and whether the user is in it or applying. */
private fun seenBy(group: HeldGroup, userId: String?) = group.data.copy(
    groupMemberCount = group.members.size,
    isMember = userId != null && userId in group.members,
    isApplying = userId != null && userId in group.applicants,
)

/** An event on the message socket: a member's group message is kept and pushed to every member. */
private fun BackendServer.messageSocketEvent(session: SocketSession, event: String, args: List<JsonElement>): JsonElement {
    if (event != "post/group/message") return error(404, "unknown event")
    // The app sends the request as a JSON string, under its property names.
    val request = Json.parseToJsonElement(args.first().jsonPrimitive.content).jsonObject
    fun text(key: String) = request[key]?.jsonPrimitive?.contentOrNull
    val group = chatGroups.firstOrNull { it.data.groupId == text("groupId") }
    if (group == null || session.userId !in group.members) return error(403, "not a member")
    val now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')
    val message = GroupMessageData(
        messageId = "gm${groupIds.getAndIncrement()}", groupId = group.data.groupId, clientId = text("clientId"),
        replyId = text("replyId"), replyFormat = text("replyFormat"), replyContent = text("replyContent"),
        replyAuthorId = text("replyUserId"), replyAuthorName = text("replyUserName"), replyAuthorAvatar = text("replyUserAvatar"),
        format = text("format").orEmpty(), content = text("content").orEmpty(), senderId = session.userId,
        senderName = text("senderName").orEmpty(), senderAvatar = text("senderAvatar").orEmpty(), senderAccount = null,
        status = 0, createTime = now, updateTime = now, extraId = null, extraContent = null, senderBadge = null, guardianData = null,
    )
    group.messages += message
    val pushed = json.encodeToJsonElement(GroupMessageResponse.serializer(), GroupMessageResponse(0, "ok", message, group.data.groupId))
    group.members.forEach { push(it, "/msg", "on/group/message", pushed) }
    return error(0, "ok")
}
