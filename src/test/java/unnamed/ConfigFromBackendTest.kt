package unnamed

import android.app.Application
import android.content.Context
import com.pk.playone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigFromBackendTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = startBackend()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun configIsFetchedFromTheBackendAtTheDefaultHost() = runBlocking {
        // The API service as the program builds it: Retrofit on the default host, kotlinx JSON.
        val api = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build().create(ApiService::class.java)
        val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        backend.latestVersion = "2.1.0"
        backend.minSupportedVersion = "2.0.0"
        val repository = ConfigRepository({ api }, dispatchers, CoroutineScope(Dispatchers.Unconfined), prefs, { Json })

        val config = repository.fetchRemoteConfig()
        assertEquals("2.1.0", config.appVersion.versionData.version)
        assertEquals("2.0.0", config.appVersion.versionData.minSupportedVersion)
        // The config sends the app's other requests to the host it was fetched from.
        assertEquals(host, ApiHostResolver(context) { repository }.resolveHost(null))
    }
}
