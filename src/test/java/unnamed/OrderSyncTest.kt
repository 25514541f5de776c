/*
 * Tests OrderSync and CalendarViewModel against the backend. It covers which orders each list
 * returns for the signed-in user and how order actions move an order's status and update
 * OrderCache. It also covers how the calendar's status and day filters pick the days and orders
 * shown. Each test signs a user in by setting backend.currentUser, seeds backend.orders, then
 * compares both the returned data and cache.orderCache. Refusals are checked through the HTTP code
 * of Retrofit's HttpException. The backend is stopped after each test.
 */
package unnamed

import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.OrderData
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.OrderStatus
import com.pk.data.serialize.ReviewStatus
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class OrderSyncTest {
    private val backend = startBackend()
    private val api = backendRetrofit().create(OrderApi::class.java)
    private val cache = OrderCache()
    /**
     * One cache is shared by the sync and, in the calendar test, by the view model, so each sees
     * the entries the other writes.
     */
    private val sync = OrderSync(api, cache)

    @After
    fun close() = backend.stop()

    @Test
    fun theCaseListIsTheCompanionsOrdersAndFillsTheCache() = runBlocking {
        signIn("c1")
        listOf(order(1, boss = "b1", companion = "c1"), order(2, boss = "c1", companion = "c2"), order(3, boss = "b2", companion = "c1"))
            .forEach { backend.orders[it.id] = it }

        // Only orders 1 and 3 have c1 as player. They come back in descending id order, and only
        // they land in the cache; order 2 does not.
        assertEquals(listOf(3L, 1L), sync.fetchOrderList(1, 20).map { it.id })
        assertEquals(setOf(1L, 3L), cache.orderCache.keys)
        // The other list is the boss's.
        assertEquals(listOf(2L), sync.fetchOrderPage(1, 20).map { it.id })
    }

    @Test
    fun theCompanionAcceptsAndTheBossCompletesAnOrder() = runBlocking {
        backend.orders[7] = order(7, boss = "b1", companion = "c1")

        signIn("c1")
        // As the player, fetchOrderByCode moves the CHARGED order to PLAYER_CONFIRMED. The cached
        // entry follows, and the cache's events replay cache holds a single Unit.
        assertEquals(OrderStatus.PLAYER_CONFIRMED, sync.fetchOrderByCode(7).data.orderStatus)
        assertEquals(OrderStatus.PLAYER_CONFIRMED, cache.orderCache.getValue(7).orderStatus)
        assertEquals(listOf(Unit), cache.events.replayCache)
        // The companion may not complete it, nor reject it once accepted.
        expectFailure(403) { sync.fetchOrderByNumber(7) }
        expectFailure(409) { sync.fetchOrder(7) }

        signIn("b1")
        // Signed in as the boss, fetchOrderByNumber completes the accepted order.
        assertEquals(OrderStatus.COMPLETED, sync.fetchOrderByNumber(7).data.orderStatus)
        // A further action on the completed order answers 409. The cached status stays COMPLETED,
        // so the failed call leaves the cache unchanged.
        expectFailure(409) { sync.fetchOrderRemote(7) }
        assertEquals(OrderStatus.COMPLETED, cache.orderCache.getValue(7).orderStatus)
    }

    @Test
    fun theCaseCalendarShowsTheDaysOfTheChosenStatusesAndTheCasesOfTheChosenDay() {
        signIn("c1")
        val march5 = LocalDateTime.of(2026, 3, 5, 20, 0)
        val march9 = LocalDateTime.of(2026, 3, 9, 21, 0)
        // Order 1 is charged on the earlier day, and order 2 is completed on the later day. Order
        // 3 belongs to another player, and order 4 is completed on the earlier day for another
        // boss.
        listOf(
            order(1, boss = "b1", companion = "c1").copy(serveTime = march5),
            order(2, boss = "b1", companion = "c1").copy(serveTime = march9, orderStatus = OrderStatus.COMPLETED),
            order(3, boss = "b1", companion = "c2").copy(serveTime = march9),
            order(4, boss = "b2", companion = "c1").copy(serveTime = march5, orderStatus = OrderStatus.COMPLETED),
        ).forEach { backend.orders[it.id] = it }

        val model = CalendarViewModel(sync, cache)
        // Waits for both a finished load and a non-empty item list, not for the load state alone.
        idleUntil { model.uiState.value.loadState == LoadState3.Loaded && model.uiState.value.orderItems.isNotEmpty() }
        // Ongoing at first: the charged case's day, and with no day chosen every ongoing case.
        assertEquals(listOf(march5.toLocalDate()), model.uiState.value.selectedDates)
        assertEquals(listOf(1L), model.uiState.value.orderItems.map { it.id })

        // The view model reacts to the shared cache's filter state, not to a call on itself. With
        // status 1 it shows two days, those of orders 2 and 4, both completed.
        cache.filterStatusState.value = 1
        idleUntil { model.uiState.value.selectedDates.size == 2 }
        assertEquals(listOf(march5.toLocalDate(), march9.toLocalDate()), model.uiState.value.selectedDates)
        // Choosing the later day leaves order 2 only. Order 4 falls on the other day, and order 3
        // belongs to another player.
        cache.filterDateState.value = march9.toLocalDate()
        idleUntil { model.uiState.value.orderItems.map { it.id } == listOf(2L) }
        // The finished cases of March 9 only.
        assertEquals(listOf(2L), model.uiState.value.orderItems.map { it.id })
    }

    /**
     * Fails the test unless the call throws an HttpException with the given code. Any other
     * exception escapes. A success reaches fail(), whose AssertionError is not caught here and so
     * propagates.
     */
    private suspend fun expectFailure(code: Int, call: suspend () -> Unit) {
        try {
            call()
            fail("expected HTTP $code")
        } catch (expected: HttpException) {
            assertEquals(code, expected.code())
        }
    }

    /**
     * Signing in here only sets backend.currentUser. The same api, cache and sync stay in use
     * across accounts.
     */
    private fun signIn(id: String) {
        backend.currentUser = NetworkUserMe(
            id, id, NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", id, null, "a.png", "hi",
            NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), NetworkNobleBadge("duke", "d.png")),
            listOf("music"), true, "INV", false, false, false, false,
            listOf(DecorationMeta(DecorationCategory.MEDAL, "m1")), 2,
        )
    }

    /**
     * Every order starts CHARGED, unreviewed and without a serve time. Tests change these through
     * copy.
     */
    private fun order(id: Long, boss: String, companion: String) = OrderData(
        id = id, bossUserId = boss, playerUserId = companion, skillId = 1, pricePerUnit = 100, quantity = 1,
        profit = 0f, consume = 100f, remark = null, serveTime = null, orderStatus = OrderStatus.CHARGED,
        reviewStatus = ReviewStatus.UNCOMMENTED, skill = NetworkSimpleSkillData(name = "game", unit = "round"),
        playerInfo = null, bossInfo = null, reviewInfo = null, countDown = null, expiredTime = null, coupon = null,
        couponDiscount = null, exclusiveDiscount = null, roomId = null, reviewExpiredTime = null, isReviewExpired = null,
    )
}
