package com.pk.feature.charge

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import com.android.billingclient.api.Purchase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ChargeNavigator
import unnamed.ProductEntity
import unnamed.amy
import unnamed.closeCompose
import unnamed.startBackend

/** The charge page as ChargeNavigator opens it: it lists the stand-in's products; a purchase handed to it is refused (billing answers unpaid). */
@RunWith(RobolectricTestRunner::class)
class ChargeActivityTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(ChargeActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        // Play billing's connection retries wait on the main looper: let their delays pass too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        backend.stop()
    }

    /** Runs the main looper (and Play billing's failing connection attempts on it) until [done] holds, 20 s at most. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(5)
        }
    }

    @Test
    fun theChargePageListsProductsAndAPurchaseWithoutPlayIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.products.addProduct("diamond_60", "60 diamonds", 60)
        backend.gachaStore.balances["u1"] = 120
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChargeNavigator().openCharge(host)
        assertEquals(ChargeActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        val activity = controller.setup().get()
        idleUntil { !activity.viewModel.state.value.loading && activity.viewModel.state.value.productEntities.isNotEmpty() }
        assertEquals(listOf("diamond_60"), activity.viewModel.state.value.productEntities.map { (it as ProductEntity).productId })
        // The page shows the user's blue diamonds from the stand-in's wallet.
        idleUntil { activity.viewModel.state.value.balance != null }
        assertEquals("120", activity.viewModel.state.value.balance)

        activity.onPurchaseReceived(
            Purchase("""{"orderId":"GPA.1","productId":"diamond_60","purchaseToken":"tok-1","purchaseState":1,"acknowledged":true}""", "sig"),
        )
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The check is tried again with backoff (the code's retry); each time it is refused and nothing is credited.
        assertEquals(setOf("tok-1"), backend.commerce.purchaseChecks.toSet())
        assertEquals(120, backend.gachaStore.balances["u1"])
        assertTrue(ShadowToast.showedToast(app.getString(com.pk.playone.R.string.charge_failed)))
    }
}
