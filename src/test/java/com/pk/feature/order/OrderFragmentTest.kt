package com.pk.feature.order

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.pk.data.network.response.LabelData
import com.pk.data.network.response.NetworkAlbumItem
import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.OrderData
import com.pk.data.network.response.OrderReviewInfo
import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.pk.data.serialize.OrderStatus
import com.pk.data.serialize.ReviewStatus
import com.pk.feature.login.LoginActivity
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import unnamed.NetworkSkillStatusData
import unnamed.PlayerProfileNavigator
import unnamed.amy
import unnamed.closeCompose
import unnamed.composeViews
import unnamed.settleWindows
import unnamed.windowNodes
import unnamed.plainUser
import unnamed.startBackend

/** From a player's profile a signed-in boss orders one of the player's skills on the order screen. */
@RunWith(RobolectricTestRunner::class)
class OrderFragmentTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    /** What any thread threw past every catch (a coroutine's too): on a device, a crash of the app. */
    private val crashes = CopyOnWriteArrayList<Throwable>()

    init {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
    }

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    private fun texts() = windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    private fun click(label: String) =
        windowNodes().last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == label }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /** Bob offers Dota 2 at 30 diamonds a round; Amy, signed in with [balance] blue diamonds (a guest when null), opens his profile. */
    private fun openBobsProfile(balance: Int?, trial: Boolean = false) {
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        backend.orderSkillStore.playerSkills["p1"] = CopyOnWriteArrayList(listOf(NetworkSkillStatusData(
            11, "", "", 30, "", trial, 2, null, NetworkLevelData(1, "Gold", ""), NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round"),
        )))
        val context = RuntimeEnvironment.getApplication()
        if (balance != null) {
            backend.currentUser = amy()
            backend.gachaStore.balances["u1"] = balance
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        }
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "order-test")
        controller.setup()
        ShadowLooper.idleMainLooper()
        PlayerProfileNavigator().open(controller.get().supportFragmentManager, R.id.overlayFragmentContainer, "p1")
        settleWindows { "Dota 2" in texts() && "Order" in texts() }
    }

    /** From Bob's profile Amy orders his skill and takes the count to [count] on the order screen. */
    private fun orderFromBobsProfile(balance: Int, count: Int) {
        openBobsProfile(balance)
        click("Order")
        settleWindows { "Confirm order" in texts() }
        repeat(count - 1) { click("+") }
        settleWindows { count.toString() in texts() }
    }

    @Test
    fun aBossOrdersAPlayersSkillWithTheChosenCount() {
        orderFromBobsProfile(balance = 500, count = 3)
        // The service time: tomorrow at 01:30, picked on the picker.
        val tomorrow = LocalDate.now().plusDays(1)
        windowNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Service time" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settleWindows { "Confirm" in texts() }
        click(tomorrow.format(DateTimeFormatter.ofPattern("MM-dd")))
        click(texts().last { it.matches(Regex("\\d\\d:\\d\\d")) })
        settleWindows { "01:30" in texts() }
        click("01:30")
        settleWindows { "Time" in texts() && "01:30" in texts() && "02:00" !in texts() }
        click("Confirm")
        settleWindows { "Confirm" !in texts() }
        click("Order")
        settleWindows { backend.orders.isNotEmpty() }
        val order = backend.orders.values.single()
        assertEquals(listOf("u1", "p1", 9, 3), listOf(order.bossUserId, order.playerUserId, order.skillId, order.quantity))
        assertEquals(LocalDateTime.of(tomorrow, LocalTime.of(1, 30)), order.serveTime)
        assertEquals(410, backend.gachaStore.balances["u1"])
    }

    @Test
    fun anOrderTheBalanceDoesNotCoverIsNotSent() {
        orderFromBobsProfile(balance = 50, count = 2)
        click("Order")
        settleWindows { ShadowAlertDialog.getLatestAlertDialog() != null }
        // The screen refuses it itself (the stand-in would too): it offers charging and sends nothing.
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.diamond_not_enough_hint), dialog.message.toString())
        assertEquals(emptyList<Any>(), backend.orders.values.toList())
        assertEquals(50, backend.gachaStore.balances["u1"])
    }

    /** The skill's page, from its name on the profile: Order now, then Just order in the chat-first offer, opens the order screen. */
    @Test
    fun aBossOrdersFromTheSkillPage() {
        // An earlier boss reviewed Bob's Dota 2: the page shows the stand-in's review summary.
        backend.orders[100] = OrderData(
            id = 100, bossUserId = "b0", playerUserId = "p1", skillId = 9, pricePerUnit = 30, quantity = 1,
            profit = 0f, consume = 30f, remark = null, serveTime = null, orderStatus = OrderStatus.COMPLETED,
            reviewStatus = ReviewStatus.USER_COMMENTED, skill = NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round"),
            playerInfo = null, bossInfo = null, reviewInfo = OrderReviewInfo(5, listOf(LabelData(3, "Kind")), "", "", ""), countDown = null,
            expiredTime = null, coupon = null, couponDiscount = null, exclusiveDiscount = null, roomId = null, reviewExpiredTime = null, isReviewExpired = null,
        )
        openBobsProfile(balance = 500)
        click("Dota 2")
        settleWindows { "Order now" in texts() && "Reviews (1)" in texts() }
        assertTrue("Kind 1" in texts())
        click("Order now")
        settleWindows { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settleWindows { "Confirm order" in texts() }
        click("+")
        settleWindows { "2" in texts() }
        click("Order")
        settleWindows { backend.orders.values.any { it.bossUserId == "u1" } }
        val order = backend.orders.values.single { it.bossUserId == "u1" }
        assertEquals(listOf("u1", "p1", 9, 2), listOf(order.bossUserId, order.playerUserId, order.skillId, order.quantity))
        assertEquals(440, backend.gachaStore.balances["u1"])
    }

    /** A guest's Order now on the skill page opens the sign-in: no offer, no order screen, nothing sent. */
    @Test
    fun aGuestsOrderFromTheSkillPageGoesToSignIn() {
        openBobsProfile(balance = null)
        click("Dota 2")
        settleWindows { "Order now" in texts() }
        click("Order now")
        settleWindows { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
        assertFalse("Confirm order" in texts())
        assertEquals(emptyList<Any>(), backend.orders.values.toList())
    }

    /** The chat-first offer: Message first opens the chat with Bob and orders nothing; its box, ticked, skips the offer the next time. */
    @Test
    fun theChatFirstOfferOpensTheChatAndCanBeSkipped() {
        openBobsProfile(balance = 500)
        click("Dota 2")
        settleWindows { "Order now" in texts() }
        click("Order now")
        settleWindows { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val offer = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(offer).view as CheckBox).performClick()
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val fragments = controller.get().supportFragmentManager
        settleWindows { fragments.findFragmentByTag("ChatRoomFragment_p1") != null }
        assertEquals(emptyList<Any>(), backend.orders.values.toList())
        fragments.popBackStack()
        settleWindows { fragments.findFragmentByTag("ChatRoomFragment_p1") == null }
        click("Order now")
        settleWindows { "Confirm order" in texts() }
        assertEquals(offer, ShadowAlertDialog.getLatestAlertDialog())
    }

    /** A skill with a free trial, for a boss who has not used theirs: the page offers it and the order is placed free. */
    @Test
    fun aFreeTrialSkillIsOrderedFreeFromItsPage() {
        // The trial banner bobs forever: with frames on the looper's clock (settle advances it) an
        // unpaused Choreographer would run its frames without end.
        ShadowChoreographer.setPaused(true)
        openBobsProfile(balance = 500, trial = true)
        click("Dota 2")
        settleWindows { "Order now" in texts() && "You have one more" in texts() }
        click("Order now")
        settleWindows { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settleWindows { "Confirm order" in texts() }
        click("Order")
        settleWindows { backend.orders.isNotEmpty() }
        // The stand-in charges nothing for a FREE order and marks the boss's trial used.
        assertEquals(0f, backend.orders.values.single().consume)
        assertEquals(500, backend.gachaStore.balances["u1"])
        assertTrue(backend.currentUser!!.freeTrialUsed)
    }

    /** Bob's public album holds nine photos: the skill page shows the first eight on the screen, the eighth with "+1". */
    @Test
    fun theSkillPageShowsEightAlbumPhotosOnTheScreen() {
        backend.gachaStore.albumItems["p1" to AlbumLevel.Public.value] = CopyOnWriteArrayList(
            (1..9).map { NetworkAlbumItem("a$it", "https://img/$it", AlbumItemReviewStatus.Published, AlbumItemType.Image) },
        )
        openBobsProfile(balance = 500)
        click("Dota 2")
        settleWindows { "+1" in texts() }
        val last = windowNodes().single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "+1" }
        val width = controller.get().window.decorView.width
        assertTrue("${last.positionInWindow} ${last.size} in $width", last.size.width > 0 && last.positionInWindow.x + last.size.width <= width)
    }
}
