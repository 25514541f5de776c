// The chat groups of the backend stand-in (BackendServer): the groups it holds in memory, created
// by the signed-in user (POST /api/group/v2/create), listed all together (GET /api/group/v1/list),
// by member (GET /api/group/v1/user/list) or by owner (GET /api/group/v1/owner/list), each by skip
// offset, ordered by creation time or member count (order=CreatedAt|MemberSize, asc=0|1); one
// group's detail (GET /api/group/v1/detail); joining and leaving (POST /api/group/v1/apply,
// /api/group/v1/user/leave: a group whose is_apply_audit is set keeps the user as applying); the
// group topics (GET /api/group/v1/topic/list, placed by the caller); a group's settings (POST
// /api/group/v1/update: the fields sent replace the held ones); and
// the group messages: sent on the message socket's /msg namespace as post/group/message (by a
// member; the ack answers code 0, or 403 for a non-member), kept in the group's history and pushed
// as on/group/message to the sockets of every member, the sender's too, as the echo that replaces
// the sender's local copy; the history pages around a message (GET /api/group/v1/message).
// The direct chats: a user opens the session with another on the socket (post/session: the one
// session of the two, made on first use and then new_session), sends on it (post/session/message:
// kept with its extra content, counted unread for the other member and pushed as on/message/update
// to both members' sockets), and lists its sessions, the latest first (POST /api/session/list, after
// the cursor session) and a session's messages, the newest first (POST /api/session/message/list,
// before the cursor message). Every answer is computed from the groups and sessions held, the signed-in user
// (currentUser) and, on the socket, the user whose token the socket connected with.
package backend

import com.pk.data.network.request.CreateGroupRequest
import com.pk.data.network.request.UpdateGroupRequest
import com.pk.data.network.response.ChatGroupData
import com.pk.data.network.response.GroupMessageData
import com.pk.data.network.request.SessionListRequest
import com.pk.data.network.request.SessionMessageListRequest
import com.pk.data.network.socket.request.SendMessageRequest
import com.pk.data.network.socket.request.SessionRequest
import com.pk.data.network.socket.response.MessageData
import com.pk.data.network.socket.response.MessageResponse
import com.pk.data.network.socket.response.SessionData
import com.pk.data.network.socket.response.SessionResponse
import com.pk.data.serialize.OfficialMessageType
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
internal class HeldGroup(var data: ChatGroupData, val createdAt: Long) {
    val members: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val applicants: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val messages = CopyOnWriteArrayList<GroupMessageData>()
}

/** A direct chat of two users held by the stand-in: their names and avatars as last sent, the messages and each one's unread count. */
internal class HeldSession(val id: String, val ownerId: String, val members: List<String>, val createTime: String) {
    val profiles = ConcurrentHashMap<String, Pair<String, String>>()
    val messages = CopyOnWriteArrayList<MessageData>()
    val unread = ConcurrentHashMap<String, Int>()
}

/** Reads the app's requests, whose encoder leaves out null fields. */
private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

