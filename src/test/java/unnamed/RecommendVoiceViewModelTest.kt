/*
 * Tests RecommendVoiceViewModel's volume handling and room stepping, and the player's empty
 * playlist, on Unconfined dispatchers so state changes can be read right after each call.
 * recommendVoice builds the view model from a recommend fetcher over the local backend and a
 * ChatMessageSocket, plus a MediaPlayerController, an AnalyticsTracker and a backoff strategy. It
 * then idles the main looper once for setup posted there. Analytics events are drained from the
 * tracker's eventChannel without suspending.
 */
package unnamed

import android.content.Context
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RecommendVoiceViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    /**
     * The socket, local store, tracker and player all share this scope; cancelling it in close
     * stops their coroutines.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun close() {
        scope.cancel()
        database.close()
        backend.stop()
    }

    private fun recommendVoice(): RecommendVoiceViewModel {
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = backendRetrofit()
        val users = userRepository(database, retrofit)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val auth = SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }
        val localStore = ImageCacheManager(prefs, dispatchers, scope)
        val socket = ChatMessageSocket(
            ChatRepository(Lazy { json }, dispatchers, users, localStore), scope, users,
            ApiHostResolver(context, Lazy { Any() }), NetworkStateProvider(context), AuthStateHolder(auth),
            localStore, dispatchers,
        )
        val analytics = AnalyticsTracker(prefs, auth, scope, users)
        val viewModel = RecommendVoiceViewModel(
            RecommendFetcher(ResultCallAdapterFactory.create(retrofit, ApiService::class.java), socket),
            MediaPlayerController(context, scope, dispatchers),
            analytics,
            RtmBackoffStrategy(),
        )
        // Setup work posted to the main dispatcher runs here, before any action is handled.
        ShadowLooper.idleMainLooper()
        return viewModel
    }

    @Test
    fun onlyTheFirstUnmuteMarksThePanelLoadedAndIsTracked() {
        val viewModel = recommendVoice()
        val analytics = viewModel.analytics
        // A zero volume leaves the panel not loaded.
        viewModel.handleAction(RecommendVoiceAction.VolumeChanged(0f))
        assertEquals(false, viewModel.currentState().loaded)
        viewModel.handleAction(RecommendVoiceAction.VolumeChanged(0.5f))
        // Two unmutes follow: the state and player volume follow the last one, 0.8.
        viewModel.handleAction(RecommendVoiceAction.VolumeChanged(0.8f))

        assertTrue(viewModel.currentState().loaded)
        assertEquals(0.8f, viewModel.currentState().volume)
        assertEquals(0.8f, viewModel.playerController.volume)
        // generateSequence stops at the first null, so this takes every event queued so far
        // without suspending; one AppsFlyer and one Firebase event means the second unmute sent
        // nothing.
        val sent = generateSequence { analytics.eventChannel.tryReceive().getOrNull() }.toList()
        assertEquals(
            listOf(AppsFlyerEvent("home_recommendvoice_muteclick"), FirebaseEvent("home_recommendvoice_muteclick")),
            sent,
        )
    }

    @Test
    fun nextRoomWithNoRoomsKeepsTheFirstIndex() {
        val viewModel = recommendVoice()
        // With no rooms loaded, NextRoom must not move past index 0.
        viewModel.handleAction(RecommendVoiceAction.NextRoom)

        assertEquals(0, viewModel.currentState().currentIndex)
    }

    @Test
    fun anEmptyPlaylistIsPrepared() {
        val player = MediaPlayerController(context, scope, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main))
        val prepared = scope.launch { player.preparePlaylist(emptyList()) }
        // preparePlaylist runs in the scope while the main looper is idled until its job
        // completes, so an empty list has to finish preparing rather than wait.
        idleUntil { prepared.isCompleted }

        assertTrue(prepared.isCompleted)
        // release is launched and the looper idled so the player is freed before the test ends.
        scope.launch { player.release() }
        ShadowLooper.idleMainLooper()
    }
}
