/*
 * Tests the search fragment against a test backend, in a plain FragmentActivity. A keyword is
 * typed into the Compose text field through semantics actions, and the IME action is fired. The
 * test then polls the rendered texts until the expected one shows. texts forces a measure and
 * layout pass before reading the unmerged semantics tree, so the lazy list's rows exist. After
 * each test the activity is closed before the backend is stopped.
 */
package com.pk.playone.ui.main.search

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
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.pk.playone.R
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.closeCompose
import unnamed.startBackend

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own backend, which is stopped in
     * stop.
     */
    private val backend = startBackend()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()

    @After
    fun stop() {
        // Closes the screen and lets its last frames run, so no frame stays due for the next test.
        activity.closeCompose()
        backend.stop()
    }

    private fun texts(fragment: SearchFragment): List<String> {
        val root = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // Robolectric draws no frame, so the lazy list is measured (and its rows composed) here.
        (root as View).run {
            forceLayout()
            // Re-measures at the view's current size with exact specs and lays it out again, so
            // the lazy list composes the rows that fit.
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        // Unmerged nodes list each Text node's strings on their own; nodes without text add
        // nothing through orEmpty.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** Types [keyword], presses the keyboard's search action and waits until [expected] shows. */
    private fun search(fragment: SearchFragment, keyword: String, expected: String): List<String> {
        val root = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val field = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(keyword))
        // Idles so the new text is applied before the IME action reads the field.
        ShadowLooper.idleMainLooper()
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        // Waits for up to 10 seconds, since the backend answers off the main thread; if the
        // deadline passes, the caller's asserts report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (expected !in texts(fragment) && System.currentTimeMillis() < deadline) {
            // Advances the main looper by 20 ms each round so delayed main-thread work can run,
            // and the short sleep gives the network thread time.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return texts(fragment)
    }

    @Test
    fun aSearchListsThePlayersFoundAndSaysSoWhenNoneIs() {
        backend.addPlayer("Mika")
        backend.addPlayer("Sora")
        // As MainActivity adds it: the repository comes from the app's component (a device has an Android id).
        Settings.Secure.putString(activity.get().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val fragment = SearchFragment()
        // commitNow attaches the fragment and creates its view before returning.
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        // Before any search, the empty-result message must not show.
        assertFalse("No user found" in texts(fragment))

        val found = search(fragment, "mik", "Mika")
        assertTrue(found.toString(), "Mika" in found)
        assertFalse("Sora" in found)
        assertFalse("No user found" in found)

        val none = search(fragment, "nobody", "No user found")
        assertTrue("No user found" in none)
        assertFalse("Mika" in none)
    }
}
