// Part of the PlayOne backend stand-in (see BackendServer): a chat group's members, as its owner
// manages them, on the groups chatRoutes.kt holds. The members, in the order they are held, one
// page after the cursor member (GET /api/group/v1/member/list?group_id=&limit=&user_id=); the
// forbidden (muted) members (GET /api/group/v1/user/forbid/list); the join requests of a private
// group (GET /api/group/v1/apply/list, apply id "<group>:<user>") and the owner's answer (POST
// /api/group/v1/user/approve makes the applicant a member, /reject drops the request); the owner
// forbids or lets a member speak again (POST /api/group/v1/user/forbid, /unforbid) and removes a
// member (POST /api/group/v1/user/remove: no longer a member, nor forbidden). A member's name,
// account and avatar are those of the users signed in here (seenUsers). Actions by anyone but the
// group's owner answer 403; an unknown group 404.
package backend

import com.pk.data.network.response.Applicant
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

internal fun BackendServer.groupmsgRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val path = uri.path
    if (!path.startsWith("/api/group/v1/")) return false
    val userId = currentUser?.id
    when {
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
