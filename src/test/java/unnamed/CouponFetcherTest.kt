/*
 * Tests CouponFetcher and loadHomeFeed against an in-process backend whose stores are seeded
 * directly, with every API built on one shared Retrofit instance. The field initializers start a
 * fresh backend for each test, and close stops it, so seeded coupons, categories and players never
 * carry over between tests.
 */
package unnamed

import com.pk.data.network.response.CategoryData
import com.pk.data.network.response.CouponData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.PlayerData
import kotlinx.coroutines.coroutineScope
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
    /**
     * Both UrlBuilder lambdas throw IllegalStateException if invoked, so any path that reaches
     * them fails the test instead of reading configuration.
     */
    private val fetcher = CouponFetcher(
        ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java),
        retrofit.create(RankApi::class.java),
        ResultCallAdapterFactory.create(retrofit, ApiService::class.java),
        ResultCallAdapterFactory.create(retrofit, MiniGameApi::class.java),
        UrlBuilder({ error("not read") }, { error("not read") }),
    )

    @After
    fun close() = backend.stop()

    @Test
    fun fetchesTheAvailableCouponsAndNoneWhenTheServerFails() = runBlocking {
        backend.addCoupon("ten off", 10, 100)
        // A used coupon is seeded next to an unused one, and only the unused name is expected
        // back, so the fetch must leave used coupons out.
        backend.addCoupon("spent", 5, 50, used = true)
        assertEquals(listOf("ten off"), fetcher.fetchCoupons().map { it.name })

        // Every retry fails: the failure is swallowed.
        backend.stop()
        assertEquals(emptyList<CouponData>(), fetcher.fetchCoupons())
    }

    @Test
    fun theHomeFeedKeepsFourSkillsAndSplitsTheHotPlayersNineFourAndTheRest() = runBlocking {
        // Six skills in one category; the feed is expected to keep the first four, in order.
        backend.skillCatalog.categories.add(CategoryData(1, "Games", (1..6).map { NetworkSimpleSkillData(id = it, name = "s$it", unit = "round") }))
        // With fifteen players the expected split is p0 to p8 (nine) as most popular, p9 to p12
        // (four) as the first recommended part, and p13 and p14 as the rest.
        repeat(15) { backend.addPlayer("p$it", skillId = 1) }

        // coroutineScope returns only after every child coroutine launched in it has finished, so
        // the feed is complete before the assertions run.
        val feed = coroutineScope { loadHomeFeed(fetcher) }
        assertEquals(listOf("s1", "s2", "s3", "s4"), feed.hotSkills.map { (it as HotSkill).name })
        val names = listOf(feed.mostPopularPlayers, feed.firstPartRecommendPlayers, feed.lastPartRecommendPlayers)
            .map { part -> part.map { (it as PlayerData).user.name } }
        assertEquals(listOf((0..8).map { "p$it" }, (9..12).map { "p$it" }, listOf("p13", "p14")), names)
    }
}
