package unnamed

import android.content.Context
import backend.BackendServer
import com.pk.data.network.response.CouponData
import com.pk.playone.R
import java.net.URI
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
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class CouponFetcherTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(wn2(1))
        .build()
    private val fetcher = CouponFetcher(
        wn2.create(retrofit, VoiceRoomApi2::class.java),
        retrofit.create(RankApi::class.java),
        wn2.create(retrofit, ApiService::class.java),
        wn2.create(retrofit, MiniGameApi::class.java),
        UrlBuilder({ error("not read") }, { error("not read") }),
    )

    @After
    fun close() = backend.stop()

    @Test
    fun fetchesTheAvailableCouponsAndNoneWhenTheServerFails() = runBlocking {
        backend.addCoupon("ten off", 10, 100)
        backend.addCoupon("spent", 5, 50, used = true)
        assertEquals(listOf("ten off"), fetcher.fetchCoupons().map { it.name })

        // Every retry fails: the failure is swallowed.
        backend.stop()
        assertEquals(emptyList<CouponData>(), fetcher.fetchCoupons())
    }
}
