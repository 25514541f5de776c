/*
 * Tests ChatGroupApi.getMessages against a JDK HttpServer bound to a free loopback port. The
 * server records each request line and answers every path with the same two red-envelope messages.
 * The test checks the exact URL the Retrofit interface builds, and how each envelope's
 * extra_content is decoded into an envelope id and a RedEnvelopeTarget. The converter ignores
 * unknown keys, so only fields the data classes declare are read.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A group's messages through ChatGroupApi, answered by a server on the loopback address. */
class ChatGroupApiTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    init {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            // Builds two envelope messages, m1/e1 with permission 1 and m7/e7 with permission 7.
            // The permission number is reused in the ids, so each decoded result can be matched to
            // its input.
            val messages = listOf(1, 7).joinToString(",") { permission ->
                """{"message_id":"m$permission","group_id":"g1","client_id":null,"reply_id":null,"reply_format":null,
                "reply_content":null,"reply_author_id":null,"reply_author_name":null,"reply_author_avatar":null,
                "format":"envelope","content":"","user_id":"u1","user_name":"Ann","user_avatar":"a.png",
                "user_account":null,"status":null,"create_time":"1","update_time":"1","extra_id":null,
                "badge":null,"protector":null,
                "extra_content":{"envelope_id":"e$permission","amt":100,"count":5,"permission":$permission}}"""
            }
            val body = """{"code":0,"msg":"ok","data":[$messages]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun groupMessagesCarryTheirRedEnvelopeTargetAndUnknownNumbersReadAsUndefined() = runBlocking {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(ChatGroupApi::class.java)

        val messages = api.getMessages(groupId = "g1", cursorMessageId = "m0").data

        // The test passes only groupId and cursorMessageId, so limit=100, asc=0 and
        // include_cursor=1 in this single recorded request come from ChatGroupApi itself.
        assertEquals(
            listOf("GET /api/group/v1/message?group_id=g1&limit=100&asc=0&message_id=m0&include_cursor=1"),
            requests,
        )
        assertEquals(listOf("e1", "e7"), messages.map { it.extraContent?.redEnvelopId })
        // Permission 1 is expected to decode as Players, and 7, a number the target has no value
        // for, as Undefined rather than failing the whole response.
        assertEquals(
            listOf(RedEnvelopeTarget.Players, RedEnvelopeTarget.Undefined),
            messages.map { it.extraContent?.redEnvelopTarget },
        )
    }
}
