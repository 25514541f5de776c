/*
 * Serves a remote config from a JDK HttpServer on a free loopback port, fetches it through
 * ConfigRepository, and builds CaptchaHost over that repository. The captcha block is added to the
 * config only when captchaEnabled is set, so each host() call reflects the value assigned just
 * before it. With enabled set to 1, launchInScope is expected to show the captcha and hold back
 * the action. With 0 or a missing block, the action runs at once. reset hides the captcha again.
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** CaptchaHost shows the captcha when the server's config enables it, else runs the action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptchaHostTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
    /**
     * Port 0 lets the OS pick a free port; host() reads the chosen one from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The handler reads this on every request, so changing it between host() calls changes the
     * next config served.
     */
    private var captchaEnabled: Int? = null

    init {
        server.createContext("/") { exchange ->
            val body = buildJsonObject {
                put("code", 0)
                put("msg", "ok")
                putJsonObject("data") {
                    put("api_domain", "https://api.test/")
                    put("msg_domain", "https://msg.test/")
                    put("web_domain", "https://web.test/")
                    putJsonObject("app_version") {
                        putJsonObject("android") { put("version", "2.0.0"); put("force_update", 0); put("minSupportedVersion", "1.5.0") }
                    }
                    // Fills every element of NetworkNativeLinkData's descriptor with a distinct
                    // URL, so none of that object's fields is missing from the response.
                    val links = NetworkNativeLinkData.serializer().descriptor
                    putJsonObject("native_link") { repeat(links.elementsCount) { put(links.getElementName(it), "https://web.test/$it") } }
                    // These sections are sent as explicit JSON nulls.
                    listOf("block", "line", "post_limit", "voice_chat", "platform_setting", "android_audit_version", "official_account", "fast_introduction")
                        .forEach { put(it, JsonNull) }
                    captchaEnabled?.let { enabled -> putJsonObject("captcha") { put("enabled", enabled) } }
                }
            }.toString().toByteArray()
            // The length is the byte count rather than the string length, because the body is
            // written as bytes.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /** A host over a repository that has fetched the server's config. */
    private fun host(): CaptchaHost {
        val json = Json { ignoreUnknownKeys = true }
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(ApiService::class.java)
        // Unconfined dispatchers run the repository's work on the calling thread.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        // The scope's Job is cancelled up front, so anything the repository launches in it never
        // runs; only the awaited fetchRemoteConfig does any work.
        val repository = ConfigRepository({ api }, dispatchers, CoroutineScope(Job().apply { cancel() }), prefs, { json })
        // The config is fetched before CaptchaHost is created, so the host sees the served captcha
        // setting.
        runBlocking { repository.fetchRemoteConfig() }
        return CaptchaHost(repository)
    }

    @Test
    fun theCaptchaIsShownOnlyWhenTheConfigEnablesIt() {
        var actions = 0
        captchaEnabled = 1
        val enabled = host()
        // With the captcha enabled, the action is held back and the captcha is shown instead.
        enabled.launchInScope { actions++ }
        assertEquals(CaptchaUiState(true), enabled.uiState.value)
        assertEquals(0, actions)
        enabled.reset()
        assertEquals(CaptchaUiState(false), enabled.uiState.value)

        // A value of 0 and an absent captcha block both count as disabled; each runs the action
        // once, bringing actions to 2.
        for (setting in listOf(0, null)) {
            captchaEnabled = setting
            val disabled = host()
            disabled.launchInScope { actions++ }
            assertEquals(CaptchaUiState(false), disabled.uiState.value)
        }
        assertEquals(2, actions)
    }
}
