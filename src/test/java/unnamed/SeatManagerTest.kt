/*
 * Exercises SeatManager through a real user repository that signs Amy in against the local backend
 * server, and a VoiceRoomSocketRepository wired into the room accessor. The repository's socket is
 * either a socket.io connection to that backend in room r1, or RoomServerSocket, which answers
 * each acked emit locally. The `seats` helper must run before the real socket connects, because it
 * waits until the room's message flow has a subscriber. The tests check that seat requests reach
 * the room, that refusals arrive as VoiceException codes and messages, the guardian-seat purchase
 * error, and which event single-mode rooms send.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.socket.response.RoomOwner
import com.pk.data.network.socket.response.RoomSeatInfo
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import com.pk.data.serialize.VoiceRoomMode
import com.pk.playone.R
import dagger.Lazy
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SeatManagerTest {
    /**
     * A room socket whose server acks each emit with the answer given for its event (else ok); it
     * has no connection, so its own connection events are dropped.
     */
    private class RoomServerSocket(private val answers: Map<String, String>) :
        Socket(Manager(URI("http://127.0.0.1:9")), "/voice", null) {
        /**
         * Each acked emit in order, as its event name and first argument; emits without a trailing
         * Ack are not recorded.
         */
        val emitted = mutableListOf<Pair<String, Any?>>()

        /**
         * Only an emit whose last argument is an Ack is answered, with the raw JSON string for its
         * event or a code 0 reply. Emits without an Ack return at once, so fire-and-forget events
         * leave no trace here.
         */
        override fun emit(event: String, vararg args: Any?): Emitter {
            val ack = args.lastOrNull() as? Ack ?: return this
            emitted += event to args.first()
            ack.call(answers[event] ?: """{"code":0,"msg":"ok"}""")
            return this
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = startBackend()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Unconfined, so launched coroutines start on the caller's thread and only move threads after
     * they suspend.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Every socket made by roomSocket, closed in `close` before the backend stops.
     */
    private val sockets = mutableListOf<Socket>()

    @After
    fun close() {
        sockets.forEach { it.close() }
        scope.cancel()
        database.close()
        backend.stop()
    }

    /** Amy ("u1") signed in, in a room whose socket is [socket]. */
    private fun seats(socket: Socket): SeatManager = runBlocking {
        val retrofit = backendRetrofit()
        val api = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { api }, UserProfileRepository(database, api),
            retrofit.create(NetworkClient::class.java), api,
        )
        // The backend's signed-in user must be set before fetchProfile, so the profile stored for
        // SeatManager is Amy's.
        backend.currentUser = amy()
        users.service.fetchProfile()
        // The IO and default slots are Unconfined; only the main slot is the real Main dispatcher.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val localStore = ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, scope)
        val socketClient = RoomSocketClient(
            context, ChatRepository(Lazy { json }, dispatchers, users, localStore), scope,
            ApiHostResolver(context, Lazy { Any() }),
            AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }),
            localStore, dispatchers,
        )
        val room = VoiceRoomSocketRepository(scope, Lazy { json }, socket, localStore)
        // The state is forced to READY and the repository is installed as both the active socket
        // and the message server, so the accessor treats the room as joined without a handshake.
        room.state.value = SocketState.READY
        socketClient.activeSocket.value = room
        socketClient.messageSvr.value = room
        val accessor = RoomAccessor(
            TRTCCloudManager(context, dispatchers), context, dispatchers, socketClient, EventHandler(users),
            PlayerHolder(context), EventQueue(0), ViewStateStore(1),
        )
        // The seat sync subscribes to the room's pushes from an IO thread; a push sent before that is not replayed.
        SeatManager(users, accessor, scope, dispatchers).also { withTimeout(10_000) { room.roomMessages.subscriptionCount.first { it > 0 } } }
    }

    /** What the stand-in holds for seat [position] of room r1. */
    private fun heldSeat(position: Int) = backend.voiceRooms.getValue("r1")["seats"]!!.jsonArray[position].jsonObject

    /** The room socket of [userId] in room r1 of Owen ("u9"), connected to the stand-in with the room's chat token. */
    private fun roomSocket(userId: String): Socket {
        // putIfAbsent keeps room r1, with any seat changes already made, when a second user's
        // socket is made in the same test.
        backend.voiceRooms.putIfAbsent("r1", JsonObject(mapOf("title" to JsonPrimitive("Room"), "owner_user_id" to JsonPrimitive("u9"))))
        // The token is mapped to r1, so the backend puts this connection in that room.
        val token = backend.issueToken(userId).also { backend.voiceRoomTokens[it] = "r1" }
        // forceNew gives each socket its own connection, so two users in one test do not share a
        // manager.
        return IO.socket(URI(host).resolve("/voice").toString(), IO.Options().apply { forceNew = true; query = "token=$token" })
            .also { sockets += it }
    }

    @Test
    fun takingASeatAsksTheRoomAndTheRoomsPushPutsTheUserOnIt() = runBlocking {
        val socket = roomSocket("u1")
        val seats = seats(socket)
        // Connecting only after `seats` returns guarantees the subscriber is in place before the
        // room's first push.
        socket.connect()

        seats.takeSeat(3, CommonSeatType)
        assertEquals("u1" to 1, heldSeat(3)["user_id"]!!.jsonPrimitive.content to heldSeat(3)["is_used"]!!.jsonPrimitive.content.toInt())
        // Muting my mic sends nothing until the room's push of its info puts me on the seat; then
        // it mutes seat 3.
        withTimeout(10_000) {
            // muteMyMic is retried every 50 ms until the backend marks seat 3 muted, because calls
            // made before the room's info push are dropped. withTimeout fails the test after ten
            // seconds.
            while (heldSeat(3)["is_muted"]!!.jsonPrimitive.content != "1") {
                seats.muteMyMic()
                delay(50)
            }
        }
    }

    @Test
    fun aSeatTheRoomRefusesFailsWithItsMessageAndAnUnboughtGuardianSeatAsksForPurchase() {
        // The owner locks seat 2 and takes seat 4; Amy asks for each.
        val owner = roomSocket("u9").also { it.connect() }
        runBlocking {
            // The owner's SeatManager locks seat 2 and occupies seat 4 before Amy's manager
            // exists.
            seats(owner).run {
                lockSeat(2, CommonSeatType)
                takeSeat(4, CommonSeatType)
            }
        }
        val seats = seats(roomSocket("u1").also { it.connect() })
        // One VoiceException per position, in the order 2, then 4.
        val refused = listOf(2, 4).map { position ->
            assertThrows(VoiceException::class.java) { runBlocking { seats.takeSeat(position, CommonSeatType) } }
        }
        // A locked seat gives code 40010 and a taken seat gives 40011, each with the room's
        // message as the exception message.
        assertEquals(listOf(40010 to "the seat is locked", 40011 to "the seat is taken"), refused.map { it.code to it.message })

        // Only the guardian-seat request is refused, with code 100420; every other emit gets the
        // default ok.
        val socket = RoomServerSocket(mapOf("post/voice/ask_protector_seat" to """{"code":100420,"msg":"not purchased"}"""))
        val guardian = assertThrows(GuardianSeatNotPurchasedError::class.java) {
            runBlocking { seats(socket).takeSeat(0, Guardian(SeatType2.Silver)) }
        }
        // The error carries the guardian seat type that was requested.
        assertEquals(SeatType2.Silver, guardian.guardianSeatType)
    }

    @Test
    fun aSingleModeRoomWithOnlyItsGuardianSeatFreeTakesAnyGuardianSeat() = runBlocking {
        val socket = RoomServerSocket(emptyMap())
        val seats = seats(socket)
        val owen = RoomSeatInfo("u9", "", "Owen", null, "owen", false, false, false, true, blueDiamond = 0)
        // The room info lists only the owner, in single mode with guardian seats enabled.
        seats.applyRoomInfo(
            VoiceRoomDetailInfo(
                "r1", 1, "", "Room", "", "", VoiceRoomMode.SingleMode, RoomOwner("u9", "", "Owen", isOnline = true, isMuted = false),
                listOf(owen), isPrivate = null, password = null, isGuardianSeatEnabled = true,
            )
        )
        seats.takeAnyOpenSeat()

        // Exactly one acked emit goes out, the any-guardian-seat request, and no request for a
        // particular seat.
        assertEquals(listOf("post/voice/any_protector_seat"), socket.emitted.map { it.first })
    }
}
