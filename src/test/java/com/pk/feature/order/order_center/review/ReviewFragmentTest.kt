/*
 * Checks that a review submitted from the review fragment reaches the backend with the stars and
 * labels tapped. The fragment is added to a Hilt host activity with the order and two labels as
 * arguments, then its Compose tree is searched by exact text and clicked. Each click idles the
 * main looper before the next lookup, and awaitMain polls until the expected nodes or backend
 * state appear.
 */
package com.pk.feature.order.order_center.review

import unnamed.HiltHost
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import com.pk.data.network.response.LabelData
import com.pk.data.network.response.LabelListData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.OrderData
import com.pk.data.serialize.OrderStatus
import com.pk.data.serialize.ReviewStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.startBackend

/** The review of a finished order, injected by the app's components: the stars and labels picked are sent to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReviewFragmentTest {
    private val backend = startBackend()
    /**
     * A Hilt host, so the fragment is injected by the app's components.
     */
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Returns empty while the fragment's view or Compose root is not yet there, so awaitMain can
     * keep polling; matches only nodes whose text list is exactly [text].
     */
    private fun nodes(fragment: ReviewFragment, text: String): List<SemanticsNode> {
        val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's effects run before the next node lookup.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun thePickedStarsAndLabelsAreSent() {
        // Signed in as b1, the order's boss.
        backend.currentUser = plainUser("b1")
        val order = OrderData(
            id = 7, bossUserId = "b1", playerUserId = "c1", skillId = 1, pricePerUnit = 100, quantity = 1,
            profit = 0f, consume = 100f, remark = null, serveTime = null, orderStatus = OrderStatus.COMPLETED,
            reviewStatus = ReviewStatus.UNCOMMENTED, skill = NetworkSimpleSkillData(name = "game", unit = "round"),
            playerInfo = null, bossInfo = null, reviewInfo = null, countDown = null, expiredTime = null, coupon = null,
            couponDiscount = null, exclusiveDiscount = null, roomId = null, reviewExpiredTime = null, isReviewExpired = null,
        )
        // Stored under id 7 so the submitted review is attached to this order.
        backend.orders[7] = order
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val fragment = ReviewFragment().apply {
            arguments = bundleOf(
                "containerId" to android.R.id.content, "orderData" to order, "fromOngoing" to false,
                "labelListData" to LabelListData(listOf(LabelData(1, "fun"), LabelData(2, "kind"))),
            )
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "ReviewFragment").addToBackStack(null).commit()
        awaitMain { nodes(fragment, "Submit").isNotEmpty() }

        // Index 3 is the fourth star, giving 4 stars.
        click(nodes(fragment, "★")[3])
        // "kind" is the label with id 2.
        click(nodes(fragment, "kind").single())
        click(nodes(fragment, "Submit").single())
        awaitMain { backend.orders.getValue(7).reviewInfo != null }

        val review = backend.orders.getValue(7).reviewInfo!!
        // Expects 4 stars and only label 2, since just "kind" was tapped.
        assertEquals(4 to listOf(2), review.star to review.labels!!.map { it.id })
    }
}
