package start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.pk.feature.login.LoginActivity
import com.pk.feature.splash.SplashActivity
import com.pk.playone.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.closeCompose
import unnamed.createManifestProviders
import unnamed.endStart
import unnamed.idleUntil
import unnamed.semanticsNodes
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.texts
import unnamed.touch
import unnamed.windowRoots

/**
 * The start on a phone of 360 x 740 dp, walked by a finger: the splash opens the main screen, each bottom tab is touched,
 * and one way in from a tab is followed. On each screen passed, every text and control of the top window is more than
 * 0 px and lies inside it, and each touch at a control's centre does what the control does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWalkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val splash = Robolectric.buildActivity(SplashActivity::class.java)

    @Before
    fun startProcess() = createManifestProviders()

    @After
    fun close() {
        splash.closeCompose()
        endStart()
        backend.stop()
    }

    private fun SemanticsNode.shows(label: String) =
        label in texts() || label in config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Waits till the top window shows [label], then checks that each of its texts and controls has a size and lies inside it. */
    private fun screen(label: String) {
        settleWindows { semanticsNodes(windowRoots().last()).any { it.shows(label) } }
        val root = windowRoots().last()
        val nodes = semanticsNodes(root)
        assertTrue("$label is not shown: ${nodes.map { it.texts() }}", nodes.any { it.shows(label) })
        for (node in nodes.filter { it.texts().isNotEmpty() || SemanticsActions.OnClick in it.config }) {
            val b = node.boundsInWindow
            assertTrue("${node.texts()} at $b on a ${root.width}x${root.height} window",
                b.width >= 1 && b.height >= 1 && b.left >= 0 && b.top >= 0 && b.right <= root.width + 0.5f && b.bottom <= root.height + 0.5f)
        }
        // No control of a view lies over another, unless one holds the other.
        val controls = nodes.filter { SemanticsActions.OnClick in it.config }
        for (a in controls) for (b in controls) if (a.id < b.id && a.view() === b.view() && !a.holds(b) && !b.holds(a))
            assertTrue("${a.texts()} at ${a.boundsInWindow} covers ${b.texts()} at ${b.boundsInWindow}", !a.boundsInWindow.overlaps(b.boundsInWindow))
    }

    private fun SemanticsNode.holds(other: SemanticsNode): Boolean = generateSequence(other.parent) { it.parent }.any { it.id == id }

    private fun SemanticsNode.view() = generateSequence(layoutInfo) { it.parentInfo }.last()

    /** Touches the top window at the centre of the lowest control that shows [label]: a press and a lift, as a finger does. */
    private fun touch(label: String) {
        val root = windowRoots().last()
        touch(root, semanticsNodes(root).filter { (it.shows(label) || it.config.getOrNull(SemanticsProperties.TestTag) == label) && SemanticsActions.OnClick in it.config }
            .maxBy { it.boundsInWindow.top })
    }

    @Test
    fun eachTabAndAWayInFromItAreReachedByTouch() {
        splash.setup()
        var next = shadowOf(app).nextStartedActivity
        idleUntil { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        try {
            screen("Try a quick order")
            // Voice; a signed-out user's own room asks for a sign-in, whose Back closes it.
            touch("Voice"); screen("All")
            touch("My room")
            val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            screen("More sign-in methods")
            // The terms' box ticks; the sheet of all sign-in methods lists them one under another.
            val ticked = { semanticsNodes(windowRoots().last()).any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } }
            touch("policyAgreed"); idleUntil(ticked)
            assertTrue(ticked())
            touch("More sign-in methods"); screen("Sign in with an account")
            touch("Sign in with an account"); idleUntil { login.get().supportFragmentManager.findFragmentByTag("AccountLoginFragment") != null }
            assertTrue(login.get().supportFragmentManager.findFragmentByTag("AccountLoginFragment") != null)
            login.get().supportFragmentManager.popBackStackImmediate()
            touch("Back"); idleUntil { login.get().isFinishing }
            assertTrue(login.get().isFinishing)
            login.closeCompose()
            // Quick order: the empty hint opens the publishing dialog, whose Cancel closes it.
            touch("Quick order"); screen("No quick order of yours is out now. Tap to publish one.")
            touch("No quick order of yours is out now. Tap to publish one."); screen("Publish")
            touch("Cancel"); settleWindows { windowRoots().size == 2 }
            assertEquals(2, windowRoots().size)
            touch("Feed"); screen("Recommend")
            // Chat: the recommended players' list, over the tabs till its Back.
            touch("Chat"); screen("Recommended players")
            touch("Recommended players"); screen("Back")
            touch("Back"); settleWindows { semanticsNodes(windowRoots().last()).none { it.shows("Back") } }
            // Home: the groups' list, with its create control.
            touch("Home"); screen("Groups")
            touch("Groups"); screen("+")
        } finally {
            main.closeCompose()
        }
    }
}
