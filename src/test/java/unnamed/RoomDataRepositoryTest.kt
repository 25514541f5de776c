/*
 * Checks RoomDataRepository creating a voice room and saving its settings on the test backend,
 * which keeps each room as a JSON object in voiceRooms. The repository needs a RoomAccessor, so
 * the test builds a socket client and accessor with amy signed in. The host resolver's lazy value
 * is a plain object. The test then reads the stored fields back to check the owner and the
 * guardian seat flag. It also checks that cover and wallpaper land in separate fields and that the
 * saved name is what fetchItem returns.
 */
package unnamed

import android.content.Context
import com.pk.data.serialize.VoiceRoomMode
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomDataRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    /**
     * Shared by the socket client and image cache, and cancelled in close.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun close() {
        scope.cancel()
        database.close()
        backend.stop()
    }

    @Test
    fun aCreatedRoomIsTheOwnersAndItsSettingsKeepCoverAndWallpaperApart() = runBlocking {
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = backendRetrofit()
        val users = userRepository(database, retrofit)
        backend.currentUser = amy()
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val localStore = ImageCacheManager(context.getSharedPreferences("app", Context.MODE_PRIVATE), dispatchers, scope)
        val socketClient = RoomSocketClient(
            context, ChatRepository(Lazy { json }, dispatchers, users, localStore), scope,
            ApiHostResolver(context, Lazy { Any() }),
            AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }),
            localStore, dispatchers,
        )
        val accessor = RoomAccessor(
            TRTCCloudManager(context, dispatchers), context, dispatchers, socketClient, EventHandler(users),
            PlayerHolder(context), EventQueue(0), ViewStateStore(1),
        )
        val rooms = RoomDataRepository(ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java), accessor, DepositRepository(dispatchers))

        val created = rooms.createRoomConfig(
            "Night", "music", "welcome", VoiceRoomMode.MultiMode, true, "c.png", null, false, null, true, null,
        )
        // The creator, signed in as amy, comes back as owner with user id u1.
        assertEquals(true to "u1", created.isOwner to created.ownerUserId)
        // The guardian seat setting is stored on the backend as the string 1.
        assertEquals("1", backend.voiceRooms.getValue(created.roomId)["is_protector_seat_open"]?.jsonPrimitive?.content)

        // Named arguments here keep the two images apart. customBg is stored as wall_paper and
        // cover as cover.
        rooms.saveRoomMode(
            created.roomId, "Late night", "music", "welcome", VoiceRoomMode.MultiMode, true,
            customBg = "wall.png", cover = "c2.png", isPrivate = false, password = null,
            isGuardianSeatEnabled = true, isNobleSeatEnabled = null,
        )
        val room = backend.voiceRooms.getValue(created.roomId)
        assertEquals("c2.png" to "wall.png", room["cover"]?.jsonPrimitive?.content to room["wall_paper"]?.jsonPrimitive?.content)
        // fetchItem returns the room under its saved name, so the save also reached what it reads.
        assertEquals("Late night", rooms.fetchItem()?.roomName)
    }
}
