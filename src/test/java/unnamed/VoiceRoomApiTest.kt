/*
 * Decodes the on-air voice room list from VoiceRoomApi2 against a JDK HttpServer on a free
 * loopback port. The server records each request line and returns one fixed room. The test checks
 * the path and query that the method's parameters produce, and how the integer flags in the body
 * become booleans.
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

/** The voice-room list of VoiceRoomApi2, answered by a server on the loopback address. */
class VoiceRoomApiTest {
    /**
     * Port 0 lets the system choose a free port; the real port is read from server.address when
     * the base URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    init {
        // Every path gets the same body; the recorded "METHOD URI" string is what the test
        // asserts.
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val body = """{"code":0,"msg":"ok","data":[{"id":"r1","active_members":3,"active_seats":8,"avatar":"a.png",
                "nickname":"Owner","title":"Room","cover":"c.png","topic":"chat","hot_point":42,"recommended":1,
                "member_preview":[{"avatar":"m.png"}],"wall_paper":null,"is_private":0,"noble_frame":null,
                "is_noble_hot_recommend":2}]}""".toByteArray()
            // The body length is known in advance, so it is sent as the content length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun onAirRoomsDecodeFromTheirWireNamesWithIntBooleans() = runBlocking {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(VoiceRoomApi2::class.java)

        val rooms = api.getOnAirRooms(page = 2, pageSize = 20).data

        // Exactly one request was made, with the parameters sent as snake-case query keys.
        assertEquals(listOf("GET /api/voice_room/v1/on_air_list?page=2&page_size=20"), requests)
        // The integer flags map by value: recommended 1 becomes true, is_private 0 becomes false,
        // and is_noble_hot_recommend 2 becomes false, so here only 1 reads as true.
        val expected = NetworkVoiceRoomData(
            "r1", 3, 8, "a.png", "Owner", "Room", "c.png", "chat", 42, true,
            listOf(NetworkVoiceRoomSpeakData("m.png")), null, false, null, false,
        )
        assertEquals(listOf(expected), rooms)
    }
}
