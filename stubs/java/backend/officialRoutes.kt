// Part of the PlayOne backend stand-in (see BackendServer): the chat tab's header. The official
// messages are kept per user and type (officialStore, sent with postOfficialMessage: the type's last
// content, its unread count grows by one each); GET /api/session/v1/official_list answers the
// signed-in user's official sessions, one per type, as the session list's SessionData (official,
// its official_type), and each new message is pushed to the user on /msg as on/session/update.
// GET /api/recommend/v1/noble?page_size= answers the first page_size exclusive recommended players
// (recommendStore.exclusivePlayers, the list /noble/detail pages) in their summary shape. GET
// /api/recommend/v1/game/tasks/banner answers the recommend-game tasks (web.gameTasks, every type)
// that are still available, by id.
package backend

import com.pk.data.network.response.SimpleExclusiveRecommendedPlayer
import com.pk.data.network.response.SimpleExclusiveRecommendedPlayerSkill
import com.pk.data.network.socket.response.SessionData
import com.pk.data.serialize.NetworkRecommendGameStatus
import com.pk.data.serialize.OfficialMessageType
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.NetworkRecommendGameTask

/** One official session of a user: its type's last content, when it came and the unread count. */
class OfficialEntry(val content: String, val time: String, val unread: Int)

/** The stand-in's official messages, by user id and type. */
class OfficialStore {
    val messages = ConcurrentHashMap<String, ConcurrentHashMap<OfficialMessageType, OfficialEntry>>()
}

private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }

/**
 * Sends [userId] an official message of [type]: it becomes the type's last content, one more unread,
 * and the session is pushed to the user's message sockets.
 */
fun BackendServer.postOfficialMessage(userId: String, type: OfficialMessageType, content: String) {
    val time = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')
    val byType = officialStore.messages.getOrPut(userId) { ConcurrentHashMap() }
    val entry = byType.compute(type) { _, held -> OfficialEntry(content, time, (held?.unread ?: 0) + 1) }!!
    push(userId, "/msg", "on/session/update", json.encodeToJsonElement(SessionData.serializer(), officialSession(userId, type, entry)))
}

/** The official session of [type] as [userId] sees it. */
private fun officialSession(userId: String, type: OfficialMessageType, entry: OfficialEntry) = SessionData(
    sessionId = "official-${type.id}-$userId", ownerId = "official", senderUserId = "official", name = "Official", avatar = "",
    memberIds = listOf("official", userId), messageFormat = "text", messageContent = entry.content,
    unreadCount = entry.unread.toLong(), sessionStatus = 0, isBlocked = false, isOfficial = true, isGM = true,
    officialMessageType = type, isNewSession = false, updateTime = entry.time, createTime = entry.time,
    isTodayBirthday = false, onAirInfo = null,
)

internal fun BackendServer.officialRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    when {
        uri.path == "/api/session/v1/official_list" && method == "GET" -> {
            val user = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
            val sessions = officialStore.messages[user.id].orEmpty().entries.sortedBy { it.key.id }
                .map { (type, entry) -> officialSession(user.id, type, entry) }
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(SessionData.serializer()), sessions)))
        }
        uri.path == "/api/recommend/v1/noble" && method == "GET" -> {
            val size = query(uri)["page_size"]?.toIntOrNull() ?: 20
            val players = recommendStore.exclusivePlayers.take(size).map {
                SimpleExclusiveRecommendedPlayer(
                    it.userId, it.nickname, it.avatar, it.isTodayBirthday,
                    SimpleExclusiveRecommendedPlayerSkill(it.skill.skillId, it.skill.tagIcon, it.skill.name),
                )
            }
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(SimpleExclusiveRecommendedPlayer.serializer()), players)))
        }
        uri.path == "/api/recommend/v1/game/tasks/banner" && method == "GET" -> {
            val tasks = web.gameTasks.values.flatMap { it.toList() }.filter { it.status == NetworkRecommendGameStatus.Available }.sortedBy { it.id }
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkRecommendGameTask.serializer()), tasks)))
        }
        else -> return false
    }
    return true
}
