/*
 * Checks the gift-wall summary on Bob's profile and the gift wall it opens. openBobsProfile()
 * seeds the backend with two records for Amy's rose (counts 1 and 2) and one for Carl's cake. It
 * opens p1's profile in a SplashActivity and waits until the user's name and "2 kinds of gifts
 * received" are shown. openBobsWall() builds on that: it taps the summary's "Gift wall" and waits
 * for the cake on GiftWallSummaryFragment. Both helpers read nodes through nodes(), which lays out
 * the fragment's Compose root again so that rows of a lazy list exist before they are searched.
 */
package com.pk.feature.player_profile.gift_wall

import android.provider.Settings
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.pk.data.network.response.NetworkTradableBagGift
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PlayerProfileNavigator
import unnamed.amy
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowTexts

/** A player's gift wall opened from their profile: the gifts the stand-in holds as sent to them. */
@RunWith(RobolectricTestRunner::class)
class GiftWallSummaryFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * A missing fragment or view returns an empty list, so polling callers keep waiting instead of
     * throwing.
     */
    private fun FragmentActivity.nodes(tag: String): List<SemanticsNode> {
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: return emptyList()
        val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return emptyList()
        // Robolectric draws no frame, so the lazy list is measured (and its rows composed) here.
        view.forceLayout()
        // Measuring at the view's own size with EXACTLY keeps its bounds unchanged. The
        // forceLayout() call is what makes this pass run again.
        view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        // Merging is off, so each Text node is returned on its own and can be matched by its exact
        // text.
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * A node's text parts are joined with ", "; the result is null for nodes that have no Text.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** Bob's profile, once his gift wall's summary shows; Amy sent him a rose twice and Carl one cake. */
    private fun openBobsProfile(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        val rose = NetworkTradableBagGift(7, "rose.png", "Rose", 5, 10)
        // The two rose records add up to "Received ×3", and Amy, who sent them first, is the first
        // sender.
        backend.walls.record(amy(), "p1", rose, 1)
        backend.walls.record(amy(), "p1", rose, 2)
        // Carl's id p3 is the profile that the last test expects to open.
        backend.walls.record(plainUser("carl", "p3", nickname = "Carl"), "p1", NetworkTradableBagGift(8, "cake.png", "Cake", 1, 50), 1)
        val activity = controller.setup().get()
        PlayerProfileNavigator().open(activity.supportFragmentManager, android.R.id.content, "p1")
        // The wait is for the fragment itself first, since nodes() returns nothing until it
        // exists.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment") is PlayerProfileFragment }
        // The profile's user arrives from the stand-in first (the wall is opened for its nickname).
        awaitMain { activity.nodes("PlayerProfileFragment").any { it.text() == "Bob" } }
        // Rose and cake are the two distinct gifts, hence "2 kinds".
        awaitMain { activity.nodes("PlayerProfileFragment").any { it.text() == "2 kinds of gifts received" } }
        return activity
    }

    /** Bob's gift wall, through the header of his profile's gift wall summary (its "more" link). */
    private fun openBobsWall(): FragmentActivity {
        val activity = openBobsProfile()
        // first() needs a node whose texts are exactly ["Gift wall"]; openBobsProfile() has
        // already waited for the summary to load.
        tap(semanticsNodes(activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment")?.view).first { it.texts() == listOf("Gift wall") })
        // The cake only appears once the wall's list has loaded and been laid out by nodes().
        awaitMain { activity.nodes("GiftWallSummaryFragment").any { it.text() == "Cake" } }
        return activity
    }

    @Test
    fun theProfilesGiftWallSummaryRanksThePlayerAndOpensTheTopSendersRanking() {
        val activity = openBobsProfile()
        val shown = activity.nodes("PlayerProfileFragment").mapNotNull { it.text() }
        // Bob is the only player with gifts: the first of the wall.
        assertTrue(shown.toString(), shown.containsAll(listOf("No. 1 on the gift wall", "The first of the gift wall")))
        // The match is on the node's texts being exactly the ranking title, which opens the
        // senders' ranking.
        tap(semanticsNodes(activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment")?.view).first { it.texts() == listOf("Top senders of all time") })
        // Amy sent three, Carl one; Amy, signed in, is also the viewer below the board.
        settleWindows { "Carl" in windowTexts() }
        val texts = windowTexts()
        // The list is cut at the last occurrence of the title, which is the opened ranking's. Any
        // earlier occurrence, such as the profile's, is dropped.
        val ranking = texts.drop(texts.lastIndexOf("Top senders of all time"))
        // Amy (three roses) must come before Carl (one cake). If Amy were missing, indexOf would
        // return −1, which falls outside the range and fails the check.
        assertTrue(ranking.toString(), ranking.indexOf("Amy") in 0 until ranking.indexOf("Carl"))
    }

    @Test
    fun theGiftWallShowsEachGiftSentToThePlayerWithItsCount() {
        val shown = openBobsWall().nodes("GiftWallSummaryFragment").mapNotNull { it.text() }
        // Rose ×3 is the sum of the two records, 1 + 2; Cake ×1 is Carl's single record.
        assertTrue(shown.toString(), shown.containsAll(listOf("Rose", "Received ×3", "Cake", "Received ×1", "First sender: Amy", "First sender: Carl")))
    }

    @Test
    fun aGiftsFirstSenderOpensTheirProfile() {
        val activity = openBobsWall()
        // single() fails unless exactly one node reads "First sender: Carl". The click action is
        // then invoked directly.
        activity.nodes("GiftWallSummaryFragment").single { it.text() == "First sender: Carl" }.config[SemanticsActions.OnClick].action!!.invoke()
        // Carl's profile is added alongside Bob's instead of replacing it, so two profile
        // fragments are expected.
        awaitMain { activity.supportFragmentManager.fragments.count { it is PlayerProfileFragment } == 2 }
        val profiles = activity.supportFragmentManager.fragments.filterIsInstance<PlayerProfileFragment>()
        // The fragments list keeps the order they were added in: Bob's profile first, then Carl's.
        assertEquals(listOf("p1", "p3"), profiles.map { it.userId })
    }
}
