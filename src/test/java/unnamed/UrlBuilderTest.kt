package unnamed

import android.app.Application
import android.content.Context
import com.pk.playone.R
import dagger.Lazy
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
class UrlBuilderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = startBackend()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun webPagesGetTheInAppLanguageUnlessTheyHaveOne() = runBlocking {
        val api = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build().create(ApiService::class.java)
        val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        // Unconfined dispatchers run the config and cache work in place on the calling thread
        // until their first suspension, so runBlocking sees the results without idling the looper.
        val config = ConfigRepository({ api }, dispatchers, CoroutineScope(Dispatchers.Unconfined), prefs, { Json })
        val localStore = ImageCacheManager(prefs, dispatchers, CoroutineScope(Dispatchers.Unconfined))
        val urls = UrlBuilder(Lazy { config }, Lazy { localStore })
        config.fetchRemoteConfig()
        // Japanese gives the ja-JP tag in both built links.
        localStore.localeState.value = AppLanguage.Japanese
        // The expected URLs join the host, without its trailing slash, to the language tag.
        val web = host.removeSuffix("/")
        assertEquals("$web/ja-JP/page/term_of_service_url", urls.inviteUrl())
        assertEquals("$web/ja-JP/page/sand_task_center_url#daily-task", urls.dailyTaskUrl())
        // This URL already holds ko-KR, so the in-app Japanese is not applied.
        assertEquals("$web/ko-KR/page/x", urls.resolveUrl("$web/ko-KR/page/x"))
        assertEquals("https://elsewhere.test/x", urls.resolveUrl("https://elsewhere.test/x"))
    }
}
