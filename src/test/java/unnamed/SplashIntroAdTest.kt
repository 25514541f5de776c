/*
 * Renders IntroAdScreen in a ComposeView on a fresh activity and drives it through merged
 * semantics nodes. Each callback appends to `calls`: the ad itself for the ad click, and a string
 * for each skip or finish. That lets the tests assert which callbacks fired and in what order.
 * Clicks invoke the OnClick action directly, then push snapshot changes and idle the main looper
 * so the screen recomposes.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pk.model.AdData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashIntroAdTest {
    /**
     * Runs when each test instance is constructed, before `show` builds any composition.
     */
    init { resumeComposeDispatch() }

    private val calls = mutableListOf<Any>()
    /**
     * Set by `show`; `nodes` and `click` fail if they run before it.
     */
    private lateinit var composeView: ComposeView

    private fun show(state: SplashUiState) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        composeView = ComposeView(activity)
        activity.setContentView(composeView)
        composeView.setContentOwnRecomposer(content(state))
        ShadowLooper.idleMainLooper()
    }

    private fun content(state: SplashUiState): @Composable () -> Unit = {
        IntroAdScreen(state, { calls += it }, { calls += "adSkip" }, { calls += "introSkip" }, { calls += "introFinish" })
    }

    private fun nodes(): List<SemanticsNode> =
        (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun click(text: String) {
        // Texts are joined with ", ", so a node with several texts must match the whole joined
        // string. `single` fails on no match or on more than one.
        nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The global snapshot observer that Compose starts once per JVM belongs to an earlier test;
        // sending the changes here lets this test's recomposition run.
        Snapshot.sendApplyNotifications()
        // Idles two seconds of main-looper time, so pending recomposition and delayed work run
        // before the next lookup.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    @Test
    fun theQuickIntroStepsThroughItsPagesAndFinishesOnTheLast() {
        // No ad and two intro pages, so one "Next" reaches the last page, whose "Get started"
        // finishes the intro.
        show(SplashUiState(null, 3, listOf("file:///intro/1.png", "file:///intro/2.png")))

        click("Next")
        click("Get started")

        assertEquals(listOf<Any>("introFinish"), calls)
    }

    @Test
    fun theAdCountsDownAndOpensOrSkips() {
        val ad = AdData(7, null, "https://example.com/event", null)
        show(SplashUiState(ad, 2, emptyList()))

        // The skip label carries the 2 given in the state.
        assertTrue(nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } == "Skip 2" })
        click("Skip 2")
        // The ad is the only clickable node without text; clicking it passes the AdData to the
        // first callback.
        nodes().single { it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // The skip is recorded before the ad open, matching the order of the clicks.
        assertEquals(listOf<Any>("adSkip", ad), calls)
    }
}