internal fun BackendServer.chatRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (socketRoutes(exchange, mapOf<String, SocketEventHandler>(
            "/msg" to { session, event, args -> messageSocketEvent(session, event, args) },
            "/voice" to { session, event, args -> voiceSocketEvent(session, event, args) },
            "/live" to { session, event, args -> liveSocketEvent(session, event, args) },
        ))) return true
    val path = uri.path
    val userId = currentUser?.id
    when {
        path == "/api/session/list" && method == "POST" -> {
            val request = json.decodeFromString(SessionListRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
            if (userId == null) {
                send(exchange, 401, error(401, "not signed in"))
                return true
            }
            val mine = chatSessions.filter { userId in it.members }
                .sortedByDescending { it.messages.lastOrNull()?.createTime ?: it.createTime }
            val after = mine.indexOfFirst { it.id == request.sessionId }
            val page = mine.drop(after + 1).take(request.pageSize).map { seenBy(it, userId, false) }
            send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(SessionData.serializer()), page)))
        }
        path == "/api/session/message/list" && method == "POST" -> {
            val request = json.decodeFromString(SessionMessageListRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
            val held = chatSessions.firstOrNull { it.id == request.sessionId }
            when {
                held == null -> send(exchange, 404, error(404, "no such session"))
                userId == null || userId !in held.members -> send(exchange, 403, error(403, "not a member"))
                else -> {
                    val all = held.messages.toList()
                    val before = all.indexOfFirst { it.messageId == request.messageId }.let { if (it < 0) all.size else it }
                    val page = all.take(before).takeLast(request.pageSize).reversed()
                    send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(MessageData.serializer()), page)))
                }
            }
        }
        !path.startsWith("/api/group/") -> return false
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
            send(exchange, 200, ok(Json.encodeToJsonElement(ChatGroupData.serializer(), seenBy(group, user.id))))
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
            send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(ChatGroupData.serializer()), page.map { seenBy(it, userId) })))
        }
        path == "/api/group/v1/detail" && method == "GET" -> {
            val group = chatGroups.firstOrNull { it.data.groupId == query(uri)["group_id"] }
            if (group == null) {
                send(exchange, 404, error(404, "no such group"))
            } else {
                send(exchange, 200, ok(Json.encodeToJsonElement(ChatGroupData.serializer(), seenBy(group, userId))))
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
                    send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(GroupMessageData.serializer()), page)))
                }
            }
        }
        path == "/api/group/v1/update" && method == "POST" -> {
            // Only the fields the request carries change (the welcome setting sends welcome_message alone).
            val request = json.decodeFromString(UpdateGroupRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
            val group = chatGroups.firstOrNull { it.data.groupId == request.groupId }
            when {
                userId == null -> send(exchange, 401, error(401, "not signed in"))
                group == null -> send(exchange, 404, error(404, "no such group"))
                // Only the owner edits the group, as the member lists' owner actions (groupmsgRoutes.kt).
                group.data.ownerId != userId -> send(exchange, 403, error(403, "only the group's owner edits it"))
                else -> {
                    val data = group.data
                    group.data = data.copy(
                        groupName = request.title ?: data.groupName, groupCover = request.cover ?: data.groupCover,
                        groupTag = request.topic ?: data.groupTag, announcement = request.announcement ?: data.announcement,
                        welcomeMessage = request.welcomeMessage ?: data.welcomeMessage,
                        groupTalkTopic = request.talkTopic ?: data.groupTalkTopic, customBg = request.customBg ?: data.customBg,
                        isPrivateGroup = request.isPrivateGroup ?: data.isPrivateGroup,
                    )
                    send(exchange, 200, ok(Json.encodeToJsonElement(ChatGroupData.serializer(), seenBy(group, userId))))
                }
            }
        }
        path == "/api/group/v1/topic/list" && method == "GET" ->
            send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(kotlinx.serialization.serializer<String>()), groupTopics)))
        else -> return false
    }
    return true
}

/** The group as [userId] sees it: its member count and whether the user is in it or applying. */
internal fun seenBy(group: HeldGroup, userId: String?) = group.data.copy(
    groupMemberCount = group.members.size,
    isMember = userId != null && userId in group.members,
    isApplying = userId != null && userId in group.applicants,
)

/** An event on the message socket: a group message, opening a direct chat or a message on it. */
private fun BackendServer.messageSocketEvent(session: SocketSession, event: String, args: List<JsonElement>): JsonElement {
    // The app sends each request as a JSON string.
    val body = args.first().jsonPrimitive.content
    chatlimitSocketEvent(session, event)?.let { return it }
    return when (event) {
        "post/group/message" -> groupMessage(session, body)
        "post/session" -> openSession(session, json.decodeFromString(SessionRequest.serializer(), body))
        "post/session/message" -> sessionMessage(session, json.decodeFromString(SendMessageRequest.serializer(), body))
        else -> error(404, "unknown event")
    }
}

