/*
 * Checks that VoiceRoomSocketRepository turns JSON pushed on named socket events into typed
 * messages on its roomMessages and systemMessages flows. The socket is never connected, and the
 * tests call the listeners registered for an event directly with a JSON string. Each test starts
 * its collector with an undispatched async, so it is subscribed before the push, then waits at
 * most five seconds for the first message.
 */
package unnamed

import android.content.Context
import com.pk.data.serialize.NetworkPkStatus
import dagger.Lazy
import io.socket.client.Manager
import io.socket.client.Socket
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VoiceRoomSocketRepositoryTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val socket = Socket(Manager(URI("http://127.0.0.1:9")), "/voice", null)
    private lateinit var room: VoiceRoomSocketRepository

    @Before
    fun openRoom() {
        val context: Context = RuntimeEnvironment.getApplication()
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val localStore = ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, scope)
        // Lazy hands the Json over only when the repository asks for it; ignoreUnknownKeys
        // tolerates fields the message classes do not declare.
        room = VoiceRoomSocketRepository(scope, Lazy { Json { ignoreUnknownKeys = true } }, socket, localStore)
    }

    @After
    fun closeRoom() = scope.cancel()

    @Test
    fun aKickSeatPushedOnTheRoomSocketReachesTheRoomMessages() = runBlocking {
        // UNDISPATCHED runs the collector at once up to its first suspension inside first(), so it
        // is subscribed before the listeners are called.
        val message = async(start = CoroutineStart.UNDISPATCHED) { room.roomMessages.first() }
        // Calling every listener for the event acts as a server push; this code-0 envelope without
        // data must arrive as KickSeat.
        socket.listeners("on/voice/kick_seat").forEach { it.call("""{"code":0,"msg":"ok"}""") }

        assertEquals(VoiceRoomSocketMessage.KickSeat, withTimeout(5_000) { message.await() })
    }

    @Test
    fun aPkStatusWithANullFieldReachesTheSystemMessages() = runBlocking {
        val message = async(start = CoroutineStart.UNDISPATCHED) { room.systemMessages.first() }
        socket.listeners("on/voice/pk_game/status").forEach {
            // status 2 must decode to NetworkPkStatus.Playing, and the explicit null result must
            // decode to null rather than fail.
            it.call("""{"code":0,"msg":"ok","data":{"id":7,"status":2,"host":"u1","team_a_score":3,"team_b_score":1,"score_ratio":75,"result":null,"ttl":30}}""")
        }

        val status = withTimeout(5_000) { message.await() } as VoiceRoomSystemSocketMessage.PkGameStatus
        assertEquals(NetworkPkStatus.Playing, status.data.status)
        assertEquals(null, status.data.result)
    }
}
