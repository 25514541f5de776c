package unnamed

import android.content.Context
import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import backend.BackendServer
import backend.VoiceRoomInvitation
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.socket.response.NetworkInvitationUser
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import dagger.Lazy
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The room's invitation sheet: users found by name are invited, and then listed as recently contacted. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomInvitationTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(wn2(1))
        .build()

    @After
    fun close() {
        scope.cancel()
        database.close()
        backend.stop()
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!done()) Thread.sleep(50)
        }
    }

    private fun signIn(id: String, nickname: String) {
        backend.currentUser = NetworkUserMe(
            id, id, NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", nickname, null, "$id.png", "hi",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            emptyList(), false, "INV", false, false, false, false, emptyList(), 0,
        )
        runBlocking { wn2.create(retrofit, VoiceRoomApi2::class.java).getSupervisor("room1") }
    }

    private fun rooms(): RoomDataRepository {
        val profiles = retrofit.create(ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java), profiles,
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
        return RoomDataRepository(wn2.create(retrofit, VoiceRoomApi2::class.java), accessor, DepositRepository(dispatchers))
    }

    @Test
    fun aUserFoundByNameIsInvitedAndThenRecentlyContacted() {
        signIn("u2", "Bob")
        signIn("u1", "Amy")
        backend.voiceRooms["room1"] = JsonObject(mapOf("owner_user_id" to JsonPrimitive("u1")))
        val host = InvitationHost(rooms(), ActionScope(context))
        val listed = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<NetworkInvitationUser>() {
                override fun areItemsTheSame(a: NetworkInvitationUser, b: NetworkInvitationUser) = a.userId == b.userId
                override fun areContentsTheSame(a: NetworkInvitationUser, b: NetworkInvitationUser) = a == b
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
            Dispatchers.Main, Dispatchers.Main,
        )
        host.viewModelScope.launch { host.users.collectLatest(listed::submitData) }
        val events = mutableListOf<InvitationEvent>()
        host.viewModelScope.launch { host.uiEvent.collect(events::add) }
        host.showRoom("room1")

        // Typing a name searches.
        host.keywordField.setTextAndPlaceCursorAtEnd("Bo")
        Snapshot.sendApplyNotifications()
        awaitMain { listed.itemCount == 1 }
        val bob = listed.snapshot().items.single()

        host.invite("room1", bob.userId!!)
        awaitMain { events.isNotEmpty() }
        assertEquals(listOf(InvitationEvent.Invited("u2")), events)
        assertEquals(listOf(VoiceRoomInvitation("room1", "u1", "u2")), backend.voiceRoomInvitations.toList())

        // With the field cleared, the recently contacted show.
        host.keywordField.setTextAndPlaceCursorAtEnd("")
        Snapshot.sendApplyNotifications()
        awaitMain { listed.itemCount == 1 }
        assertEquals(listOf("u2"), listed.snapshot().items.map { it.userId })

        // An unknown user is not invited.
        host.invite("room1", "nobody")
        awaitMain { events.size == 2 }
        assertEquals(true, events.last() is InvitationEvent.InviteFailed)
    }
}
