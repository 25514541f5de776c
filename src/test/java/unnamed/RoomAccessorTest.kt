/*
 * Checks RoomAccessor entering, switching and leaving a voice room against the test backend.
 * accessor builds the whole chain and signs amy in. The chain is a RoomSocketClient over a chat
 * repository, a host resolver backed by ConfigRepository and an auth state holder, plus a
 * TRTCCloudManager, a player and the queues. onRoom runs each room call on an IO coroutine and
 * keeps the test thread turning the Robolectric main looper until the call ends. config builds a
 * RoomConfig whose chat token alone varies.
 */
package unnamed

import android.content.Context
import android.os.Looper
import com.pk.data.network.response.RoomConfig
import com.pk.data.serialize.VoiceQuality
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoomAccessorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    /**
     * Shared by the socket client and image cache. close cancels it before shutting the database
     * and backend.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun close() {
        scope.cancel()
        database.close()
        backend.stop()
    }

    private fun accessor(): RoomAccessor {
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = backendRetrofit()
        val users = userRepository(database, retrofit)
        // Every accessor built here signs amy in on the backend.
        backend.currentUser = amy()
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
        return RoomAccessor(
            TRTCCloudManager(context, dispatchers), context, dispatchers, socketClient, EventHandler(users),
            PlayerHolder(context), EventQueue(0), ViewStateStore(1),
        )
    }

    /** Runs [block] off the main thread while the main looper delivers the TRTC callbacks. */
    private fun <T> onRoom(block: suspend () -> T): T {
        // The block runs with async on IO, which leaves this thread free to idle the main looper.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        // This loop has no timeout, so a call that never completes hangs the test.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("OPT_IN_USAGE")
        return job.getCompletionExceptionOrNull()?.let { throw it } ?: job.getCompleted()
    }

    private fun config(chatToken: String = "token") = RoomConfig(
        "r1", "s1", chatToken, "sig", true, false, "u1", 1400, "app", "biz", VoiceQuality.SPEECH,
        "https://cdn.example/r1.flv", "cdn.example", "dns", false, 0, false,
    )

    @Test
    fun enteringOverRtcJoinsTheTrtcRoomTakesTheAnchorRoleAndLeavingResetsIt() {
        val room = accessor()
        onRoom { room.switchRoute(config(), isCdn = false) }
        // Entering with isCdn false stores the config and sets the route to RTC.
        assertEquals(config() to RouteMode.RTC, room.getRoomConfig() to room.routeFlow.value)

        onRoom {
            room.switchToAnchor()
            room.enableMic()
        }
        assertEquals(SeatChangeEvent(true, true, false), room.audioStateFlow.value)

        onRoom { room.exitRoom() }
        // Leaving clears the config, falls back to CDN and drops the TRTC cloud instance.
        assertEquals(null to RouteMode.CDN, room.getRoomConfig() to room.routeFlow.value)
        assertNull(room.cloudManager.cloud)
    }

    @Test
    fun aRoomConfigWithoutItsChatTokenIsRefusedWithCodeSix() {
        val room = accessor()
        val failure = runCatching { onRoom { room.switchRoute(config(chatToken = ""), isCdn = false) } }.exceptionOrNull()
        // An empty chat token is refused with AuthException code 6, and no config is kept.
        assertEquals(6, (failure as AuthException).code)
        assertNull(room.getRoomConfig())
    }

    @Test
    fun enteringTheRoomAgainClosesTheFormerRoomSocket() {
        val room = accessor()
        // A token issued by the backend for u1, so the room socket can connect.
        val token = backend.issueToken("u1")
        onRoom { room.switchRoute(config(token), isCdn = false) }
        val first = room.socketClient.activeSocket.value!!
        // Waits up to ten seconds for the first socket to connect before re-entering, so its later
        // close can be seen.
        onRoom { withTimeout(10_000) { while (!first.socket.connected()) delay(10) } }

        onRoom { room.switchRoute(config(token), isCdn = false) }
        val second = room.socketClient.activeSocket.value!!
        // Waits for the second socket to connect and the first to drop. withTimeout fails the test
        // after ten seconds.
        onRoom { withTimeout(10_000) { while (!second.socket.connected() || first.socket.connected()) delay(10) } }
        assertFalse(first.socket.connected())
    }
}
