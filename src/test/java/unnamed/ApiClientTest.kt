package unnamed

import android.app.Application
import android.content.Context
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import com.pk.playone.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers

/** The main API client as ServiceFactory4 cases 11 and 12 build it: host rewrite and Result calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    /**
     * probe() has no domain header and goes to the configured api domain. config() carries
     * DOMAIN:CONFIG and stays on the default host.
     */
    interface Probe {
        @GET("/api/probe")
        suspend fun probe(): Result<ApiResponse>

        @Headers("DOMAIN:CONFIG")
        @GET("/api/system/v1/config")
        suspend fun config(): Result<ApiResponse>
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<Request>()
    /**
     * HTTP status and body returned by the fake last interceptor, which each test can change
     * between calls.
     */
    private var answer = 200 to "{}"
    /** Runs the answer of a call: at once on the calling thread, or later. */
    private var deliver: (Runnable) -> Unit = Runnable::run

    /**
     * Every native_link field is filled from the serializer's descriptor, so the object decodes
     * without listing the field names by hand. The remaining keys are set to JSON null.
     */
    private val served = Json.decodeFromJsonElement(NetworkConfigData.serializer(), buildJsonObject {
        put("api_domain", "https://api.test/")
        put("msg_domain", "https://msg.test/")
        put("web_domain", "https://web.test/")
        putJsonObject("app_version") {
            putJsonObject("android") { put("version", "2.0.0"); put("force_update", 0); put("minSupportedVersion", "1.0.0") }
        }
        val links = NetworkNativeLinkData.serializer().descriptor
        putJsonObject("native_link") { repeat(links.elementsCount) { put(links.getElementName(it), JsonPrimitive("https://web.test/$it")) } }
        listOf("block", "line", "post_limit", "voice_chat", "platform_setting",
            "android_audit_version", "official_account", "fast_introduction").forEach { put(it, JsonNull) }
    })

    private val probe: Probe by lazy {
        // Every ApiService method called through this proxy returns the same config response,
        // whatever the method or its arguments.
        val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, _, _ ->
            ApiDataResponse(served)
        } as ApiService
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        val repository = ConfigRepository({ api }, dispatchers, CoroutineScope(Dispatchers.Unconfined), prefs, { Json })
        // Interceptors run in the order they were added, so the recording one sees the request
        // after the host rewrite.
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiHostInterceptor(ApiHostResolver(context) { repository }))
            .addInterceptor { chain ->
                sent += chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(answer.first).message("")
                    .body(answer.second.toResponseBody("application/json".toMediaType())).build()
            }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(context.getString(R.string.default_api_host))
            .callFactory { request ->
                object : okhttp3.Call by client.newCall(request) {
                    override fun enqueue(responseCallback: okhttp3.Callback) = deliver { responseCallback.onResponse(this, execute()) }
                }
            }
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ResultCallAdapterFactory(1))
            .build()
        ResultCallAdapterFactory.create(retrofit, Probe::class.java)
    }

    @Test
    fun requestsGoToTheConfiguredApiDomainAndConfigRequestsToTheDefaultHost() = runBlocking {
        probe.probe()
        probe.config()
        assertEquals("https://api.test/api/probe", sent[0].url.toString())
        assertEquals(context.getString(R.string.default_api_host) + "api/system/v1/config", sent[1].url.toString())
        // The rewrite consumes the DOMAIN header, so it is not sent on.
        assertNull(sent[1].header("DOMAIN"))
    }

    @Test
    fun resultCallsReturnTheBodyOrTheHttpErrorAsAValue() = runBlocking {
        // answered before the caller suspends (returned at once), then after it has suspended (resumed)
        for (delivery in listOf<(Runnable) -> Unit>(Runnable::run, { launch { it.run() } })) {
            deliver = delivery
            // An HTTP 200 is a success even when the body's code is nonzero, so getOrThrow yields
            // code 3.
            answer = 200 to """{"code":3,"msg":"no"}"""
            assertEquals(3, probe.probe().getOrThrow().code)
            // A 500 becomes a failed Result that holds the HttpException instead of throwing it.
            answer = 500 to ""
            assertEquals(500, (probe.probe().exceptionOrNull() as HttpException).code())
        }
    }
}