/** The session of the socket's user and the member asked for, made on first use. */
private fun BackendServer.openSession(session: SocketSession, request: SessionRequest): JsonElement {
    val me = session.userId
    if (request.memberId.isBlank() || request.memberId == me) return error(400, "no member to chat with")
    val existing = chatSessions.firstOrNull { it.members.toSet() == setOf(me, request.memberId) }
    val held = existing ?: HeldSession("s${groupIds.getAndIncrement()}", me, listOf(me, request.memberId), now()).also { chatSessions += it }
    held.profiles[me] = request.userName to request.userAvatar
    if (request.memberName.isNotBlank()) held.profiles[request.memberId] = request.memberName to request.memberAvatar
    return Json.encodeToJsonElement(SessionResponse.serializer(), SessionResponse(0, seenBy(held, me, existing == null), request.requestId))
}

/** A member's message: kept, unread for the other member, pushed to both. */
private fun BackendServer.sessionMessage(session: SocketSession, request: SendMessageRequest): JsonElement {
    val me = session.userId
    val held = chatSessions.firstOrNull { it.id == request.sessionId }
    if (held == null || me !in held.members) return error(403, "not a member")
    val message = MessageData(
        "sm${groupIds.getAndIncrement()}", held.id, request.requestId, me, request.senderName, request.senderAvatar,
        now(), request.format, request.content, 0, sentExtraContent(request.extraContent),
    )
    held.messages += message
    held.profiles[me] = request.senderName to request.senderAvatar
    held.members.filter { it != me }.forEach { held.unread.merge(it, 1, Int::plus) }
    val pushed = Json.encodeToJsonElement(MessageResponse.serializer(), MessageResponse(0, message, "ok", request.requestId, held.id))
    held.members.forEach { push(it, "/msg", "on/message/update", pushed) }
    return error(0, "ok")
}

/** The session as [viewer] sees it: named after the other member, with the last message and the viewer's unread count. */
private fun seenBy(held: HeldSession, viewer: String, isNew: Boolean): SessionData {
    val other = held.members.first { it != viewer }
    val (name, avatar) = held.profiles[other] ?: ("" to "")
    val last = held.messages.lastOrNull()
    return SessionData(
        sessionId = held.id, ownerId = held.ownerId, senderUserId = last?.senderId.orEmpty(), name = name, avatar = avatar,
        memberIds = held.members, messageFormat = last?.format.orEmpty(), messageContent = last?.content.orEmpty(),
        unreadCount = (held.unread[viewer] ?: 0).toLong(), sessionStatus = 0, isBlocked = false, isOfficial = false, isGM = false,
        officialMessageType = OfficialMessageType.NOT_OFFICIAL, isNewSession = isNew, updateTime = last?.createTime ?: held.createTime,
        createTime = held.createTime, isTodayBirthday = false, onAirInfo = null,
    )
}

private fun now() = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')

/** A member's group message: kept in the group's history and pushed to every member. */
private fun BackendServer.groupMessage(session: SocketSession, body: String): JsonElement {
    // Under the request's property names, as the app encodes it.
    val request = Json.parseToJsonElement(body).jsonObject
    fun text(key: String) = request[key]?.jsonPrimitive?.contentOrNull
    val group = chatGroups.firstOrNull { it.data.groupId == text("groupId") }
    if (group == null || session.userId !in group.members) return error(403, "not a member")
    val now = now()
    val message = GroupMessageData(
        messageId = "gm${groupIds.getAndIncrement()}", groupId = group.data.groupId, clientId = text("clientId"),
        replyId = text("replyId"), replyFormat = text("replyFormat"), replyContent = text("replyContent"),
        replyAuthorId = text("replyUserId"), replyAuthorName = text("replyUserName"), replyAuthorAvatar = text("replyUserAvatar"),
        format = text("format").orEmpty(), content = text("content").orEmpty(), senderId = session.userId,
        senderName = text("senderName").orEmpty(), senderAvatar = text("senderAvatar").orEmpty(), senderAccount = null,
        status = 0, createTime = now, updateTime = now, extraId = null, extraContent = null, senderBadge = null, guardianData = null,
    )
    group.messages += message
    val pushed = Json.encodeToJsonElement(GroupMessageResponse.serializer(), GroupMessageResponse(0, "ok", message, group.data.groupId))
    group.members.forEach { push(it, "/msg", "on/group/message", pushed) }
    return error(0, "ok")
}
