/*
 * Opens the coupon screen through CouponNavigator and checks that it hides unusable coupons. Three
 * coupons are seeded: one expiring in 2099, one that expired in 2020, and one marked used. Once
 * "Good" shows, the test gathers every semantics text on the screen and asserts that neither
 * "Past" nor "Spent" is among them.
 */
package com.pk.feature.coupon

import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CouponNavigator
import unnamed.HiltHost
import unnamed.amy
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.texts

/** The coupon screen, opened as the main screen opens it (CouponNavigator.open), lists the stand-in's usable coupons: not one past its date or used. */
@RunWith(RobolectricTestRunner::class)
class CouponFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theCouponScreenListsTheUsableCouponsOnly() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "coupon-screen-test")
        backend.addCoupon("Good", 10, 100, expiredTime = "2099-01-01 00:00:00")
        backend.addCoupon("Past", 10, 100, expiredTime = "2020-01-01 00:00:00")
        backend.addCoupon("Spent", 5, 50, used = true)
        val activity = controller.setup().get()
        // The navigator adds the screen into android.R.id.content. The test finds it afterwards by
        // its "CouponFragment" tag.
        CouponNavigator().open(activity, android.R.id.content)

        // The fragment is looked up on each call, because it is added asynchronously and its view
        // exists only later.
        val screen = { activity.supportFragmentManager.findFragmentByTag("CouponFragment")?.view }
        // Waiting for "Good" first makes sure the list has loaded, so the absence check below is
        // not passing on an empty screen.
        awaitNode(screen) { "Good" in it }
        val shown = semanticsNodes(screen()).flatMap { it.texts() }
        // The full list of shown texts is the failure message, so a failure reveals what the
        // screen actually rendered.
        assertTrue(shown.toString(), "Past" !in shown && "Spent" !in shown)
    }
}
