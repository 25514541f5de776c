package unnamed

import android.content.Context
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.VoiceRoomMode
import com.pk.playone.R
import dagger.Lazy
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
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
class RoomDataRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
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
        val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val api = retrofit.create(ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { api }, UserProfileRepository(database, api),
            retrofit.create(NetworkClient::class.java), api,
        )
        backend.currentUser = NetworkUserMe(
            "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "a.png", "hi",
            NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            listOf("music"), true, "INV", false, false, false, false, emptyList(), 2,
        )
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
        val rooms = RoomDataRepository(wn2.create(retrofit, VoiceRoomApi2::class.java), accessor, DepositRepository(dispatchers))

        val created = rooms.createRoomConfig(
            "Night", "music", "welcome", VoiceRoomMode.MultiMode, true, "c.png", null, false, null, true, null,
        )
        assertEquals(true to "u1", created.isOwner to created.ownerUserId)
        assertEquals("1", backend.voiceRooms.getValue(created.roomId)["is_protector_seat_open"]?.jsonPrimitive?.content)

        rooms.saveRoomMode(
            created.roomId, "Late night", "music", "welcome", VoiceRoomMode.MultiMode, true,
            customBg = "wall.png", cover = "c2.png", isPrivate = false, password = null,
            isGuardianSeatEnabled = true, isNobleSeatEnabled = null,
        )
        val room = backend.voiceRooms.getValue(created.roomId)
        assertEquals("c2.png" to "wall.png", room["cover"]?.jsonPrimitive?.content to room["wall_paper"]?.jsonPrimitive?.content)
        assertEquals("Late night", rooms.fetchItem()?.roomName)
    }
}
