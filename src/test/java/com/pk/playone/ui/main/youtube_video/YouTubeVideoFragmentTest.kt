/*
 * Shows the YouTube video overlay fragment with a video id in a plain FragmentActivity. The test
 * checks that the merged semantics tree shows the id as text. It then clicks Close and checks that
 * the fragment registered under its tag is removed.
 */
package com.pk.playone.ui.main.youtube_video

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.addFragment

@RunWith(RobolectricTestRunner::class)
class YouTubeVideoFragmentTest {
    @Test
    fun theOverlayNamesItsVideoAndCloseLeavesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As MainActivity handles a PlayYouTubeVideoEvent.
        val fragment = YouTubeVideoFragment()
        fragment.videoId = "abc123"
        // Added under a tag so its removal can be checked afterwards with findFragmentByTag.
        addFragment(activity.supportFragmentManager, fragment, android.R.id.content, "YouTubeVideoFragment")
        // Idles so the transaction commits and the Compose view exists before requireView.
        ShadowLooper.idleMainLooper()
        val root = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        fun text(node: androidx.compose.ui.semantics.SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        assertTrue(nodes.any { text(it) == "abc123" })

        // single fails the test unless exactly one node reads Close; the removal happens once the
        // looper is idled.
        nodes.single { text(it) == "Close" }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        assertNull(activity.supportFragmentManager.findFragmentByTag("YouTubeVideoFragment"))
    }
}
