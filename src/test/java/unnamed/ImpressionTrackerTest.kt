/*
 * Tests ImpressionTracker's two paths to the server. Queued impressions wait for flushPending, a
 * click is emitted at once, and nothing is sent while signed out. The init block wires a
 * ChatMessageSocket to a GroupMessageApi that is forced READY and set as both the active socket
 * and the message server. That routes the tracker's emits into AckingSocket, which records them
 * and acks with success. Every emit is expected to be "post/metric" with a JSON list of
 * PlayerImpressionRequest as payload. sentMetrics(count) polls with a deadline before reading,
 * because the send runs on another dispatcher.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.request.PlayerImpressionRequest
import dagger.Lazy
import io.socket.client.Ack
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class ImpressionTrackerTest {
    /** A message socket whose server acks every emit with code 0; it keeps what was emitted. */
    private class AckingSocket : Socket(Manager(URI("http://127.0.0.1:9")), "/msg", null) {
        val emitted = mutableListOf<Pair<String, Any?>>()

        override fun emit(event: String, vararg args: Any?): Emitter {
            // The first argument is taken as the payload. The last is cast to Ack, so an emit
            // without an ack callback would fail here.
            emitted += event to args.first()
            (args.last() as Ack).call("""{"code":0,"msg":"ok"}""")
            return this
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val json = Json { ignoreUnknownKeys = true }
    private val socket = AckingSocket()
    private val auth = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json })
    private val tracker: ImpressionTracker

    init {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost:9/").client(OkHttpClient())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java), profiles,
        )
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val localStore = ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, scope)
        val chat = ChatMessageSocket(
            ChatRepository(Lazy { json }, dispatchers, users, localStore), scope, users,
            ApiHostResolver(context, Lazy { Any() }), NetworkStateProvider(context), auth, localStore, dispatchers,
        )
        val messages = GroupMessageApi(scope, Lazy { json }, socket, users)
        // READY is set by hand, because nothing ever connects this socket.
        messages.state.value = SocketState.READY
        // Both slots point at the same api, so whichever one the sender uses ends at the recording
        // socket.
        chat.activeSocket.value = messages
        chat.messageSvr.value = messages
        tracker = ImpressionTracker(dispatchers, chat, scope, auth)
    }

    @After
    fun close() {
        scope.cancel()
        database.close()
    }

    /** The metrics sent, once [count] emits have arrived (the socket is reached on the io dispatcher). */
    private fun sentMetrics(count: Int): List<List<PlayerImpressionRequest>> {
        // Polls up to 5 s for count emits. The extra 50 ms sleep lets an unexpected extra emit
        // show up in the result.
        val deadline = System.currentTimeMillis() + 5000
        while (socket.emitted.size < count && System.currentTimeMillis() < deadline) Thread.sleep(10)
        Thread.sleep(50)
        return sentMetrics()
    }

    /**
     * Copies under the list's lock before decoding, and checks each event name while mapping.
     */
    private fun sentMetrics() = synchronized(socket.emitted) { socket.emitted.toList() }.map { (event, payload) ->
        assertEquals("post/metric", event)
        Json.decodeFromString(ListSerializer(PlayerImpressionRequest.serializer()), payload as String)
    }

    @Test
    fun impressionsWaitForTheFlushWhileAClickGoesOutAtOnce() {
        auth.authState.value = SignedInState
        tracker.queueImpression("u1", HomeSource.Home)
        tracker.queueImpression("u2", HomeSource.Skill)
        tracker.sendPlayerClickEvent("u3", PlayerClickType.Click, HomeSource.VoiceRoom)
        // The click goes out alone and at once; the two queued impressions are not in it.
        assertEquals(listOf(listOf(PlayerImpressionRequest("u3", 3, 2))), sentMetrics(1))

        // The second flush adds nothing: sentMetrics(2) waits for two emits, and drop(1) leaves
        // one batch holding both impressions in queue order.
        tracker.flushPending()
        tracker.flushPending()
        assertEquals(
            listOf(listOf(PlayerImpressionRequest("u1", 1, 1), PlayerImpressionRequest("u2", 2, 1))),
            sentMetrics(2).drop(1),
        )
    }

    @Test
    fun nothingIsKeptOrSentWhileSignedOut() {
        // Signed out before queueing, so the impression and the click are dropped rather than
        // held. Signing in and flushing afterwards still emits nothing.
        auth.authState.value = LoggedOutState(null)
        tracker.queueImpression("u1", HomeSource.Home)
        tracker.sendPlayerClickEvent("u1", PlayerClickType.Click, HomeSource.Home)
        auth.authState.value = SignedInState
        tracker.flushPending()
        assertEquals(emptyList<Any>(), socket.emitted)
    }
}
