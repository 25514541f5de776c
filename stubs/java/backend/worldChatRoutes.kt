// The backend stand-in's world chat (part of BackendServer): GET /api/group/v1/world_chat
// (the global chat group list's pinned group, GlobalChatGroupListViewModel) lists the held chat
// groups marked as the chat lobby (is_chat_lobby), the oldest first, as the signed-in user sees
// them (chatRoutes.kt's seenBy: member count, member or applying), like its other group lists.
package backend

import com.pk.data.network.response.ChatGroupData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal fun BackendServer.worldChatRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/group/v1/world_chat" || method != "GET") return false
    val userId = currentUser?.id
    val lobby = chatGroups.filter { it.data.isGlobalChatGroup }.sortedBy { it.createdAt }.map { seenBy(it, userId) }
    send(exchange, 200, ok(Json.encodeToJsonElement(ListSerializer(ChatGroupData.serializer()), lobby)))
    return true
}
