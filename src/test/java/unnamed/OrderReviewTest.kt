/*
 * Drives OrderReviewModel against the backend to check a boss's review of an order. A completed
 * order records the star count, the comment text and at most three labels, and an order in another
 * status is refused. Each test sets the backend's current user and seeds backend.orders. It then
 * builds the model from that order, four labels and an OrderSync over OrderApi and a fresh
 * OrderCache. Outcomes arrive on eventFlow, which awaitEvent reads on a separate thread while it
 * pumps the main looper. The test then reads back what the backend stored.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import backend.BackendServer
import com.pk.data.network.response.DecorationMeta
import com.pk.data.network.response.LabelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.OrderData
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.OrderStatus
import com.pk.data.serialize.ReviewStatus
import com.pk.feature.order.order_center.review.ReviewUiEvent
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class OrderReviewTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    /**
     * A single OrderApi on the default host, so it talks to the server started on that host's
     * port.
     */
    private val api = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build().create(OrderApi::class.java)
    /**
     * Four labels, one more than the three that the first test expects the model to keep.
     */
    private val labels = listOf(LabelData(1, "fun"), LabelData(2, "kind"), LabelData(3, "skilled"), LabelData(4, "calm"))

    @After
    fun close() = backend.stop()

    @Test
    fun theBossReviewsACompletedOrderWithAtMostThreeLabels() {
        backend.currentUser = user("b1")
        backend.orders[7] = order(7, OrderStatus.COMPLETED)
        // The model is given the OrderData object held in the backend's map.
        val model = OrderReviewModel(backend.orders.getValue(7), labels, OrderSync(api, OrderCache()), ActionScope(context))

        model.onStarChange(4)
        // Clicks all four labels as not yet selected. The assertion below expects only ids 1, 2
        // and 3 to reach the backend, so the fourth click is dropped.
        labels.forEach { label -> model.onLabelClick(LabelSelection(label, false)) }
        // The comment is typed into the model's text field state, not passed as an argument.
        model.reviewStateFlow.value.reviewState.setTextAndPlaceCursorAtEnd("good game")
        // submit returns nothing. The result shows up later as an event on eventFlow.
        model.submit()

        assertEquals(ReviewUiEvent.CommentSubmitEvent, awaitEvent(model))
        // reviewInfo is read from the backend's order 7, so the check covers what the server
        // recorded.
        val review = backend.orders.getValue(7).reviewInfo!!
        assertEquals(Triple(4, "good game", listOf(1, 2, 3)), Triple(review.star, review.content, review.labels!!.map { it.id }))
    }

    @Test
    fun aRefusedReviewEndsLoadingAndReportsTheFailure() {
        backend.currentUser = user("b1")
        backend.orders[8] = order(8, OrderStatus.CHARGED)
        val model = OrderReviewModel(backend.orders.getValue(8), labels, OrderSync(api, OrderCache()), ActionScope(context))

        // Submitted with no stars, labels or text chosen.
        model.submit()

        // The order is not completed: the stand-in answers 409, which the model reports.
        assertTrue(awaitEvent(model) is ReviewUiEvent.ReviewFailed)
        // loading must drop back to false after the failure, or the review would stay in its busy
        // state.
        assertEquals(false, model.reviewStateFlow.value.loading)
    }

    // The request goes out on the io threads and its outcome comes back on the main looper.
    private fun awaitEvent(model: OrderReviewModel): ReviewUiEvent {
        // Written by the collector thread and read here. The join below makes that write visible
        // before the return.
        var event: ReviewUiEvent? = null
        // The collector blocks its own thread on the first event, so this thread stays free to
        // idle the main looper that delivers it. If no event arrives within 5 seconds, withTimeout
        // throws in that thread, event stays null and the !! below fails.
        val collector = Thread { event = runBlocking { withTimeout(5000) { model.eventFlow.first() } } }.apply { start() }
        // Up to 100 rounds of idling and 50 ms sleeps, about the same 5 seconds as the collector's
        // timeout.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (event == null) Thread.sleep(50)
        }
        collector.join()
        return event!!
    }

    /**
     * Puts the id into three of the fields. Every other value is fixed.
     */
    private fun user(id: String) = NetworkUserMe(
        id, id, NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", id, null, "a.png", "hi",
        NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
        OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), NetworkNobleBadge("duke", "d.png")),
        listOf("music"), true, "INV", false, false, false, false,
        listOf(DecorationMeta(DecorationCategory.MEDAL, "m1")), 2,
    )

    /**
     * An order from boss b1 to player c1 with the given id and status. It is unreviewed and has no
     * review info, so a test can see exactly what a review adds.
     */
    private fun order(id: Long, status: OrderStatus) = OrderData(
        id = id, bossUserId = "b1", playerUserId = "c1", skillId = 1, pricePerUnit = 100, quantity = 1,
        profit = 0f, consume = 100f, remark = null, serveTime = null, orderStatus = status,
        reviewStatus = ReviewStatus.UNCOMMENTED, skill = NetworkSimpleSkillData(name = "game", unit = "round"),
        playerInfo = null, bossInfo = null, reviewInfo = null, countDown = null, expiredTime = null, coupon = null,
        couponDiscount = null, exclusiveDiscount = null, roomId = null, reviewExpiredTime = null, isReviewExpired = null,
    )
}
