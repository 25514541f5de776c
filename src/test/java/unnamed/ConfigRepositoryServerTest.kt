/*
 * Tests ConfigRepository.fetchRemoteConfig over a real Retrofit ApiService aimed at a loopback
 * HttpServer. The server answers every path with one JSON config and the status held in the status
 * field. A successful fetch is expected to request only /api/system/v1/config, decode the domains
 * and version data, and persist them so a second repository reads them back through
 * loadCachedConfig. A 500 is expected to surface as Retrofit's HttpException and leave nothing in
 * preferences.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** ConfigRepository over the Retrofit ApiService, answered by a server on the loopback address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigRepositoryServerTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()
    /**
     * The handler reads this per request, so a test can set it before fetching; the body stays the
     * same config whatever the status.
     */
    private var status = 200

    // The server's config with every optional section sent as null.
    private val config = buildJsonObject {
        put("code", 0)
        put("msg", "ok")
        putJsonObject("data") {
            put("api_domain", "https://api.test/")
            put("msg_domain", "https://msg.test/")
            put("web_domain", "https://web.test/")
            putJsonObject("app_version") {
                putJsonObject("android") { put("version", "2.0.0"); put("force_update", 1); put("minSupportedVersion", "1.5.0") }
            }
            val links = NetworkNativeLinkData.serializer().descriptor
            // Writes one URL per property of NetworkNativeLinkData, keyed by its serial name, so
            // the object stays complete if properties are added or renamed.
            putJsonObject("native_link") { repeat(links.elementsCount) { put(links.getElementName(it), "https://web.test/$it") } }
            // These sections are sent as explicit JSON nulls, so decoding must accept null for
            // each of them.
            listOf("block", "line", "post_limit", "voice_chat", "platform_setting", "android_audit_version", "official_account", "fast_introduction")
                .forEach { put(it, JsonNull) }
        }
    }.toString()

    init {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
            val body = config.toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Each call builds a new repository over the same prefs, so a later instance sees only what an
     * earlier one persisted.
     */
    private fun repository(): ConfigRepository {
        val json = Json { ignoreUnknownKeys = true }
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(ApiService::class.java)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        // A scope that is already cancelled, so the start-up warm-up does not fetch.
        return ConfigRepository({ api }, dispatchers, CoroutineScope(Job().apply { cancel() }), prefs, { json })
    }

    @Test
    fun configIsFetchedFromTheServerAndStored() = runBlocking {
        val config = repository().fetchRemoteConfig()

        // Exactly one request is expected. The cancelled scope kept the start-up fetch from
        // running, so this request comes from fetchRemoteConfig alone.
        assertEquals(listOf("GET /api/system/v1/config"), requests)
        assertEquals("https://msg.test/", config.msgDomain)
        assertEquals("1.5.0", config.appVersion.versionData.minSupportedVersion)
        // The second repository is built after the fetch and issues no request of its own, so its
        // apiDomain can only come from the stored copy.
        assertEquals("https://api.test/", repository().loadCachedConfig()?.apiDomain)
    }

    @Test
    fun aServerErrorIsThrownAndNothingIsStored() = runBlocking {
        // The server still sends the valid config body; only the status marks the failure, so the
        // test shows that the status alone decides the outcome.
        status = 500
        try {
            repository().fetchRemoteConfig()
            fail("expected HttpException")
        } catch (e: HttpException) {
            assertEquals(500, e.code())
        }
        // The test reads the stored config's preference key directly; it stays null because the
        // failed fetch persisted nothing.
        assertNull(prefs.getString("app.config_data", null))
    }
}
