/*
 * Tests member management in voice room r1 over socket.io connections to a local BackendServer.
 * Each session opens a forced-new socket on the /voice namespace, using a token the server maps to
 * r1, and voiceTestSession installs that socket as the session's room socket. Presenters expose
 * paged lists, read through pagedItems, and UI state. The tests assert on both and on the
 * backend's stored room JSON. close closes every socket opened, then the shared scope, the
 * in-memory database and the server.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.socket.response.VoiceRoomMemberData
import com.pk.playone.R
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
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
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A room's members and their management over the room's socket: only its owner changes them. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomMemberManagementTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    /**
     * allowMainThreadQueries lets database reads run on the main looper, which the tests idle
     * while waiting.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Unconfined, so work launched here runs in the caller's thread until its first suspension.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Every socket opened by session is added here so close can shut them all.
     */
    private val sockets = mutableListOf<Socket>()
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(ResultCallAdapterFactory(1))
        .build()
    private val api = ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java)

    @After
    fun close() {
        sockets.forEach { it.close() }
        scope.cancel()
        database.close()
        backend.stop()
    }

    /**
     * The last user passed here stays the backend's current user.
     */
    private fun signIn(id: String) {
        backend.currentUser = voiceTestUser(id, "User $id")
        runBlocking { api.getSupervisor("r1") }
    }

    /** The voice session of [userId], whose socket is in room r1. */
    private fun session(userId: String): VoiceSession {
        // The token is bound to room r1 in voiceRoomTokens before the socket sends it in its
        // connect query.
        val token = backend.issueToken(userId).also { backend.voiceRoomTokens[it] = "r1" }
        // forceNew gives each session its own Manager, so two users' sockets in one test do not
        // share a connection.
        val socket = IO.socket(URI(host).resolve("/voice").toString(), IO.Options().apply { forceNew = true; query = "token=$token" })
            .also { sockets += it; it.connect() }
        return voiceTestSession(context, retrofit, database, scope, json, socket)
    }

    private fun management(userId: String) = VoiceRoomMemberManagementPresenter(session(userId), ActionScope(context))

    @Test
    fun theOwnerUnblocksAMemberAndOthersCannot() {
        // All three sign in before the room exists; u9 is named owner below.
        listOf("u2", "u3", "u9").forEach(::signIn)
        // The room's stored JSON has u2 blocked and u3 chat-banned, and the presenters' lists are
        // read from it.
        backend.voiceRooms["r1"] = JsonObject(mapOf(
            "owner_user_id" to JsonPrimitive("u9"),
            "blocked" to JsonArray(listOf(JsonPrimitive("u2"))),
            "chat_banned" to JsonArray(listOf(JsonPrimitive("u3"))),
        ))

        // Another member's unblock is refused, and the presenter says so.
        val member = management("u1")
        val failures = mutableListOf<VoiceRoomMemberManagementFailure>()
        member.viewModelScope.launch { member.uiEvent.collect(failures::add) }
        // For u1, reports also shows one item: the blocked u2 that the owner sees below.
        val memberView = member.pagedItems(member.reports) { it.userId }
        awaitMain { memberView.itemCount == 1 }
        member.unblock(memberView.snapshot().items.single())
        awaitMain { failures.isNotEmpty() }
        // Exactly one failure event is emitted for the one refused unblock.
        assertEquals(1, failures.size)

        val owner = management("u9")
        val blocked = owner.pagedItems(owner.reports) { it.userId }
        // closing yields the chat-banned u3, as the assertion below checks.
        val chatBanned = owner.pagedItems(owner.closing) { it.userId }
        awaitMain { blocked.itemCount == 1 && chatBanned.itemCount == 1 }
        assertEquals(listOf("u2") to listOf("u3"), blocked.snapshot().items.map { it.userId } to chatBanned.snapshot().items.map { it.userId })

        owner.unblock(blocked.snapshot().items.single())
        // The wait also needs the loading indicator to clear, so the backend's blocked array is
        // read only after the unblock call finished.
        awaitMain { blocked.itemCount == 0 && !owner.uiState.value.isLoadingShown }
        assertEquals(0, blocked.itemCount)
        // u2 is gone from the room's blocked array; !! fails the test if the key itself were
        // dropped.
        assertEquals(emptyList<Any>(), backend.voiceRooms.getValue("r1")["blocked"]!!.jsonArray)
        // Unblocking leaves the chat-banned list as it was.
        assertEquals(1, chatBanned.itemCount)
    }

    @Test
    fun theOwnerMakesAMemberOfTheRoomAManager() {
        listOf("u1", "u9").forEach(::signIn)
        backend.voiceRooms["r1"] = JsonObject(mapOf("owner_user_id" to JsonPrimitive("u9")))
        // Opened only so that u1's socket joins r1; the session is not kept.
        session("u1")
        val manager = VoiceRoomMemberManagerPresenter("r1", session("u9"), ManagerListRepository(api), ActionScope(context))
        val members = manager.pagedItems(manager.members) { it.userId }
        // Two members are expected: u1 and the owner u9, whose sockets are both in r1.
        awaitMain { members.itemCount == 2 }

        manager.makeManager(members.snapshot().items.first { it.userId == "u1" })
        awaitMain { manager.uiState.value.managerList.isNotEmpty() }
        // The server's manager list for r1 now holds u1.
        assertEquals(listOf("u1"), backend.voiceRoomManagers.getValue("r1"))
        assertEquals(listOf("u1"), manager.uiState.value.managerList.map { (it as VoiceRoomMemberData).userId })
    }
}
