/*
 * Checks LeaderBoardSettingViewModel's anonymous switch against the local backend. Signed in,
 * turning the switch on marks the user anonymous on the server and leaves the state enabled and
 * not loading. Signed out, the failed load emits one non-empty message on uiEvent and loading ends
 * false. Both tests build the view model through viewModel(), over a UserRepository backed by an
 * in-memory database and the backend's Retrofit.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The leaderboard setting's anonymous switch against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardSettingTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val retrofit = backendRetrofit()
    private val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
    private val users = UserRepository(
        UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
        retrofit.create(NetworkClient::class.java), profiles,
    )

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    private fun viewModel() =
        LeaderBoardSettingViewModel(users, DepositRepository(AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)), ActionScope(context))

    @Test
    fun turningTheSwitchOnMakesTheUserAnonymousAndTheSwitchReadsOn() {
        backend.currentUser = plainUser("me", nickname = "Me")
        val viewModel = viewModel()
        // A condition that never holds makes awaitMain wait its full span, giving the initial load
        // time to finish before the state is read.
        awaitMain { false }
        assertEquals(SwitchUiState(loading = false, isEnabled = false), viewModel.uiState.value)

        viewModel.onAnonymousSwitchChanged(true)
        // Waits for both the new value and loading to clear, since the state can show loading
        // while the request runs.
        awaitMain { viewModel.uiState.value.isEnabled && !viewModel.uiState.value.loading }

        assertEquals(SwitchUiState(loading = false, isEnabled = true), viewModel.uiState.value)
        // The server's set holds only the user "me" after the change.
        assertEquals(setOf("me"), backend.anonymousOnLeaderboards)
    }

    @Test
    fun aFailedLoadSendsTheErrorThatClosesTheScreen() {
        // Signed out: the stand-in refuses the switch.
        val viewModel = viewModel()
        val events = mutableListOf<String>()
        // Collection starts before the wait so the error from the initial load is caught.
        viewModel.viewModelScope.launch { viewModel.uiEvent.collect { events += it } }
        awaitMain { events.isNotEmpty() }

        assertTrue(events.single().isNotEmpty())
        assertEquals(false, viewModel.uiState.value.loading)
    }
}
