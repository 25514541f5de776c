package unnamed

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.socket.response.VoiceRoomMemberData
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import dagger.Lazy
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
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

/** The owner lifts a block over the room's socket; another member's attempt is refused. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomMemberManagementTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val json = Json { ignoreUnknownKeys = true }
    private val sockets = mutableListOf<Socket>()
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(wn2(1))
        .build()

    @After
    fun close() {
        sockets.forEach { it.close() }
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

    private fun signIn(id: String) {
        backend.currentUser = NetworkUserMe(
            id, id, NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "User $id", null, "$id.png", "hi",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            emptyList(), false, "INV", false, false, false, false, emptyList(), 0,
        )
        runBlocking { wn2.create(retrofit, VoiceRoomApi2::class.java).getSupervisor("r1") }
    }

    /** The member management of [userId], whose socket is in room r1 of Owen ("u9"). */
    private fun presenter(userId: String) = VoiceRoomMemberManagementPresenter(session(userId), ActionScope(context))

    /** The voice session of [userId], whose socket is in room r1. */
    private fun session(userId: String): VoiceSession {
        val token = backend.issueToken(userId).also { backend.voiceRoomTokens[it] = "r1" }
        val socket = IO.socket(URI(host).resolve("/voice").toString(), IO.Options().apply { query = "token=$token" })
            .also { sockets += it; it.connect() }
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
        val room = VoiceRoomSocketRepository(scope, Lazy { json }, socket, localStore)
        room.state.value = SocketState.READY
        socketClient.activeSocket.value = room
        socketClient.messageSvr.value = room
        return RoomAccessor(
            TRTCCloudManager(context, dispatchers), context, dispatchers, socketClient, EventHandler(users),
            PlayerHolder(context), EventQueue(0), ViewStateStore(1),
        )
    }

    private fun ViewModel.listed(pages: Flow<androidx.paging.PagingData<VoiceRoomMemberData>>) =
        AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<VoiceRoomMemberData>() {
                override fun areItemsTheSame(a: VoiceRoomMemberData, b: VoiceRoomMemberData) = a.userId == b.userId
                override fun areContentsTheSame(a: VoiceRoomMemberData, b: VoiceRoomMemberData) = a == b
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
            Dispatchers.Main, Dispatchers.Main,
        ).also { differ -> viewModelScope.launch { pages.collectLatest(differ::submitData) } }

    @Test
    fun theOwnerUnblocksAMemberAndOthersCannot() {
        listOf("u2", "u3", "u9").forEach(::signIn)
        backend.voiceRooms["r1"] = JsonObject(mapOf(
            "owner_user_id" to JsonPrimitive("u9"),
            "blocked" to JsonArray(listOf(JsonPrimitive("u2"))),
            "chat_banned" to JsonArray(listOf(JsonPrimitive("u3"))),
        ))

        // Another member's unblock is refused, and the presenter says so.
        val member = presenter("u1")
        val failures = mutableListOf<VoiceRoomMemberManagementFailure>()
        member.viewModelScope.launch { member.uiEvent.collect(failures::add) }
        val memberView = member.listed(member.reports)
        awaitMain { memberView.itemCount == 1 }
        member.unblock(memberView.snapshot().items.single())
        awaitMain { failures.isNotEmpty() }
        assertEquals(1, failures.size)

        val owner = presenter("u9")
        val blocked = owner.listed(owner.reports)
        val chatBanned = owner.listed(owner.closing)
        awaitMain { blocked.itemCount == 1 && chatBanned.itemCount == 1 }
        assertEquals(listOf("u2") to listOf("u3"), blocked.snapshot().items.map { it.userId } to chatBanned.snapshot().items.map { it.userId })

        owner.unblock(blocked.snapshot().items.single())
        awaitMain { blocked.itemCount == 0 && !owner.uiState.value.isLoadingShown }
        assertEquals(0, blocked.itemCount)
        assertEquals(emptyList<Any>(), backend.voiceRooms.getValue("r1")["blocked"]!!.jsonArray)
        assertEquals(1, chatBanned.itemCount)
    }

    @Test
    fun theOwnerMakesAMemberOfTheRoomAManager() {
        listOf("u1", "u9").forEach(::signIn)
        backend.voiceRooms["r1"] = JsonObject(mapOf("owner_user_id" to JsonPrimitive("u9")))
        session("u1")
        val manager = VoiceRoomMemberManagerPresenter("r1", session("u9"), ManagerListRepository(wn2.create(retrofit, VoiceRoomApi2::class.java)), ActionScope(context))
        val members = manager.listed(manager.members)
        awaitMain { members.itemCount == 2 }

        manager.makeManager(members.snapshot().items.first { it.userId == "u1" })
        awaitMain { manager.uiState.value.managerList.isNotEmpty() }
        assertEquals(listOf("u1"), backend.voiceRoomManagers.getValue("r1"))
        assertEquals(listOf("u1"), manager.uiState.value.managerList.map { (it as VoiceRoomMemberData).userId })
    }
}
