/*
 * Checks Bob's (p1) gift wall for the current year, which is opened from the title of his
 * gift-wall summary. openWall() seeds the backend with two gifts. Amy's rose is recorded with
 * count 2 at the current time. Carl's cake is stored with a time one year back, and a cake entry
 * priced 50 is added to the gift list. openWall() then commits GiftWallSummaryFragment, taps "Gift
 * wall" and returns the activity with a lambda that looks up the year's wall each time it is
 * called. The first test checks the received and not-received lists. The second test sends the
 * missing cake and checks the balance that is charged.
 */
package com.pk.feature.player_profile.gift_wall

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.pk.data.network.response.GiftData
import com.pk.data.network.response.NetworkTradableBagGift
import com.pk.data.serialize.MediaFormat
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.OwnedGiftInfoDialogFragment
import com.pk.feature.player_profile.gift_wall.gift_wall_summary.GiftWallSummaryFragment
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import backend.WallsStore
import unnamed.HiltHost
import unnamed.amy
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/** Bob's gift wall of this year, opened from his wall's title: Amy sent him a rose this year, Carl a cake (on sale) last year. */
@RunWith(RobolectricTestRunner::class)
class AnnualGiftWallFragmentTest {
    /**
     * Amy is the signed-in user in both tests; the assertions identify her as "u1".
     */
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)
    private val cake = NetworkTradableBagGift(8, "cake.png", "Cake", 1, 50)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    private fun openWall(): Pair<FragmentActivity, () -> android.view.View?> {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // A count of 2 is what the wall shows as "Received ×2", with Amy as the first sender.
        backend.walls.record(amy(), "p1", NetworkTradableBagGift(7, "rose.png", "Rose", 5, 10), 2)
        // The sent time is a year ago, so this cake falls outside the current year's wall and
        // appears only as "Not received".
        backend.walls.sent += WallsStore.Sent(plainUser("carl", "3", nickname = "Carl"), "p1", cake, 1, LocalDateTime.now().minusYears(1))
        // The second test expects this giftPrice of 50 to be taken from Amy's balance: 120 − 50 =
        // 70.
        backend.vroomStore.gifts += GiftData(8, giftName = "Cake", giftPrice = 50, imageUrl = "cake.png", animateType = MediaFormat.PNG, animateUrl = "", number = null)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, GiftWallSummaryFragment.newInstance(android.R.id.content, "p1", "Bob"), "GiftWallSummaryFragment").commitNow()
        // The summary has to show "Gift wall" before the tap that opens the annual wall.
        tap(awaitNode({ activity.supportFragmentManager.findFragmentByTag("GiftWallSummaryFragment")?.view }) { "Gift wall" in it })
        return activity to { activity.supportFragmentManager.findFragmentByTag("AnnualGiftWallFragment")?.view }
    }

    @Test
    fun theWallOfThisYearShowsTheGiftsReceivedThisYear() {
        val (activity, wall) = openWall()
        awaitNode(wall) { "Rose" in it }
        val received = semanticsNodes(wall()).flatMap { it.texts() }
        // The title is built from the current year, so the expected string is computed the same
        // way.
        assertTrue(received.toString(), received.containsAll(listOf("Gift wall of ${LocalDateTime.now().year}", "Rose", "Received ×2", "First sender: Amy")))
        assertFalse(received.toString(), "Cake" in received)
        // A received gift opens its details.
        tap(awaitNode(wall) { "Rose" in it })
        // Opening the details dialog leaves the wall fragment's view in place, so the next tap
        // still finds "Not received" on it.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("OwnedGiftInfoDialogFragment") != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("OwnedGiftInfoDialogFragment") is OwnedGiftInfoDialogFragment)
        tap(awaitNode(wall) { "Not received" in it })
        // Switching to "Not received" replaces the list: the cake appears, and the rose's text is
        // gone.
        awaitNode(wall) { "Cake" in it }
        assertFalse("Rose" in semanticsNodes(wall()).flatMap { it.texts() })
    }

    @Test
    fun aGiftNotReceivedIsPresentedWithBlueDiamonds() {
        // The balance is set before the screens load, so the present flow reads 120.
        backend.gachaStore.balances["u1"] = 120
        val (_, wall) = openWall()
        tap(awaitNode(wall) { "Not received" in it })
        tap(awaitNode(wall) { "Present" in it })
        // The Send button is in a separate window, so the test searches the nodes of every window
        // and not just the wall's view.
        settleWindows { windowNodes().any { "Send" in it.texts() } }
        tap(windowNodes().first { "Send" in it.texts() })
        // The send reaches the backend asynchronously, so the test waits until the latest sent
        // record has Amy as its sender.
        awaitMain { backend.walls.sent.last().sender.id == "u1" }
        // 120 − 50 = 70: one cake at its catalogue price of 50.
        assertEquals(70, backend.gachaStore.balances["u1"])
        val sent = backend.walls.sent.last()
        // The new record is dated now, so it falls into this year's wall for p1.
        assertEquals(listOf("u1", "p1", "Cake", LocalDateTime.now().year), listOf(sent.sender.id, sent.toUserId, sent.gift.name, sent.time.year))
    }
}
