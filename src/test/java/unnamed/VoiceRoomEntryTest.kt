/*
 * Joins a voice room through the app's room stack and checks that a text sent through the room
 * socket reaches another socket in the same room. The test wires RoomDataRepository, RoomAccessor
 * and RoomSocketClient over the backend, then opens its own Socket.IO connection as the room's
 * owner. It loads the room config, switches the route, waits for the socket to reach READY, and
 * sends a text until a send succeeds. onRoom runs each step on Dispatchers.IO while the test
 * thread keeps turning the main looper. close() releases the sockets, the scope, the database and
 * the backend.
 */
package unnamed

import android.content.Context
import android.os.Looper
import com.pk.playone.R
import dagger.Lazy
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceRoomEntryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    /**
     * This Unconfined scope is shared by the socket client, the image cache and the config
     * repository; close() cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Holds the sockets the test opens itself, so close() can close them.
     */
    private val sockets = mutableListOf<Socket>()

    @After
    fun close() {
        sockets.forEach { it.close() }
        scope.cancel()
        database.close()
        backend.stop()
    }

    /** Runs [block] off the main thread while the main looper delivers the TRTC callbacks. */
    private fun <T> onRoom(block: suspend () -> T): T {
        // The block runs on an IO thread so that the test thread stays free to idle the main
        // looper; blocking the test thread would stall the callbacks posted to main.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("OPT_IN_USAGE")
        return job.getCompletionExceptionOrNull()?.let { throw it } ?: job.getCompleted()
    }

    @Test
    fun joiningARoomEntersItsSocketAndATextSentThereReachesTheRoomsOthers() {
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = backendRetrofit()
        val users = userRepository(database, retrofit)
        backend.currentUser = amy()
        // Room r1 is owned by u9, so the signed-in user u1 joins it as a guest.
        backend.voiceRooms["r1"] = JsonObject(mapOf("title" to JsonPrimitive("Night"), "owner_user_id" to JsonPrimitive("u9")))
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val localStore = ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, scope)
        val socketClient = RoomSocketClient(
            context, ChatRepository(Lazy { json }, dispatchers, users, localStore), scope,
            ApiHostResolver(context, Lazy {
                ConfigRepository({ ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, scope,
                    context.getSharedPreferences("config", Context.MODE_PRIVATE), { json })
            }),
            AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }),
            localStore, dispatchers,
        )
        val accessor = RoomAccessor(
            TRTCCloudManager(context, dispatchers), context, dispatchers, socketClient, EventHandler(users),
            PlayerHolder(context), EventQueue(0), ViewStateStore(1),
        )
        val rooms = RoomDataRepository(ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java), accessor, DepositRepository(dispatchers))

        // Owen, the owner, is in the room with a socket of his own.
        val heard = LinkedBlockingQueue<String>()
        // Issues a token for u9 and binds it to room r1, so the owner's socket belongs to r1 when
        // it connects.
        val token = backend.issueToken("u9").also { backend.voiceRoomTokens[it] = "r1" }
        val host = context.getString(R.string.default_api_host)
        // Connects to the "/voice" path of the default host. forceNew gives a connection separate
        // from the app's own socket, and the token travels in the query string.
        val owner = IO.socket(URI(host).resolve("/voice").toString(), IO.Options().apply { forceNew = true; query = "token=$token" })
        sockets += owner
        // The first argument of every pushed message is queued as text for the check at the end.
        owner.on("on/voice/new_message") { args -> heard += args.first().toString() }
        owner.connect()

        val config = onRoom { loadRoomConfig(rooms, "r1", "", "", CreateVoiceRoomType.VoiceRoomList) }
        // isOwner is false because the signed-in user is u1, not the owner u9.
        assertEquals(Triple("r1", "u9", false), Triple(config.roomId, config.ownerUserId, config.isOwner))
        onRoom {
            accessor.switchRoute(config, isCdn = false)
            // Waits, for at most 10 s, until the app's room socket reports READY.
            withTimeout(10_000) { socketClient.observeRoomState().first { it == SocketState.READY } }
        }

        // The room pushes a message to the sockets in it when it is sent: Owen's must have connected by then.
        val sent = onRoom {
            withTimeout(10_000) {
                while (!owner.connected()) delay(10)
                var message: com.pk.data.network.response.RoomMessageData? = null
                while (message == null) {
                    // A failed send is dropped by runCatching and retried every 50 ms until one
                    // returns a message or the 10-second timeout ends the block.
                    message = runCatching { socketClient.sendTextMessage("c1", "hello") }.getOrNull()
                    if (message == null) delay(50)
                }
                message
            }
        }
        // The sender is u1, the signed-in user, and the content and client id are the ones passed
        // in.
        assertEquals(Triple("c1", "hello", "u1"), Triple(sent.clientId, sent.content, sent.senderId))
        // Waits up to 10 s for a push; its payload sits under "data", with the text in "content"
        // and the sender in "user_id".
        val pushed = json.parseToJsonElement(heard.poll(10, TimeUnit.SECONDS)!!).jsonObject["data"]!!.jsonObject
        assertEquals("hello" to "u1", pushed["content"]!!.jsonPrimitive.content to pushed["user_id"]!!.jsonPrimitive.content)
    }
}
