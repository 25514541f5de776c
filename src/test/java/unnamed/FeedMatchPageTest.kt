/*
 * Drives the real MainActivity under Robolectric to the Feed tab's Match page and swipes its cards
 * with synthetic touch events. Helpers read the Compose semantics tree of the activity's
 * ComposeView: texts() lists the text shown, settle() pumps the looper and layout until a
 * condition holds, and swipe() drags the card under a name. Each test adds players to the backend
 * and signs Zoe in through stored auth data. It then checks which cards remain and what the
 * backend records in follows.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.pk.playone.ui.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The Feed tab's Match page: the companions the backend recommends, as cards swiped away. */
@RunWith(RobolectricTestRunner::class)
class FeedMatchPageTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * The tree is read unmerged, so each piece of text is its own node and its own entry in
     * texts().
     */
    private fun nodes(root: ComposeView) = (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    private fun texts(root: ComposeView) = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /** Runs the main looper, its clock moving, and lays the screen out, until [done] holds or about ten seconds pass. */
    private fun settle(root: ComposeView, done: () -> Boolean) {
        // 200 rounds of 50 ms looper time plus a 50 ms sleep come to about ten seconds. On timeout
        // it returns quietly and leaves the asserts to fail.
        repeat(200) {
            // Pushes state writes to Compose so any recomposition they need is scheduled before
            // the looper runs.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (root.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Drags the card that shows [name] sideways by [dp] (negative: to the left) and lets it go. */
    private fun swipe(root: ComposeView, name: String, dp: Int) {
        val owner = root.getChildAt(0) as View
        // Takes the first node whose text equals name and throws NoSuchElementException if no card
        // shows it.
        val bounds = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == name }.boundsInRoot
        val (x, y) = bounds.center.x to bounds.center.y
        // Converts dp to pixels: 200 dp at a density of 2 is 400 px.
        val distance = dp * owner.resources.displayMetrics.density
        // Every event shares this down time. Moves come at 16 ms steps up to 160 ms and the
        // release at 176 ms. At a density of 1, step 5 of a 200 dp swipe is x + 100.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, at: Float, time: Long) =
            owner.dispatchTouchEvent(MotionEvent.obtain(down, down + time, action, at, y, 0).also { it.source = android.view.InputDevice.SOURCE_TOUCHSCREEN })
        send(MotionEvent.ACTION_DOWN, x, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, x + distance * step / 10, step * 16L)
        send(MotionEvent.ACTION_UP, x + distance, 176)
    }

    /** Zoe, signed in, opens the Feed tab's Match page. */
    private fun openMatchPage(): ComposeView {
        backend.currentUser = plainUser("zoe")
        // Writes auth data with a token the backend issued for zoe, committed synchronously so the
        // activity reads it at start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("user.auth_data", """{"user_id":"zoe","user_token":"${backend.issueToken("zoe")}","refresh_token":"r1","first_login":0}""").commit()
        // A fixed ANDROID_ID gives the app a device id to send.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "feed-match-test")
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        val root = composeView(activity.window.decorView)!!
        // The text node may not be clickable itself, so the click climbs to the nearest ancestor
        // that has OnClick.
        fun click(label: String) = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == label }
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        click("Feed")
        // The Match tab appears only after the Feed tab has composed, so it is awaited before it
        // is clicked.
        settle(root) { "Match" in texts(root) }
        click("Match")
        return root
    }

    @Test
    fun aCardSwipedRightFollowsItsCompanionAndOneSwipedLeftIsPassed() {
        // The three players are recommended; the last one added is on top.
        val bob = backend.addPlayer("Bob")
        val cara = backend.addPlayer("Cara")
        val dan = backend.addPlayer("Dan")
        val root = openMatchPage()
        settle(root) { texts(root).containsAll(listOf("Bob", "Cara", "Dan")) }

        swipe(root, "Dan", 200)
        // A right swipe must both remove Dan's card and record a follow on the backend before the
        // next swipe.
        settle(root) { "Dan" !in texts(root) && backend.follows["zoe"].orEmpty().isNotEmpty() }
        swipe(root, "Cara", -200)
        settle(root) { "Cara" !in texts(root) }
        assertEquals(listOf(true, false, false), listOf("Bob", "Cara", "Dan").map { it in texts(root) })
        // addPlayer returns the id that follows holds, so only Dan is followed; the left swipe on
        // Cara recorded nothing.
        assertEquals(setOf(dan), backend.follows["zoe"].orEmpty().toSet())
        assertEquals(false, bob in backend.follows["zoe"].orEmpty() || cara in backend.follows["zoe"].orEmpty())
    }

    @Test
    fun withFewerThanTenCardsLeftTheNextPageGoesUnderTheStack() {
        // 21 players: the first page holds 20 (P20 on top); P21 comes with the second page.
        (1..21).forEach { backend.addPlayer("P$it") }
        val root = openMatchPage()
        settle(root) { "P20" in texts(root) }
        // Swipes from the top card down to P1. The last round also waits for P21, the second page.
        for (n in 20 downTo 1) {
            swipe(root, "P$n", -200)
            settle(root) { "P$n" !in texts(root) && (n > 1 || "P21" in texts(root)) }
        }
        // Keeps only texts of the form P plus digits, dropping tab titles and other labels.
        assertEquals(listOf("P21"), texts(root).filter { it.startsWith("P") && it.drop(1).all(Char::isDigit) })
    }

    @Test
    fun aPageThatFailedToLoadIsReadAgainOnTheNextSwipe() {
        // 25 players: P21 to P25 are the second page, read while the backend is down and once it is back.
        (1..25).forEach { backend.addPlayer("P$it") }
        val root = openMatchPage()
        settle(root) { "P20" in texts(root) }
        for (n in 20 downTo 11) {
            swipe(root, "P$n", -200)
            settle(root) { "P$n" !in texts(root) }
        }
        // Ten cards are gone. Stopping the backend now means the read that the next swipe starts,
        // with nine cards left, fails.
        backend.stop()
        swipe(root, "P10", -200)
        settle(root) { "P10" !in texts(root) }
        // The failed read comes back before the backend does.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        // After the restart, the following swipes read the failed page again, and P21 to P25 join
        // the stack.
        backend.start()
        for (n in 9 downTo 1) {
            swipe(root, "P$n", -200)
            settle(root) { "P$n" !in texts(root) }
        }
        // The stack shows its top three cards.
        settle(root) { "P25" in texts(root) }
        // With every first-page card gone, only the top three of P21 to P25 are shown.
        assertEquals(listOf("P23", "P24", "P25"), texts(root).filter { it.startsWith("P") && it.drop(1).all(Char::isDigit) }.sorted())
    }
}
