package com.pk.feature.order

import android.provider.Settings
import androidx.preference.PreferenceManager
import com.pk.data.network.response.CouponTarget
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.NetworkSkillStatusData
import unnamed.PlayerProfileNavigator
import unnamed.amy
import unnamed.clickInWindows
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.texts
import unnamed.windowNodes
import unnamed.windowTexts
import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData

/** The order screen's coupon: picked in the coupon picker, it comes off the price and the order uses it. */
@RunWith(RobolectricTestRunner::class)
class OrderCouponTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /** Bob offers Dota 2 at 30 a round; Amy, with 80 blue diamonds, opens his order screen with a coupon for Bob and one for Carl. */
    private fun openBobsOrderScreen(): String {
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        backend.orderSkillStore.playerSkills["p1"] = CopyOnWriteArrayList(listOf(NetworkSkillStatusData(
            11, "", "", 30, "", false, 2, null, NetworkLevelData(1, "Gold", ""), NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round"),
        )))
        val forBob = backend.addCoupon("For Bob", 20, 50, target = CouponTarget("p1", "bob", "Bob"))
        backend.addCoupon("For Carl", 50, 0, target = CouponTarget("p2", "carl", "Carl"))
        backend.currentUser = amy()
        backend.gachaStore.balances["u1"] = 80
        val context = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "coupon-test")
        controller.setup()
        ShadowLooper.idleMainLooper()
        PlayerProfileNavigator().open(controller.get().supportFragmentManager, R.id.overlayFragmentContainer, "p1")
        settleWindows { "Order" in windowTexts() }
        clickInWindows("Order")
        settleWindows { "Confirm order" in windowTexts() }
        return forBob
    }

    /** Opens the picker, taps [coupons] in turn and confirms; the order screen shows again. */
    private fun pick(vararg coupons: String) {
        clickInWindows("Coupons")
        settleWindows { "For Bob" in windowTexts() && "For Carl" in windowTexts() }
        coupons.forEach(::clickInWindows)
        clickInWindows("Confirm")
        settleWindows { "For Bob" !in windowTexts() }
    }

    @Test
    fun aPickedCouponLowersThePriceAndIsUsedByTheOrder() {
        // Three rounds: 90.
        val forBob = openBobsOrderScreen()
        clickInWindows("+")
        clickInWindows("+")
        settleWindows { "Total: 90 diamonds" in windowTexts() }

        // The picker lists both coupons; Carl's is another player's and takes no press.
        pick("For Bob", "For Carl")
        settleWindows { "Total: 70 diamonds" in windowTexts() }
        assertEquals(listOf("20 off"), windowTexts().filter { it.endsWith(" off") })

        // 70 is within Amy's balance: the order goes out with the coupon, which the stand-in takes off and marks used.
        clickInWindows("Order")
        settleWindows { backend.orders.isNotEmpty() }
        val order = backend.orders.values.single()
        assertEquals(listOf<Any?>(3, 70f, forBob, 20), listOf(order.quantity, order.consume, order.coupon?.id, order.couponDiscount))
        assertEquals(10, backend.gachaStore.balances["u1"])
        assertEquals(JsonPrimitive(1), backend.coupons.single { it["coupon_sn"] == JsonPrimitive(forBob) }["used"])
    }

    /** The picker opened again after the count changed judges the coupons by the order's new amount. */
    @Test
    fun thePickerFollowsTheCountChangedSinceItLastShowed() {
        openBobsOrderScreen()
        // One round (30) is below Bob's coupon's threshold (50): it takes no press.
        pick("For Bob")
        settleWindows { "Total: 30 diamonds" in windowTexts() }
        assertEquals(listOf("Coupons", "None"), windowNodes().first { "Coupons" in it.texts() }.texts())
        clickInWindows("+")
        clickInWindows("+")
        settleWindows { "Total: 90 diamonds" in windowTexts() }
        pick("For Bob")
        settleWindows { "Total: 70 diamonds" in windowTexts() }
        assertEquals(listOf("Coupons", "20 off"), windowNodes().first { "Coupons" in it.texts() }.texts())
    }
}
