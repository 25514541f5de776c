/*
 * Tests the cumulative-campaign popup inside a Robolectric-built host activity. The fragment is
 * shown through awaitShow from a coroutine on the activity's lifecycle scope. The main looper is
 * then idled so the Compose content is created, and the test reads and clicks the merged semantics
 * tree. It checks the points text, and that ticking the do-not-remind option and then closing
 * reports true to the host exactly once. It also checks that the launching coroutine finishes and
 * that the fragment is removed.
 */
package com.pk.playone.ui.main.cumulative_campaign

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.awaitShow
import unnamed.closeCompose

@RunWith(RobolectricTestRunner::class)
class CumulativeCampaignFragmentTest {
    /** The host as MainActivity is: it is told of the close. */
    class Host : FragmentActivity(), CumulativeCampaignFragment.Callback {
        /**
         * Records each isDoNotRemindTodayOn value the fragment reports on close, in order, so the
         * test checks both the value and that close was reported only once.
         */
        val closes = mutableListOf<Boolean>()

        override fun onCumulativeCampaignClick(campaign: CumulativeCampaign) = Unit

        override fun onCumulativeCampaignClose(isDoNotRemindTodayOn: Boolean) {
            closes += isDoNotRemindTodayOn
        }
    }

    @Test
    fun thePopupShowsThePointsToGoAndClosingWithDoNotRemindTellsTheHost() {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val activity = controller.get()
        val fragment = CumulativeCampaignFragment()
        fragment.campaigns = arrayListOf(CumulativeCampaign(5, "", "exampleapp://campaign"))
        // As MainActivity shows the CumulativeCampaignTask: the task waits until the popup is gone.
        val task = activity.lifecycleScope.launch {
            awaitShow(fragment, activity.supportFragmentManager, android.R.id.content, "CumulativeCampaignFragment")
        }
        // Runs the queued main-thread work so the launched coroutine commits the fragment and its
        // Compose view is created; requireView would throw before this.
        ShadowLooper.idleMainLooper()
        // The fragment's root view holds the Compose view as its first child, and that view
        // exposes the semantics owner used below.
        val root = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        fun nodes() = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        fun click(text: String) {
            // single fails the test if no node, or more than one node, has exactly this text;
            // idling after the click applies its effects, such as state changes or fragment
            // removal, before the next check.
            nodes().single { it.text() == text }.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }
        // The number in the text is the 5 remaining points given to the campaign above.
        assertTrue(nodes().any { it.text() == "5 more points to the prize" })

        click("Don't remind me today")
        click("Close")

        assertEquals(listOf(true), activity.closes)
        // The task runs awaitShow, which the comment above says waits until the popup is gone, so
        // completion shows that closing also ended that wait.
        assertTrue(task.isCompleted)
        assertNull(activity.supportFragmentManager.findFragmentByTag("CumulativeCampaignFragment"))
        controller.closeCompose()
    }
}
