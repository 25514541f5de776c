/*
 * Tests PhoneRegionRepository over Retrofit, with an OkHttp interceptor playing the server. The
 * interceptor answers every request with one fixed status and body, makes no network call, and
 * counts each call in the calls field. One test reads a served list; the other fails every call to
 * see the retry count and what the repository returns instead.
 */
package unnamed

import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class PhoneRegionRepositoryTest {
    /**
     * Counts requests reaching the interceptor; a new test instance starts it at zero.
     */
    private var calls = 0

    /** The repository over an API whose area-code endpoint answers [code] with [body]. */
    private fun repository(code: Int, body: String): PhoneRegionRepository {
        val json = Json { ignoreUnknownKeys = true }
        val server = Interceptor { chain ->
            calls++
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        return PhoneRegionRepository(
            Retrofit.Builder().baseUrl("http://api.test/")
                .client(OkHttpClient.Builder().addInterceptor(server).build())
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build().create(ApiService::class.java)
        )
    }

    @Test
    fun servedAreaCodesAreListed() {
        val regions = runBlocking {
            repository(200, """{"code":0,"msg":"ok","data":[{"country":"JP","code":"81"}]}""").getRegionCodes(false)
        }
        assertEquals(listOf(PhoneRegionData("JP", "81")), regions)
    }

    @Test
    fun failedFetchIsTriedThreeTimesThenFallsBackToTaiwan() {
        // Each try gets a 500, so calls ends at 3 and the result is the single TW/886 entry rather
        // than an exception.
        val regions = runBlocking { repository(500, "{}").fetchRegionCodes() }
        assertEquals(3, calls)
        assertEquals(listOf(PhoneRegionData("TW", "886")), regions)
    }
}
