// The chat's free-message limit, for the backend stand-in (the PlayOne backend is not reachable
// here). BackendServer.freeMessageLimit (null: no limit) is how many direct messages a user may
// send a day; the count is the user's messages of today that the stand-in holds in its chat
// sessions. post/session/message from a user who reached it is refused with code 40040 (a code
// chosen here, the one the app's chat room reads as the limit) and is neither kept nor pushed.
// Null for every other event and while the user is under the limit.
package backend

import kotlinx.serialization.json.JsonElement

internal fun BackendServer.chatlimitSocketEvent(session: SocketSession, event: String): JsonElement? {
    if (event != "post/session/message") return null
    val limit = freeMessageLimit ?: return null
    val today = java.time.LocalDate.now().toString()
    val sentToday = chatSessions.sumOf { held -> held.messages.count { it.senderId == session.userId && it.createTime.startsWith(today) } }
    return if (sentToday >= limit) error(MSG_LIMIT_CODE, "You have reached today's message limit") else null
}

/** The refusal code of a message past the free-message limit (chosen here). */
internal const val MSG_LIMIT_CODE = 40040
