package com.pk.feature.player_profile.gift_wall

import android.provider.Settings
import com.pk.data.network.response.NetworkTradableBagGift
import com.pk.feature.player_profile.gift_wall.annual_gift_wall.OwnedGiftInfoDialogFragment
import com.pk.feature.player_profile.gift_wall.gift_wall_summary.GiftWallSummaryFragment
import java.time.LocalDateTime
import org.junit.After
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
import unnamed.startBackend
import unnamed.tap
import unnamed.texts

/** The gift wall's title opens the wall of this year: the gifts received this year (a tapped one shows its details), the others not received. */
@RunWith(RobolectricTestRunner::class)
class AnnualGiftWallFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun theWallOfThisYearShowsTheGiftsReceivedThisYear() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.walls.record(amy(), "p1", NetworkTradableBagGift(7, "rose.png", "Rose", 5, 10), 2)
        val cake = NetworkTradableBagGift(8, "cake.png", "Cake", 1, 50)
        backend.walls.sent += WallsStore.Sent(plainUser("carl", "3", nickname = "Carl"), "p1", cake, 1, LocalDateTime.now().minusYears(1))
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, GiftWallSummaryFragment.newInstance(android.R.id.content, "p1", "Bob"), "GiftWallSummaryFragment").commitNow()
        val wall = { activity.supportFragmentManager.findFragmentByTag("AnnualGiftWallFragment")?.view }
        tap(awaitNode({ activity.supportFragmentManager.findFragmentByTag("GiftWallSummaryFragment")?.view }) { "Gift wall" in it })

        awaitNode(wall) { "Rose" in it }
        val received = semanticsNodes(wall()).flatMap { it.texts() }
        assertTrue(received.toString(), received.containsAll(listOf("Gift wall of ${LocalDateTime.now().year}", "Rose", "Received ×2", "First sender: Amy")))
        assertFalse(received.toString(), "Cake" in received)
        // A received gift opens its details.
        tap(awaitNode(wall) { "Rose" in it })
        awaitMain { activity.supportFragmentManager.findFragmentByTag("OwnedGiftInfoDialogFragment") != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("OwnedGiftInfoDialogFragment") is OwnedGiftInfoDialogFragment)
        tap(awaitNode(wall) { "Not received" in it })
        awaitNode(wall) { "Cake" in it }
        assertFalse("Rose" in semanticsNodes(wall()).flatMap { it.texts() })
    }
}
