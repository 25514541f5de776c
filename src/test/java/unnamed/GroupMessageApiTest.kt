/*
 * Checks GroupMessageApi.sendMessage against a Socket subclass that never connects. Its emit
 * records the event and the payload, then answers the ack at once with a refusal. The test expects
 * that refusal to come out as a VoiceException carrying the ack's code and msg. It also expects
 * exactly one emit, under the session message event, with the request's ids under snake_case keys.
 * An in-memory Room database backs the user repository and is closed after the test.
 */
package unnamed

import androidx.room.Room
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.socket.request.SendMessageRequest
import dagger.Lazy
import io.socket.client.Ack
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class GroupMessageApiTest {
    /** A message socket whose server acks every emit with [answer]; it keeps what was emitted. */
    private class AnsweringSocket(private val answer: String) :
        Socket(Manager(URI("http://127.0.0.1:9")), "/msg", null) {
        /**
         * Each emit as a pair of event name and first argument.
         */
        val emitted = mutableListOf<Pair<String, Any?>>()

        override fun emit(event: String, vararg args: Any?): Emitter {
            // The first argument is the payload. The last must be an Ack, or the cast below
            // throws.
            emitted += event to args.first()
            (args.last() as Ack).call(answer)
            return this
        }
    }

    /**
     * Main-thread queries are allowed because runBlocking runs on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = database.close()

    @Test
    fun aSessionMessageGoesOutUnderItsWireNamesAndARefusedAckFails() {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build()
        val users = userRepository(database, api)
        val socket = AnsweringSocket("""{"code":40003,"msg":"blocked"}""")
        // Coroutines started in an Unconfined scope run on the calling thread until they first
        // suspend.
        val messages = GroupMessageApi(CoroutineScope(Dispatchers.Unconfined), Lazy { Json { ignoreUnknownKeys = true } }, socket, users)

        val failure = assertThrows(VoiceException::class.java) {
            // The first two arguments, "c1" and "s1", are the ids checked below as client_id and
            // session_id.
            runBlocking { messages.sendMessage(SendMessageRequest("c1", "s1", "me", "me.png", "hi", "text", null)) }
        }
        assertEquals(40003 to "blocked", failure.code to failure.message)
        // single() fails on zero emits or more than one, so the send went out exactly once.
        val (event, payload) = socket.emitted.single()
        assertEquals("post/session/message", event)
        // The payload is emitted as a JSON string, so it is cast and parsed here.
        val body = Json.parseToJsonElement(payload as String).jsonObject
        assertEquals("c1" to "s1", body.getValue("client_id").jsonPrimitive.content to body.getValue("session_id").jsonPrimitive.content)
    }
}
