/*
 * Tests ConfigRepository with ApiService replaced by a java.lang.reflect.Proxy that answers
 * getConfig with a decoded NetworkConfigData and counts the calls. Building a repository on an
 * Unconfined scope runs its start-up fetch during construction. The tests use this to check three
 * things: the config is fetched once and later read from stored preferences; ApiHostResolver picks
 * a host for each domain tag; and a failing start-up fetch never reaches the scope's exception
 * handler.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.pk.data.network.response.FeedVideoUploadLimit
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.playone.R
import java.lang.reflect.Proxy
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
    /**
     * Incremented by the proxy on each getConfig call, so the assertions below can count fetches
     * across repositories.
     */
    private var configCalls = 0

    // The server's config with every optional section sent as null.
    private val served = Json.decodeFromJsonElement(NetworkConfigData.serializer(), buildJsonObject {
        put("api_domain", "https://api.test/")
        put("msg_domain", "https://msg.test/")
        put("web_domain", "https://web.test/")
        putJsonObject("app_version") {
            putJsonObject("android") { put("version", "2.0.0"); put("force_update", 0); put("minSupportedVersion", "1.0.0") }
        }
        val links = NetworkNativeLinkData.serializer().descriptor
        putJsonObject("native_link") { repeat(links.elementsCount) { put(links.getElementName(it), JsonPrimitive("https://web.test/$it")) } }
        listOf("block", "line", "post_limit", "voice_chat", "platform_setting", "android_audit_version", "official_account", "fast_introduction")
            .forEach { put(it, JsonNull) }
    })

    /**
     * The proxy is invoked for every ApiService method, and check throws for anything but
     * getConfig. Returning a value directly, rather than suspending, makes that value the suspend
     * call's result.
     */
    private val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
        check(method.name == "getConfig")
        configCalls++
        ApiDataResponse(served)
    } as ApiService

    /**
     * Every repository shares the same prefs and an Unconfined scope, so its start-up work
     * completes before the constructor returns.
     */
    private fun repository() =
        ConfigRepository({ api }, dispatchers, CoroutineScope(Dispatchers.Unconfined), prefs, { Json })

    @Test
    fun configIsFetchedOnceThenServedFromMemoryAndPreferences() = runBlocking {
        val first = repository()
        // Construction alone has already fetched once, before getConfig is called.
        assertEquals(1, configCalls)
        assertEquals("https://api.test/", first.getConfig().apiDomain)

        // A new repository (next app start) reads the stored copy and does not fetch.
        val stored = repository().getConfig()
        assertEquals(1, configCalls)
        // The sections sent as null still read as values here: 100.0 and 60, costs 5 through 8,
        // and false. The test expects these as the defaults that replace a null section.
        assertEquals(FeedVideoUploadLimit(100.0, 60), stored.feedVideoUploadLimit)
        assertEquals((5..8).toList(), stored.voiceChat.costRange)
        assertEquals(false, stored.serverBlocked)
        assertEquals("1.0.0", stored.appVersion.versionData.minSupportedVersion)
    }

    @Test
    fun configRequestsUseTheDefaultHostAndOthersTheConfiguredDomains() {
        val repository = repository()
        val resolver = ApiHostResolver(context) { repository }
        // The DOMAIN:CONFIG tag is expected to resolve to the built-in default host from resources
        // rather than to a configured domain. The config can therefore be fetched before any of
        // its domains are known.
        assertEquals(context.getString(R.string.default_api_host), resolver.resolveHost("DOMAIN:CONFIG"))
        // No tag maps to the config's api_domain, and DOMAIN:MSG maps to its msg_domain.
        assertEquals("https://api.test/", resolver.resolveHost(null))
        assertEquals("https://msg.test/", resolver.resolveHost("DOMAIN:MSG"))
    }

    @Test
    fun aFailedStartUpFetchIsNotThrownIntoTheAppScope() {
        // Every call on this proxy throws, as a server that cannot be reached would.
        val down = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, _, _ ->
            throw IOException("server down")
        } as ApiService
        var uncaught: Throwable? = null
        val scope = CoroutineScope(Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> uncaught = e })
        ConfigRepository({ down }, dispatchers, scope, prefs, { Json })
        // The handler recorded nothing and the constructor returned normally, so the repository is
        // expected to catch its start-up fetch's IOException itself.
        assertNull(uncaught)
    }
}
