package unnamed

import android.content.Context
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The view models' start-up loads, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ViewModelStartupTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    // The view models resume on the main looper: idle it until the state is what the test waits for.
    private fun <T> awaitState(state: StateFlow<T>, done: (T) -> Boolean): T = runBlocking {
        withTimeout(10_000) {
            while (!done(state.value)) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            state.value
        }
    }

    private fun accountDeletion(): ChatViewModel {
        val api = retrofit.create(ProfileRemoteSource::class.java)
        val repository = UserRepository(
            UserLocalSource(database.getUserDao()) { api },
            UserProfileRepository(database, api),
            retrofit.create(NetworkClient::class.java),
            api,
        )
        return ChatViewModel(repository, AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { Json }), ActionScope(context))
    }

    @Test
    fun accountDeletionShowsTheSignedInAccountOrTheLoadError() {
        backend.currentUser = NetworkUserMe(
            "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "a.png", "hi",
            NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            listOf("music"), true, "INV", false, false, false, false, emptyList(), 2,
        )
        val loaded = awaitState(accountDeletion().uiState) { !it.loading && (it.account != null || it.errorMessage != null) }
        assertEquals("amy", loaded.account)
        assertNull(loaded.errorMessage)

        // Signed out with nothing cached: the failure becomes the screen's error message.
        backend.currentUser = null
        Thread { database.clearAllTables() }.apply { start() }.join()
        val failed = awaitState(accountDeletion().uiState) { !it.loading && (it.account != null || it.errorMessage != null) }
        assertNull(failed.account)
        assertNotNull(failed.errorMessage)
        assertFalse(failed.loading)
    }

    @Test
    fun officialChannelTakesItsAccountFromTheConfig() {
        backend.officialAccount = "playone_official"
        val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val api = retrofit.create(ApiService::class.java)
        val configRepository = ConfigRepository({ api }, dispatchers, CoroutineScope(Dispatchers.IO), prefs, { Json { ignoreUnknownKeys = true } })

        val state = awaitState(StateViewModel(configRepository).state) { it.officialAccount.isNotEmpty() }
        assertEquals("playone_official", state.officialAccount)
    }
}
