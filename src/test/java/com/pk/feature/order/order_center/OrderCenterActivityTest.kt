/*
 * Places one order before every test, then signs Amy or Bob in and drives the order centre through
 * its lists, detail, dialogs and review. The @Before step creates the order by calling the
 * backend's API directly, as Amy, so each test opens the centre on an order that already exists.
 * Whose turn it is follows backend.currentUser: tests switch it to Bob to accept and back to Amy
 * to cancel or complete, always before the next call. Row texts are read as one merged node, so
 * assertions compare strings such as "p1, <line>, Paid".
 */
package com.pk.feature.order.order_center

import android.provider.Settings
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.pk.data.network.request.OrderPlayerRequest
import com.pk.data.network.request.OrderRequest
import com.pk.data.network.response.CouponData
import com.pk.data.network.response.LabelData
import com.pk.data.network.response.OrderUserData
import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.serialize.OrderPlayerType
import com.pk.data.serialize.OrderStatus
import com.pk.playone.App
import com.pk.playone.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.AppComponent
import unnamed.NetworkSkillStatusData
import unnamed.OrderApi
import unnamed.UserRepository
import unnamed.backendRetrofit
import unnamed.closeCompose
import unnamed.composeViews
import unnamed.settleWindows
import unnamed.windowNodes
import unnamed.plainUser
import unnamed.startBackend

/** Amy (a boss) orders two rounds of Bob's Dota 2; each of them opens the order centre. */
@RunWith(RobolectricTestRunner::class)
class OrderCenterActivityTest {
    private val backend = startBackend()
    private var controller = Robolectric.buildActivity(OrderCenterActivity::class.java)
    private val amy = plainUser("amy", "u1", nickname = "Amy")
    private val bob = plainUser("bob", "p1", nickname = "Bob").copy(isPlayer = true)
    /**
     * The API client talks straight to the test backend, bypassing the screens, so a test can act
     * as the other party while the activity shows the result.
     */
    private val orders = backendRetrofit().create(OrderApi::class.java)
    /**
     * Set by placeOrder before each test; it stays 0 until then.
     */
    private var orderId = 0L
    /** The order's line: skill, count and amount (30 diamonds a round). */
    private val line = RuntimeEnvironment.getApplication().getString(R.string.order_center_line, "Dota 2", 2, 60)

