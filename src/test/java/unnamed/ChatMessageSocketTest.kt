/*
 * Exercises ChatMessageSocket and the socket factory in ChatRepository against the shared test
 * backend. One test installs AckingSocket, which records each emit and acks it at once, so
 * sendGroupMessage can be checked by its JSON payload alone, with no connection. The other two
 * tests open real socket.io connections to the backend. One checks that two sockets on the same
 * host each present their own token; the other checks that calling initMessageSocket again
 * disconnects the socket it replaced.
 */
package unnamed

import android.content.Context
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.GroupExtraContentData
import com.pk.data.network.response.GroupMessageData
import com.pk.model.GuardianData
import com.pk.playone.R
import dagger.Lazy
import io.socket.client.Ack
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatMessageSocketTest {
    /** A message socket whose server acks every emit with code 0; it keeps what was emitted. */
    private class AckingSocket : Socket(Manager(URI("http://127.0.0.1:9")), "/msg", null) {
        /**
         * Holds pairs of event name and first argument, in emit order; the test reads the JSON
         * payload from the first argument.
         */
        val emitted = mutableListOf<Pair<String, Any?>>()

        override fun emit(event: String, vararg args: Any?): Emitter {
            emitted += event to args.first()
            (args.last() as Ack).call("""{"code":0,"msg":"ok"}""")
            return this
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    /**
     * The scope is Unconfined and is cancelled in close. Coroutines launched by the repositories
     * therefore start on the calling thread and end with the test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun close() {
        scope.cancel()
        database.close()
        backend.stop()
    }

    @Test
    fun aGroupMessageGoesOutWithTheSenderAndAnEnvelopeReplyQuotesTheEnvelopeText() = runBlocking {
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = backendRetrofit()
        val users = userRepository(database, retrofit)
        backend.currentUser = amy()
        // Amy's profile is loaded into the user repository first. The sender name, avatar and
        // badge level expected in the payload are not among sendGroupMessage's arguments, so they
        // must come from this profile.
        users.service.fetchProfile()

        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val localStore = ImageCacheManager(prefs, dispatchers, scope)
        val chat = ChatMessageSocket(
            ChatRepository(Lazy { json }, dispatchers, users, localStore), scope, users,
            ApiHostResolver(context, Lazy { Any() }), NetworkStateProvider(context),
            AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }),
            localStore, dispatchers,
        )
        val socket = AckingSocket()
        val messages = GroupMessageApi(scope, Lazy { json }, socket, users)
        // These assignments put the recording socket, already marked READY, where
        // ChatMessageSocket sends from, so the send does not wait for a connect step.
        messages.state.value = SocketState.READY
        chat.activeSocket.value = messages
        chat.messageSvr.value = messages

        val envelope = GroupMessageData(
            messageId = "m9", groupId = "g1", clientId = null, replyId = null, replyFormat = null, replyContent = null,
            replyAuthorId = null, replyAuthorName = null, replyAuthorAvatar = null, format = "envelope", content = "",
            senderId = "u2", senderName = "Bob", senderAvatar = "b.png", senderAccount = null, status = null,
            createTime = "t", updateTime = "t", extraId = null, extraContent = GroupExtraContentData(content = "lucky money"),
            senderBadge = null, guardianData = null,
        )
        val guardian = GuardianData("u3", "c.png", "Cat", 2, 30, null, null)
        // The envelope is the message replied to. Its id m9, its sender u2 and its extra content
        // text "lucky money" are expected as replyId, replyUserId and replyContent; the envelope's
        // own content is empty.
        chat.sendGroupMessage(null, envelope, guardian, "g1", "c1", "thanks", "text")

        // single() fails unless exactly one event was emitted.
        val (event, payload) = socket.emitted.single()
        assertEquals("post/group/message", event)
        val body = Json.parseToJsonElement(payload as String).jsonObject
        // Reads a key's primitive as text. getValue throws if the key is absent, so a missing
        // field fails the test.
        fun JsonObject.text(key: String) = getValue(key).jsonPrimitive.content
        assertEquals(
            listOf("g1", "c1", "Amy", "a.png", "thanks", "text", "m9", "lucky money", "u2", "lv1"),
            listOf(
                body.text("groupId"), body.text("clientId"), body.text("senderName"), body.text("senderAvatar"),
                body.text("content"), body.text("format"), body.text("replyId"), body.text("replyContent"),
                body.text("replyUserId"), body.getValue("senderBadge").jsonObject.getValue("level").jsonObject.text("name"),
            ),
        )
        // The guardian's id is expected under myGuardian with the snake_case key user_id, unlike
        // the camelCase keys of the message body.
        assertEquals("u3", body.getValue("myGuardian").jsonObject.text("user_id"))
    }

    @Test
    fun theMessageAndRoomSocketsOfOneHostEachReachTheServerWithTheirOwnToken() {
        // Amy's message socket connects with her token, then a room's socket of the same host with
        // the room's chat token.
        val json = Json { ignoreUnknownKeys = true }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val localStore = ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, scope)
        val factory = ChatRepository(Lazy { json }, dispatchers, userRepository(database, backendRetrofit()), localStore)
        // Both sockets resolve their /msg and /voice paths against the app's default API host
        // resource, so they share one host.
        val host = URI(context.getString(R.string.default_api_host))
        val userToken = backend.issueToken("u1")
        // A second token for the same user, registered with the backend as the chat token of room
        // r1. Two distinct tokens let the assertion tell the two sockets' sessions apart.
        val roomToken = backend.issueToken("u1").also { backend.voiceRoomTokens[it] = "r1" }
        val sockets = listOf(
            factory.createSocket(ChannelType.MESSAGE, host.resolve("/msg").toString(), userToken),
            factory.createSocket(ChannelType.ROOM_CHAT, host.resolve("/voice").toString(), roomToken),
        )
        try {
            sockets.forEach { it.socket.connect() }
            // Both sockets must report connected before the backend's sessions are read; otherwise
            // the set could lack one token.
            awaitMain { sockets.all { it.socket.connected() } }
            // The comparison is made as sets, so the order in which sessions registered does not
            // matter, but both tokens must appear.
            assertEquals(setOf(userToken, roomToken), backend.socketSessions.values.map { it.token }.toSet())
        } finally {
            // Closing in finally keeps a failed assertion from leaving connections open into later
            // tests.
            sockets.forEach { it.close() }
        }
    }

    @Test
    fun startingTheMessageSocketAgainClosesTheFormerOne() = runBlocking {
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = backendRetrofit()
        val users = userRepository(database, retrofit)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val localStore = ImageCacheManager(prefs, dispatchers, scope)
        val config = ConfigRepository({ ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, scope, prefs, { json })
        val auth = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json })
        // A token issued by the backend is saved first, so the message socket that
        // initMessageSocket opens presents credentials the backend's socket server knows.
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        val chat = ChatMessageSocket(
            ChatRepository(Lazy { json }, dispatchers, users, localStore), scope, users,
            ApiHostResolver(context, Lazy { config }), NetworkStateProvider(context), auth, localStore, dispatchers,
        )

        chat.initMessageSocket(false)
        val first = chat.activeSocket.value!!
        // The first socket must be connected before the restart; if it were not, seeing it
        // disconnected afterwards would show nothing.
        withTimeout(10_000) { while (!first.socket.connected()) delay(10) }
        chat.initMessageSocket(false)
        val second = chat.activeSocket.value!!
        try {
            // Waits until the new socket is connected and the old one has dropped. withTimeout
            // throws TimeoutCancellationException if either never happens within 10 seconds.
            withTimeout(10_000) { while (!second.socket.connected() || first.socket.connected()) delay(10) }
            assertFalse(first.socket.connected())
        } finally {
            listOf(first, second).forEach { it.close() }
        }
    }
}
