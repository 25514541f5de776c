/*
 * Starts several view models against the backend and an in-memory database, then waits for their
 * first loaded state by idling the main looper. The view model from accountDeletion() shows the
 * signed-in account, or an error when there is neither a session nor a cached profile.
 * StateViewModel takes its official account from the remote config. PowerfulExposureViewModel
 * builds the level-instruction URL from the config and shows the user once the repository has
 * stored it. userRepository() and configRepository() wire the shared retrofit and preferences each
 * time they are called.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The view models' start-up loads, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ViewModelStartupTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val retrofit = backendRetrofit()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    // The view models resume on the main looper: idle it until the state is what the test waits for.
    private fun <T> awaitState(state: StateFlow<T>, done: (T) -> Boolean): T = runBlocking {
        // The condition check and the looper turns both run on the test thread, so work that
        // resumes on the main looper makes progress only through idleMainLooper here.
        withTimeout(10_000) {
            while (!done(state.value)) {
                ShadowLooper.idleMainLooper()
                // The sleep gives work on the IO dispatcher time to finish between turns.
                Thread.sleep(20)
            }
            state.value
        }
    }

    /**
     * Builds a fresh UserRepository over the shared database and retrofit; the one api instance is
     * passed to three of its dependencies.
     */
    private fun userRepository(): UserRepository {
        val api = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        return UserRepository(
            UserLocalSource(database.getUserDao()) { api },
            UserProfileRepository(database, api),
            retrofit.create(NetworkClient::class.java),
            api,
        )
    }

    private val amy = amy()

    private val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
    /**
     * Its last dispatcher is Dispatchers.Main, which under Robolectric runs on the main looper
     * that awaitState idles.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)

    /**
     * The ApiService and the Json are handed over as lambdas, so ConfigRepository obtains them
     * only when it needs them.
     */
    private fun configRepository() = ConfigRepository(
        { ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, CoroutineScope(Dispatchers.IO), prefs, { Json { ignoreUnknownKeys = true } },
    )

    /**
     * Each call builds a new view model, so each load in the test goes through its own start-up.
     */
    private fun accountDeletion(): ChatViewModel {
        val repository = userRepository()
        return ChatViewModel(repository, AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { Json }), ActionScope(context))
    }

    @Test
    fun accountDeletionShowsTheSignedInAccountOrTheLoadError() {
        backend.currentUser = amy
        // Waits until loading has ended and either an account or an error message is set.
        val loaded = awaitState(accountDeletion().uiState) { !it.loading && (it.account != null || it.errorMessage != null) }
        assertEquals("amy", loaded.account)
        assertNull(loaded.errorMessage)

        // Signed out with nothing cached: the failure becomes the screen's error message.
        backend.currentUser = null
        // clearAllTables runs on a separate thread because Room rejects it on the main thread;
        // join makes the clearing finish before the next view model starts.
        Thread { database.clearAllTables() }.apply { start() }.join()
        // This second view model starts with no session and an empty cache, so its load can only
        // fail.
        val failed = awaitState(accountDeletion().uiState) { !it.loading && (it.account != null || it.errorMessage != null) }
        assertNull(failed.account)
        assertNotNull(failed.errorMessage)
        assertFalse(failed.loading)
    }

    @Test
    fun officialChannelTakesItsAccountFromTheConfig() {
        backend.officialAccount = "playone_official"
        // An empty officialAccount is the state before the config arrives, so the wait ends once
        // any value is set.
        val state = awaitState(StateViewModel(configRepository()).state) { it.officialAccount.isNotEmpty() }
        assertEquals("playone_official", state.officialAccount)
    }

    @Test
    fun userInfoLinksTheLevelInstructionsAndFollowsTheSignedInUser() {
        val config = configRepository()
        // The config is fetched before the view model is built, which lets the URL assertion below
        // run without waiting.
        runBlocking { config.fetchRemoteConfig() }
        // The image cache uses the same "config" preferences file as the config repository.
        val localStore = ImageCacheManager(prefs, dispatchers, CoroutineScope(Dispatchers.IO))
        val storage = retrofit.create(IpAndUploadApi::class.java)
        // The test never uploads anything; the uploader is built only because the view model's
        // constructor needs it.
        val uploader = MediaUploader(
            ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java), ResultCallAdapterFactory.create(retrofit, SkillApi::class.java),
            ResultCallAdapterFactory.create(retrofit, ChatApi::class.java), ResultCallAdapterFactory.create(retrofit, DispatchOrderApi::class.java),
            retrofit.create(AlbumApi2::class.java), ResultCallAdapterFactory.create(retrofit, ChatGroupApi::class.java),
            ResultCallAdapterFactory.create(retrofit, PostApi::class.java), ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java),
            AudioUploader(dispatchers, storage, context), ImageUploader(storage), VideoUploader(storage),
        )
        val repository = userRepository()
        val viewModel = PowerfulExposureViewModel(
            repository, uploader, ActionScope(context), UrlBuilder(dagger.Lazy { config }, dagger.Lazy { localStore }),
        )
        // The level-instruction URL is already set in the first state and ends with this path.
        assertTrue(viewModel.uiState.value.levelInstructionUrl.endsWith("/page/level_instruction_url"))
        // At start the database is empty and no one is signed in, so there is no user yet.
        assertNull(viewModel.uiState.value.userMe)

        // Once the profile is loaded (and stored), the screen shows it.
        backend.currentUser = amy
        // loadWithFallback stores the profile; the view model then shows it, and the wait below
        // ends once it does.
        runBlocking { repository.loadWithFallback() }
        assertEquals("u1", awaitState(viewModel.uiState) { it.userMe != null }.userMe?.id)
    }
}