    /**
     * runBlocking because the API calls are suspend functions; the lambda ends in an assignment,
     * so the method returns Unit as JUnit expects.
     */
    @Before
    fun placeOrder() = runBlocking {
        // 500 covers the order's 60 (2 rounds at 30), so creation does not fail for lack of
        // balance.
        backend.gachaStore.balances["u1"] = 500
        backend.orderSkillStore.playerSkills["p1"] = CopyOnWriteArrayList(listOf(NetworkSkillStatusData(
            11, "", "", 30, "", false, 2, null, NetworkLevelData(1, "Gold", ""), NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round"),
        )))
        // Must precede create: the order is made as whoever is backend.currentUser, here Amy as
        // boss (u1).
        backend.currentUser = amy
        // 11 is the skill status id given above, "p1" the player and 2 the count, which is what
        // the line's "2, 60" reflects.
        orderId = orders.create(OrderPlayerRequest(11, "p1", 2, "", 1_800_000_000, OrderPlayerType.NORMAL)).data.id
    }

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Each merged node's texts are joined with the default ", " separator; a row holding "p1", the
     * line and "Paid" reads "p1, <line>, Paid".
     */
    private fun texts() = windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /**
     * Takes the last node with that exact text, so a label repeated on a dialog or detail over a
     * list hits the later one; throws if none matches or it has no click action.
     */
    private fun click(label: String) =
        windowNodes().last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == label }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /** Signs [user] in on the app (their profile cached, as the app's start leaves it) and opens the order centre. */
    private fun openOrderCenterAs(user: unnamed.NetworkUserMe) {
        // Set first so fetchProfile below returns this user's profile.
        backend.currentUser = user
        val app = RuntimeEnvironment.getApplication()
        // Stored before setup so the activity starts already signed in with a token the backend
        // issued for this user.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user.auth_data", """{"user_id":"${user.id}","user_token":"${backend.issueToken(user.id)}","refresh_token":"r1","first_login":0}""").commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "order-center-test")
        // Fetches through the app's own repository taken from its Hilt component, so the profile
        // lands where the app keeps it.
        val users = ((app as App).generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository
        runBlocking { users.service.fetchProfile() }
        // Runs last, once sign-in data and profile are in place.
        controller.setup()
    }

    @Test
    fun theBossSeesThePlacedOrderOngoingAndCannotCancelItOnceAccepted() {
        openOrderCenterAs(amy)
        settleWindows { "Cancel" in texts() }
        // The tapped row reads as one: the player, the line and the status.
        assertTrue(texts().containsAll(listOf("My orders", "Ongoing", "p1, $line, Paid")))
        // Amy is not a player (only Bob is copied with isPlayer = true), so the cases tab is
        // absent.
        assertTrue("My cases" !in texts())

        // Bob accepts meanwhile; Amy's list still offers Cancel, which the server refuses.
        backend.currentUser = bob
        // Accepted as Bob, then back to Amy so the Cancel below is sent as the boss.
        runBlocking { orders.accept(OrderRequest(orderId)) }
        backend.currentUser = amy
        click("Cancel")
        settleWindows { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        // Still PLAYER_CONFIRMED: the cancel was refused and the dialog reports it.
        assertEquals(OrderStatus.PLAYER_CONFIRMED, backend.orders.getValue(orderId).orderStatus)
    }

    @Test
    fun thePlayerOpensTheCaseAndAcceptsIt() {
        // Bob is a player, so the centre also offers his cases.
        openOrderCenterAs(bob)
        settleWindows { "My cases" in texts() }
        click("My cases")
        settleWindows { "Amy, $line, Paid" in texts() }
        assertTrue(texts().containsAll(listOf("Reject", "Accept")))

        click("Amy, $line, Paid")
        settleWindows { "Order detail" in texts() }
        // The case names its boss and the player's income (the stand-in named no one and answered 0).
        assertTrue(texts().toString(), texts().containsAll(listOf("Amy", "Income: 60.0")))
        click("Accept")
        // Asked first whether to chat with the boss; Bob ticks "Don't ask again" and just accepts.
        settleWindows { ShadowAlertDialog.getLatestAlertDialog() != null }
        // Kept to check at the end that no second question is shown.
        val question = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(question).view as android.widget.CheckBox).performClick()
        question.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The detail and the list below it both show the case as accepted.
        settleWindows { "Accepted" in texts() && "Amy, $line, Accepted" in texts() }
        assertEquals(OrderStatus.PLAYER_CONFIRMED, backend.orders.getValue(orderId).orderStatus)
        // The case offers neither action again.
        assertTrue(texts().toString(), "Accept" !in texts() && "Reject" !in texts())

        // Amy's next order: Bob's Accept takes it at once, unasked.
        backend.currentUser = amy
        // Created as Amy, the same way as in placeOrder.
        val next = runBlocking { orders.create(OrderPlayerRequest(11, "p1", 2, "", 1_800_000_000, OrderPlayerType.NORMAL)).data.id }
        backend.currentUser = bob
        // The old activity is closed and a new one built (hence controller is a var) so the lists
        // load again with the new order.
        controller.closeCompose()
        controller = Robolectric.buildActivity(OrderCenterActivity::class.java).setup()
        settleWindows { "My cases" in texts() }
        click("My cases")
        settleWindows { "Amy, $line, Paid" in texts() }
        click("Amy, $line, Paid")
        settleWindows { "Order detail" in texts() && "Accept" in texts() }
        click("Accept")
        settleWindows { backend.orders.getValue(next).orderStatus == OrderStatus.PLAYER_CONFIRMED }
        assertEquals(OrderStatus.PLAYER_CONFIRMED, backend.orders.getValue(next).orderStatus)
        // The latest dialog is still the first question: the ticked box suppressed it for this
        // accept.
        assertEquals(question, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun theBossCompletesAnAcceptedOrderAndIsAskedToReviewIt() {
        // This label appearing is how the tests see the review screen open.
        backend.orderCenterStore.reviewLabels.add(LabelData(4, "Friendly"))
        backend.currentUser = bob
        // Accepted before Amy signs in, so her list row already reads Accepted.
        runBlocking { orders.accept(OrderRequest(orderId)) }
        openOrderCenterAs(amy)
        settleWindows { "p1, $line, Accepted" in texts() }
        click("p1, $line, Accepted")
        settleWindows { "Order detail" in texts() && "Complete" in texts() }
        click("Complete")
        settleWindows { "Friendly" in texts() }
        assertEquals(OrderStatus.COMPLETED, backend.orders.getValue(orderId).orderStatus)
    }

    @Test
    fun anOrderWithACouponShowsTheAwardAndClosingItOpensTheReview() {
        backend.orderCenterStore.reviewLabels.add(LabelData(4, "Friendly"))
        backend.currentUser = bob
        runBlocking { orders.accept(OrderRequest(orderId)) }
        // Attaches the coupon in the backend's store after acceptance; completing then shows its
        // name and "10 off".
        backend.orders[orderId] = backend.orders.getValue(orderId).copy(coupon = CouponData("c1", 10, "Weekend 10", 50, "2030-01-01 00:00:00", false, null))
        openOrderCenterAs(amy)
        settleWindows { "p1, $line, Accepted" in texts() }
        click("p1, $line, Accepted")
        settleWindows { "Order detail" in texts() && "Complete" in texts() }
        click("Complete")
        settleWindows { "Weekend 10" in texts() }
        assertTrue("10 off" in texts())
        click("Close")
        settleWindows { "Friendly" in texts() }
        assertTrue("Weekend 10" !in texts())
    }

    @Test
    fun theBossFindsAFinishedOrderAmongAllOrdersAndOrdersItAgain() {
        backend.currentUser = bob
        runBlocking { orders.accept(OrderRequest(orderId)) }
        backend.currentUser = amy
        // Completed as Amy, the boss.
        runBlocking { orders.complete(OrderRequest(orderId)) }
        // The order as the server tells it: Bob and the user skill he was ordered for.
        backend.orders[orderId] = backend.orders.getValue(orderId).copy(playerInfo = OrderUserData("Bob", "b.png", 11, "bob", null))
        openOrderCenterAs(amy)
        settleWindows { "All" in texts() }
        // Up to three tries; the check at 566 decides the outcome.
        for (attempt in 1..3) {
            click("All")
            settleWindows { "Order again" in texts() }
            if ("Order again" in texts()) break
            // The whole list's first page has 300 ms (CouponLoader); on a slow machine it may come
            // too late and show nothing: as a user would, go back and open it again.
            click("Back")
        }
        // With playerInfo set, the row names "Bob" where earlier rows showed "p1".
        assertTrue("Bob, $line, Completed" in texts())

        click("Order again")
        settleWindows { "Confirm order" in texts() }
        assertTrue("Dota 2" in texts())
    }
}
