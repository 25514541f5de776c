/*
 * Drives InvitationHost's invitation sheet. Typing a keyword searches for users, and inviting a
 * found user records an invitation on the backend and emits Invited. Clearing the keyword lists
 * the recently contacted users, and inviting an unknown id emits InviteFailed. The test builds its
 * own BackendServer on the port of the app's default host, an in-memory database and a Retrofit
 * with ResultCallAdapterFactory. Keyword changes reach the host through Compose snapshots, so each
 * edit is followed by sendApplyNotifications and a wait on the paged item count.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import backend.BackendServer
import backend.VoiceRoomInvitation
import com.pk.data.db.AppRoomDatabase
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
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
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The room's invitation sheet: users found by name are invited, and then listed as recently contacted. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomInvitationTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    /**
     * The server listens on the port taken from the app's default host, so requests to that host
     * reach it.
     */
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(ResultCallAdapterFactory(1))
        .build()
    private val api = ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java)

    /**
     * Kept in a field so that close() can cancel its scope; it stays null if the test failed
     * before the host was built.
     */
    private var invitations: InvitationHost? = null

    @After
    fun close() {
        // The host's snapshot observer of the typed keyword ends with its scope.
        invitations?.viewModelScope?.cancel()
        scope.cancel()
        database.close()
        backend.stop()
    }

    /**
     * Makes the user current and issues one request while that user is current; the second call in
     * the test leaves u1 current for the rest of it.
     */
    private fun signIn(id: String, nickname: String) {
        backend.currentUser = voiceTestUser(id, nickname)
        runBlocking { api.getSupervisor("room1") }
    }

    @Test
    fun aUserFoundByNameIsInvitedAndThenRecentlyContacted() {
        signIn("u2", "Bob")
        signIn("u1", "Amy")
        // u1, the current user, owns room1.
        backend.voiceRooms["room1"] = JsonObject(mapOf("owner_user_id" to JsonPrimitive("u1")))
        val session = voiceTestSession(context, retrofit, database, scope, json, null)
        val host = InvitationHost(RoomDataRepository(api, session, DepositRepository(AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main))), ActionScope(context))
        invitations = host
        // A paged list over host.users, keyed by userId.
        val listed = host.pagedItems(host.users) { it.userId }
        val events = mutableListOf<InvitationEvent>()
        // Collects every event into the list, from the host's own scope.
        host.viewModelScope.launch { host.uiEvent.collect(events::add) }
        host.showRoom("room1")

        // Typing a name searches.
        host.keywordField.setTextAndPlaceCursorAtEnd("Bo")
        Snapshot.sendApplyNotifications()
        // Waits until the search for "Bo" yields exactly one user.
        awaitMain { listed.itemCount == 1 }
        val bob = listed.snapshot().items.single()

        host.invite("room1", bob.userId!!)
        awaitMain { events.isNotEmpty() }
        assertEquals(listOf(InvitationEvent.Invited("u2")), events)
        // The backend records one invitation: room1, from u1, to u2.
        assertEquals(listOf(VoiceRoomInvitation("room1", "u1", "u2")), backend.voiceRoomInvitations.toList())

        // With the field cleared, the recently contacted show.
        host.keywordField.setTextAndPlaceCursorAtEnd("")
        Snapshot.sendApplyNotifications()
        // With the keyword cleared, the list again holds one entry: u2, who was just invited.
        awaitMain { listed.itemCount == 1 }
        assertEquals(listOf("u2"), listed.snapshot().items.map { it.userId })

        // An unknown user is not invited.
        host.invite("room1", "nobody")
        // Waits for the second event, the one from this invite.
        awaitMain { events.size == 2 }
        assertEquals(true, events.last() is InvitationEvent.InviteFailed)
    }
}
