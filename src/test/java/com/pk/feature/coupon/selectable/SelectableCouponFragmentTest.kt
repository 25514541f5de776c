/*
 * Exercises the coupon picker with an order amount of 200. The test seeds two coupons whose
 * thresholds are 50 and 1000, then adds SelectableCouponFragment by hand. It reaches the picker's
 * Compose semantics tree through node, which forces a measure and layout because Robolectric draws
 * no frames. click runs the OnClick action directly and idles the looper. The selection is read
 * from the fragment's SelectableCouponViewModel: pressing the unreachable coupon leaves it null,
 * pressing the reachable one selects it, and Confirm removes the fragment.
 */
package com.pk.feature.coupon.selectable

import unnamed.HiltHost
import android.provider.Settings
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.SelectableCouponViewModel
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.startBackend

/** The coupon picker of an order, injected by the app's components: the stand-in's coupons, one the amount reaches picked for the order. */
@RunWith(RobolectricTestRunner::class)
class SelectableCouponFragmentTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Returns null while the fragment has no view or no Compose root yet, which lets awaitMain
     * poll it.
     */
    private fun node(fragment: SelectableCouponFragment, text: String): SemanticsNode? {
        val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return null
        // Robolectric draws no frame, so the lazy list is measured (and its rows composed) here.
        (root as View).run {
            forceLayout()
            // The root is re-measured at its current width and height with EXACTLY specs, so the
            // size is kept and only the lazy rows get composed.
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        // With mergingEnabled = true, a row's texts merge into the clickable node. The node found
        // by text then carries the OnClick action used by click.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    }

    private fun click(node: SemanticsNode) {
        // The action is invoked directly, not through a touch. The !! throws if the matched node's
        // action is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling the main looper lets the state changes from the click settle before the selection
        // is read.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aCouponTheAmountReachesIsPickedForTheOrder() {
        // u1 gets a balance of 100 to spend in the gift panel; here, the picker uses a user "b1"
        // whose coupons are seeded next.
        backend.currentUser = plainUser("b1")
        // addCoupon returns the coupon's id, which the selection is later compared with.
        val tenOff = backend.addCoupon("Ten off", 10, 50)
        backend.addCoupon("Big spender", 100, 1000)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        // No coupon is passed in, so the selection starts empty, and a null after the first press
        // shows that press was refused.
        val fragment = SelectableCouponFragment().apply { coupon = null; playerId = "c1"; amount = 200L }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "SelectableCouponFragment").addToBackStack(null).commit()
        // Waits for "Big spender" because node stays null until the view exists and the list has
        // composed its rows.
        awaitMain { node(fragment, "Big spender") != null }
        // The ViewModel is fetched again on each call, so every check sees the current selection.
        val picked = { ViewModelProvider(fragment)[SelectableCouponViewModel::class.java].selection.value?.id }

        // The order's amount is below the big coupon's threshold: it takes no press.
        click(node(fragment, "Big spender")!!)
        assertNull(picked())
        // 200 reaches Ten off's threshold of 50, so this press selects it.
        click(node(fragment, "Ten off")!!)
        assertEquals(tenOff, picked())
        click(node(fragment, "Confirm")!!)
        awaitMain { activity.supportFragmentManager.findFragmentByTag("SelectableCouponFragment") == null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("SelectableCouponFragment"))
    }
}
