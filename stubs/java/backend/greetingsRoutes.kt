// Part of the PlayOne backend stand-in (see BackendServer): the greetings (automatic messages) a
// user sends to new chats. Each user's messages and switch are placed with greetings.add and
// greetings.switchOn; the signed-in user (currentUser) reads their own (GET
// /api/chat/v1/automatic_msg: is_open 1/0 and the messages in the order added).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** The stand-in's greetings: per user id, the messages (id, content) and whether they are on. */
class GreetingsStore {
    private val ids = AtomicInteger()
    val messages = ConcurrentHashMap<String, CopyOnWriteArrayList<Pair<Int, String>>>()
    val open: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun add(userId: String, content: String): Int {
        val id = ids.incrementAndGet()
        messages.getOrPut(userId) { CopyOnWriteArrayList() } += id to content
        return id
    }

    fun switchOn(userId: String, on: Boolean) {
        if (on) open += userId else open -= userId
    }
}

internal fun BackendServer.greetingsRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/chat/v1/automatic_msg" || method != "GET") return false
    val user = currentUser
    if (user == null) {
        send(exchange, 401, error(401, "not signed in"))
        return true
    }
    val list = greetings.messages[user.id].orEmpty()
    send(exchange, 200, ok(buildJsonObject {
        put("is_open", if (user.id in greetings.open) 1 else 0)
        putJsonArray("messages") {
            for ((id, content) in list) add(buildJsonObject { put("id", id); put("content", content) })
        }
    }))
    return true
}
