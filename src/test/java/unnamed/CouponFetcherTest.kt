package unnamed

import com.pk.data.network.response.CouponData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponFetcherTest {
    private val backend = startBackend()
    private val retrofit = backendRetrofit()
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
