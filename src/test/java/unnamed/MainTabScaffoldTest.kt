/*
 * Renders MainTabScaffold in a Robolectric activity and drives it through its semantics tree,
 * without a compose test rule. The scaffold's state is a mutableStateOf that the tab callback
 * replaces with a copy carrying the chosen tab. A click on Chat therefore changes
 * selectedMenuType, and after recomposition it changes the Selected flags. nodes() reads the
 * merged semantics from the view root, and tab() finds the single node whose text joins to the
 * label.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainTabScaffoldTest {
    /**
     * Called in init, so it runs for each test instance before the activity is built.
     */
    init { resumeComposeDispatch() }

    private lateinit var composeView: ComposeView

    private fun nodes(): List<SemanticsNode> =
        (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun tab(label: String): SemanticsNode =
        nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } == label }

    @Test
    fun theBottomBarShowsTheTabsAndAPressSelectsOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        composeView = ComposeView(activity)
        activity.setContentView(composeView)
        var state by mutableStateOf(
            MainUiState(false, InitialAuthState, null, false, false, CouponPromoState(false, false), MainTab.Home, false, false, null, false)
        )
        composeView.setContentOwnRecomposer {
            // The callback replaces state with a copy holding the clicked tab, and that change
            // drives recomposition.
            MainTabScaffold(state, { state = state.copy(selectedMenuType = it) }) {}
        }
        // Idling lets the first composition and layout finish before the tree is read.
        ShadowLooper.idleMainLooper()

        assertEquals(true, tab("Home").config.getOrNull(SemanticsProperties.Selected))
        // Invokes the node's click action directly, as a press would.
        tab("Chat").config[SemanticsActions.OnClick].action!!.invoke()
        // The global snapshot observer that Compose starts once per JVM belongs to an earlier test;
        // sending the changes here lets this test's recomposition run.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()

        // The callback received MainTab.Chat.
        assertEquals(MainTab.Chat, state.selectedMenuType)
        assertEquals(true, tab("Chat").config.getOrNull(SemanticsProperties.Selected))
        assertEquals(false, tab("Home").config.getOrNull(SemanticsProperties.Selected))
    }
}
