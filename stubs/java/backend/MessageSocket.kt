// The Socket.IO side of the backend stand-in (BackendServer): Engine.IO 3 over HTTP long-polling
// under /socket.io/ (no upgrade to WebSocket is offered), with Socket.IO 2 packets in it, as the
// app's io.socket client 1.0.2 speaks them. A client names its user by the token query parameter
// of its handshake (a token the stand-in issued); an unknown token is refused. Each namespace that
// a client connects to gets its events through a handler that answers the event's ack and may push
// events to the sockets of other users; chatRoutes.kt handles /msg, voiceSocket.kt /voice.
package backend

import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json

/** One Engine.IO client: its user, the packets waiting for its next poll and its namespaces. */
internal class SocketSession(val userId: String, val token: String = "") {
    val sid: String = UUID.randomUUID().toString()
    val outbox = LinkedBlockingQueue<String>()
    val namespaces: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @Volatile var closed = false
}

/** Answers an event that a client sent on a namespace; the answer is the event's ack. */
internal typealias SocketEventHandler = (session: SocketSession, event: String, args: List<JsonElement>) -> JsonElement

/** How long a poll waits for a packet before it answers a noop. */
private const val POLL_MILLIS = 20_000L

internal fun BackendServer.socketRoutes(exchange: HttpExchange, handlers: Map<String, SocketEventHandler>): Boolean {
    if (!exchange.requestURI.path.startsWith("/socket.io/")) return false
    val query = query(exchange.requestURI)
    val sid = query["sid"]
    when {
        sid == null && exchange.requestMethod == "GET" -> {
            val userId = socketTokens[query["token"].orEmpty()]
            if (userId == null) {
                sendText(exchange, 403, """{"code":3,"message":"Bad request"}""", "application/json")
                return true
            }
            val session = SocketSession(userId, query["token"].orEmpty())
            socketSessions[session.sid] = session
            val open = """0{"sid":"${session.sid}","upgrades":[],"pingInterval":25000,"pingTimeout":60000}"""
            sendText(exchange, 200, payload(listOf(open, "40")))
        }
        else -> {
            val session = socketSessions[sid]
            if (session == null || session.closed) {
                sendText(exchange, 400, """{"code":1,"message":"Session ID unknown"}""", "application/json")
            } else if (exchange.requestMethod == "GET") {
                val first = session.outbox.poll(POLL_MILLIS, TimeUnit.MILLISECONDS) ?: "6"
                val packets = mutableListOf(first)
                session.outbox.drainTo(packets)
                sendText(exchange, 200, payload(packets))
            } else {
                for (packet in decodePayload(exchange)) received(session, packet, handlers)
                sendText(exchange, 200, "ok", "text/html")
            }
        }
    }
    return true
}

/** Queues [event] with [data] for every socket of [userId] connected to [namespace]. */
internal fun BackendServer.push(userId: String, namespace: String, event: String, data: JsonElement) {
    val args = buildJsonArray {
        add(kotlinx.serialization.json.JsonPrimitive(event))
        add(data)
    }
    socketSessions.values.filter { it.userId == userId && !it.closed && namespace in it.namespaces }
        .forEach { it.outbox.add("42$namespace,${ascii(args.toString())}") }
}

/** Ends every session, waking their polls. */
internal fun BackendServer.closeSockets() {
    socketSessions.values.forEach {
        it.closed = true
        it.outbox.add("1")
    }
    socketSessions.clear()
}

private fun BackendServer.received(session: SocketSession, packet: String, handlers: Map<String, SocketEventHandler>) {
    when (packet.firstOrNull()) {
        '1' -> {
            session.closed = true
            socketSessions.remove(session.sid)
        }
        '2' -> session.outbox.add("3" + packet.drop(1))
        '4' -> {
            val body = packet.drop(1)
            val type = body.firstOrNull() ?: return
            var rest = body.drop(1)
            var namespace = "/"
            if (rest.startsWith("/")) {
                namespace = rest.substringBefore(',').substringBefore('?')
                rest = if (',' in rest) rest.substringAfter(',') else ""
            }
            when (type) {
                '0' -> {
                    session.namespaces += namespace
                    if (namespace != "/") session.outbox.add("40$namespace")
                }
                '1' -> session.namespaces -= namespace
                '2' -> {
                    val id = rest.takeWhile { it.isDigit() }
                    val args = Json.parseToJsonElement(rest.drop(id.length)).jsonArray
                    val handler = handlers[namespace]
                    val ack = handler?.invoke(session, args[0].jsonPrimitive.content, args.drop(1))
                        ?: Json.parseToJsonElement("""{"code":404,"msg":"unknown namespace"}""")
                    if (id.isNotEmpty()) session.outbox.add("43$namespace,$id${ascii(JsonArray(listOf(ack)).toString())}")
                }
            }
        }
    }
}

/** Engine.IO 3's text payload: each packet as its length, a colon and the packet. */
private fun payload(packets: List<String>) = packets.joinToString("") { "${it.length}:$it" }

/** The packets of a posted payload, in the text or the binary framing. */
private fun decodePayload(exchange: HttpExchange): List<String> {
    val bytes = exchange.requestBody.readBytes()
    val packets = mutableListOf<String>()
    if (bytes.isNotEmpty() && (bytes[0].toInt() == 0 || bytes[0].toInt() == 1)) {
        var i = 0
        while (i < bytes.size) {
            val isString = bytes[i++].toInt() == 0
            var length = 0
            while (bytes[i].toInt() != -1) length = length * 10 + bytes[i++]
            i++
            if (isString) packets += bytes.copyOfRange(i, i + length).decodeToString()
            i += length
        }
    } else {
        val text = bytes.decodeToString()
        var i = 0
        while (i < text.length) {
            val colon = text.indexOf(':', i)
            val length = text.substring(i, colon).toInt()
            packets += text.substring(colon + 1, colon + 1 + length)
            i = colon + 1 + length
        }
    }
    return packets
}

/** JSON with every non-ASCII character escaped, so that packet lengths count the same in any encoding. */
private fun ascii(json: String): String {
    val out = StringBuilder(json.length)
    for (c in json) if (c.code < 0x80) out.append(c) else out.append("\\u%04x".format(c.code))
    return out.toString()
}

private fun sendText(exchange: HttpExchange, status: Int, text: String, type: String = "text/plain; charset=UTF-8") {
    val bytes = text.toByteArray()
    exchange.responseHeaders.add("Content-Type", type)
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}
