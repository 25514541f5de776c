/*
 * Runs the voice room manager flows against a local BackendServer through a Retrofit VoiceRoomApi2
 * that uses the app's Result call adapter. Each test sets up users by making the backend's current
 * user each of them in turn and making one getSupervisor call as that user. It then builds
 * presenters or view models over the API and waits on the main looper with awaitMain until their
 * state or events settle. Presenters are kept in a list so close can cancel their view model
 * scopes before the server stops. The last test instead launches SplashActivity and drives the
 * setup fragment's Compose tabs through semantics nodes.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import backend.BackendServer
import com.pk.data.network.socket.response.NetworkInvitationUser
import com.pk.data.network.socket.response.VoiceRoomMemberData
import com.pk.feature.splash.SplashActivity
import com.pk.feature.voice_room.ui.manager_setup.VoiceRoomManagerSetupFragment
import com.pk.feature.voice_room.ui.manager_setup.search.VoiceRoomManagerSearchUiEvent
import com.pk.playone.R
import java.net.URI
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A room's owner finds a user in the manager search, makes them a manager, and revokes them. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomManagerSetupTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    /**
     * The server listens on the port parsed from the default API host, so the Retrofit base URL
     * reaches it unchanged; JUnit builds a new instance per test, so each test gets its own
     * server, stopped in close.
     */
    private val backend = BackendServer(URI(host).port).start()
    /**
     * ignoreUnknownKeys lets responses carry fields the response classes do not declare; create
     * returns the VoiceRoomApi2 whose calls go through the adapter factory added here.
     */
    private val api = ResultCallAdapterFactory.create(
        Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ResultCallAdapterFactory(1))
            .build(),
        VoiceRoomApi2::class.java,
    )
    /**
     * Shared with the presenters built in this class; onlyTheOwnerAddsManagers reads its managers
     * flow to show that a refused add left it empty.
     */
    private val managers = ManagerListRepository(api)

    private val presenters = mutableListOf<VoiceRoomManagerPresenter>()

    @After
    fun close() {
        // The presenters' snapshot observers of the typed query end with their scopes.
        presenters.forEach { it.viewModelScope.cancel() }
        // Stopped last, after the scopes that could still be calling it are cancelled.
        backend.stop()
    }

    /**
     * The order of calls matters: the last user passed here stays the backend's current user, so
     * each test signs in the acting user last.
     */
    private fun signIn(id: String, nickname: String) {
        backend.currentUser = voiceTestUser(id, nickname)
        runBlocking { api.getSupervisor("room1") }
    }

    /**
     * Collection starts before the caller acts, so an event emitted by a later call is not missed;
     * it ends when close cancels the presenter's scope.
     */
    private fun presenterEvents(presenter: VoiceRoomManagerPresenter) = mutableListOf<VoiceRoomManagerSearchUiEvent>().also {
        presenter.viewModelScope.launch { presenter.uiEvent.collect(it::add) }
    }

    @Test
    fun theOwnerMakesAFoundUserAManagerAndRevokesThem() {
        // u2 is signed in first so the server has them, and u1 last, so u1 is the current user
        // and, below, the room's owner.
        signIn("u2", "Bob")
        signIn("u1", "Amy")
        backend.voiceRooms["room1"] = JsonObject(mapOf("owner_user_id" to JsonPrimitive("u1")))
        val presenter = VoiceRoomManagerPresenter("room1", api, managers).also(presenters::add)
        // The differ collects searchResults in the presenter's scope and matches items by userId.
        val found = presenter.pagedItems(presenter.searchResults) { it.userId }
        val events = presenterEvents(presenter)

        // Typing searches; the owner herself is not among the users found.
        presenter.uiState.value.queryField.setTextAndPlaceCursorAtEnd("b")
        // Editing the text field state is a snapshot write; sending apply notifications lets the
        // presenter's snapshot observer see the new query without a frame being drawn.
        Snapshot.sendApplyNotifications()
        awaitMain { found.itemCount == 1 }
        assertEquals(listOf("u2"), found.snapshot().items.map { it.userId })

        presenter.onAddManagerClick(found.snapshot().items.single())
        awaitMain { events.isNotEmpty() }
        assertEquals(listOf(VoiceRoomManagerSearchUiEvent.ManagerAdded), events)

        // The managers tab loads them from the server and revokes.
        val setup = StateHolderViewModel(ManagerListRepository(api))
        setup.loadManagers("room1")
        awaitMain { setup.state.value.managerList.isNotEmpty() }
        val bob = setup.state.value.managerList.single() as VoiceRoomMemberData
        assertEquals("u2" to "Bob", bob.userId to bob.nickname)
        setup.dismissManager("room1", bob)
        awaitMain { setup.state.value.managerList.isEmpty() }
        // After the dismiss, the server keeps an empty list for room1 rather than dropping the
        // key; getValue would throw if the key were absent.
        assertEquals(emptyList<String>(), backend.voiceRoomManagers.getValue("room1"))
    }

    @Test
    fun onlyTheOwnerAddsManagers() {
        signIn("u1", "Amy")
        backend.voiceRooms["room1"] = JsonObject(mapOf("owner_user_id" to JsonPrimitive("u1")))
        // u2 signs in after the room is set up, so the add is made by a user who is not the owner
        // u1.
        signIn("u2", "Bob")
        val presenter = VoiceRoomManagerPresenter("room1", api, managers).also(presenters::add)
        val events = presenterEvents(presenter)

        // u3 was never signed in, so the server has no record of this user.
        presenter.onAddManagerClick(NetworkInvitationUser("c.png", "Cy", "u3", "cy"))
        awaitMain { events.isNotEmpty() }
        assertEquals(true, events.single() is VoiceRoomManagerSearchUiEvent.ErrorMessage)
        // The failed add leaves the shared repository's list untouched.
        assertEquals(emptyList<Any>(), managers.managers.value)
    }

    /** The setup screen's tabs: a touch on Members turns its pager to the member page. */
    @Test
    fun theMembersTabTurnsThePagerToTheMemberPage() {
        signIn("u1", "Amy")
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val fragment = VoiceRoomManagerSetupFragment().apply { arguments = bundleOf("KEY_ROOM_ID" to "room1") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        // The fragment's Compose content appears only after the commit runs, so the wait polls
        // until a clickable node whose texts include Members exists.
        settleWindows { windowNodes().any { "Members" in it.texts() && SemanticsActions.OnClick in it.config } }
        touch(activity.window.decorView, windowNodes().single { "Members" in it.texts() && SemanticsActions.OnClick in it.config })
        // After the touch, the Members tab shows as a node whose only text is Members and which
        // has no OnClick action; that is how the selected tab is told apart from the clickable
        // ones.
        settleWindows { windowNodes().any { it.texts() == listOf("Members") && SemanticsActions.OnClick !in it.config } }
        assertTrue(windowNodes().any { it.texts() == listOf("Members") && SemanticsActions.OnClick !in it.config })
        // commitNow removes the fragment at once, so its views are torn down before the test
        // returns.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }
}
