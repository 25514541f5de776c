/*
 * Builds a SplashViewModel from real repositories backed by the local backend, an in-memory
 * database and one SharedPreferences file. The test then runs the version-update step. firstEvent
 * idles the main looper and polls the events flow until an event arrives. The backend's minimum
 * version, latest version and force flag decide which ShowUpdateEvent comes first.
 */
package unnamed

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()

    @After
    fun stop() {
        backend.stop()
        database.close()
    }

    /**
     * Each call builds a new view model and a new IO-dispatched scope, but shares the database and
     * the "splash" preferences.
     */
    private fun viewModel(): SplashViewModel {
        val retrofit = backendRetrofit()
        val api = ResultCallAdapterFactory.create(retrofit, ApiService::class.java)
        val prefs = context.getSharedPreferences("splash", Context.MODE_PRIVATE)
        // IO serves as both the IO and the default dispatcher; only the main slot is Main.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val scope = CoroutineScope(Dispatchers.IO)
        val auth = SharedPreferencesAuthStore(prefs) { Json }
        val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles },
            UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java),
            profiles,
        )
        return SplashViewModel(
            AppInfoHolder(),
            ConfigRepository({ api }, dispatchers, scope, prefs, { Json }),
            AdRepository(api, AuthStateHolder(auth), dispatchers, prefs),
            ImagePreloader(OkHttpClient()),
            QuickLoginUseCase(),
            scope,
            AnalyticsTracker(prefs, auth, scope, users),
            TrackerFactory(),
            prefs,
            ImageCacheManager(prefs, dispatchers, scope),
            StepRouter(),
        )
    }

    // The view model resumes on the main looper: idle it until the first event comes.
    private fun firstEvent(viewModel: SplashViewModel): Any = runBlocking {
        viewModel.runStep(SplashStep.VersionUpdate)
        withTimeout(10_000) {
            var event: Any? = null
            // Each pass idles the main looper, then waits up to 50 ms for an event, repeating
            // until one arrives or ten seconds pass.
            while (event == null) {
                ShadowLooper.idleMainLooper()
                event = withTimeoutOrNull(50) { viewModel.events.first() }
            }
            event
        }
    }

    @Test
    fun versionGateForcesTheUpdateBelowTheMinimumAndOffersItBelowTheLatest() {
        // The app is 1.0 (AppInfoHolder): below the minimum the update is forced, whatever the flag.
        backend.minSupportedVersion = "1.1.0"
        backend.latestVersion = "1.2.0"
        // The force flag is false, yet the expected event is forced, because the minimum version
        // is above the app's.
        backend.forceUpdate = false
        assertEquals(ShowUpdateEvent(true), firstEvent(viewModel()))
        // Supported but not the latest: the update is offered as the config's flag says.
        backend.minSupportedVersion = "0.9.0"
        // With the minimum lowered to 0.9.0 and the latest still 1.2.0, the update is offered but
        // not forced, following the false flag.
        assertEquals(ShowUpdateEvent(false), firstEvent(viewModel()))
    }
}
