/*
 * Renders GiftWallRankRouteContent on its own in a plain ComponentActivity, then reads the text of
 * every semantics node, unmerged and in tree order. The test checks the heading, the order of the
 * senders, the number format, and the viewer's row when the viewer is placed beyond those drawn.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSenderData
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSummaryData
import com.pk.model.TimeRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GiftWallRankTest {
    /**
     * Runs in init, so it happens for each test before any content is set.
     */
    init { resumeComposeDispatch() }

    @Test
    fun theRankSheetListsTheSendersInOrderAndTheViewerOffTheBoard() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val composeView = ComposeView(activity)
        activity.setContentView(composeView)
        val summary = GiftWallRankSummaryData(
            listOf(GiftWallRankSenderData("Ann", "", 1200, 1), GiftWallRankSenderData("Bo", "", 7, 2)),
            GiftWallRankSenderData("Me", "", 1, 25),
        )
        // Two senders, at places 1 and 2, and the viewer at place 25.
        composeView.setContent { GiftWallRankRouteContent(GiftWallSenderType.Most, TimeRange.Yearly(2026), summary) }
        ShadowLooper.idleMainLooper()

        // The first child of the ComposeView is the Compose root, which implements
        // ViewRootForTest. Turning merging off keeps each Text in its own node. joinToString joins
        // a node's text parts with ", ".
        val texts = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner
            .getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        assertEquals("Top senders of 2026", texts.first())
        assertTrue(texts.indexOf("Ann") < texts.indexOf("Bo"))
        // Ann's 1200 is expected with a thousands separator.
        assertTrue("1,200" in texts)
        // The viewer's place, 25, is past the 20 drawn: the row says so instead of a number.
        assertTrue("Not ranked" in texts)
        assertTrue("Me" in texts)
    }
}
