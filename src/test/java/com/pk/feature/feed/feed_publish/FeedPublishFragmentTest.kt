/*
 * Tests FeedPublishFragment added into a SplashActivity with the backend from startBackend. The
 * first test sets text through the SetText action and clicks Publish. It then polls the backend's
 * latest posts until the post arrives and checks that the screen removed itself. The second test
 * opens the comment restriction sheet and flips its switch. idle() alternates main-looper runs
 * with sleeps because network replies arrive on other threads and post back to the main thread.
 */
package com.pk.feature.feed.feed_publish

import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.pk.feature.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PostApi
import unnamed.amy
import unnamed.backendRetrofit
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.touch
import unnamed.windowNodes
import unnamed.windowRoots
import unnamed.ResultCallAdapterFactory

/** The publish screen as MainActivity opens it, hosted in a Hilt activity of the app (the splash): a text post reaches the feed. */
@RunWith(RobolectricTestRunner::class)
class FeedPublishFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }

    @After
    fun close() = backend.stop()

    /**
     * Five rounds of idling plus a 100 ms sleep, about half a second; work posted from other
     * threads during a sleep runs on the next idle.
     */
    private fun idle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }

    @Test
    fun aTextPostWrittenOnThePublishScreenIsSentAndTheScreenCloses() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val fragment = FeedPublishFragment().apply { containerId = android.R.id.content }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "FeedPublishFragment").addToBackStack(null).commit()
        idle()
        // The fragment's first child is the Compose view whose semantics tree is searched.
        val root = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // A lambda, so the tree is read fresh after each change.
        val nodes = { root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        // The first node offering SetText is taken as the text field.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("first light"))
        idle()
        nodes().single { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Publish") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val posts = ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java)
        // The publish runs on the app's processor: the post reaches the backend a little later.
        var latest = emptyList<String>()
        // At most 50 rounds of idle(), about 25 seconds; after that the assertion runs with
        // whatever list was last read.
        for (i in 1..50) {
            idle()
            // getOrThrow fails the test on an error reply instead of treating it as an empty feed.
            latest = runBlocking { posts.getLatestPosts(1, 10) }.getOrThrow().data.feedDataList.map { it.content }
            if (latest.isNotEmpty()) break
        }
        // One more idle so the screen's closing after the publish has run before the fragment
        // lookup.
        idle()
        assertEquals(listOf("first light"), latest)
        // A null lookup means the publish screen removed itself once the post was sent.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("FeedPublishFragment"))
    }

    /** The comment restriction's row opens its sheet, whose switch turns the restriction on at a touch. */
    @Test
    fun theRestrictionSheetsSwitchTurnsTheRestrictionOn() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val fragment = FeedPublishFragment().apply { containerId = android.R.id.content }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "FeedPublishFragment").commit()
        idle()
        // Several nodes may carry this label; the last clickable one in window order is tapped.
        tap(windowNodes().last { "Restrict comments" in it.texts() && SemanticsActions.OnClick in it.config })
        // Null until exactly one toggleable node exists across all windows, so waiting on it also
        // waits for the sheet to open.
        val switchState = { windowNodes().singleOrNull { SemanticsProperties.ToggleableState in it.config }?.config?.get(SemanticsProperties.ToggleableState) }
        settleWindows { switchState() == ToggleableState.Off }
        // touch sends a touch to the last window root rather than invoking the click action.
        touch(windowRoots().last(), windowNodes().single { SemanticsProperties.ToggleableState in it.config })
        settleWindows { switchState() == ToggleableState.On }
        assertEquals(ToggleableState.On, switchState())
    }
}
