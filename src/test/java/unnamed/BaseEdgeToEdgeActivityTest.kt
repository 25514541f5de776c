/*
 * Launches a minimal BaseEdgeToEdgeActivity subclass and checks the view tree it builds. The root
 * group must hold a ComposeView first and a visible overlay fragment container second. The
 * subclass counts calls to composeContent, so the test can confirm that the Compose content
 * actually ran.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.pk.playone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseEdgeToEdgeActivityTest {
    init { resumeComposeDispatch() }

    class HostActivity : BaseEdgeToEdgeActivity() {
        var compositions = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate, so the theme is already in effect when the base class
            // builds its views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun composeContent(composer: Composer, changed: Int) {
            compositions++
        }
    }

    @Test
    fun hostsComposeContentUnderAnOverlayContainer() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Runs pending main-thread work, such as the first composition, before the checks read the
        // tree.
        ShadowLooper.idleMainLooper()

        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertTrue(root.getChildAt(0) is ComposeView)
        assertEquals(R.id.overlayFragmentContainer, root.getChildAt(1).id)
        assertEquals(View.VISIBLE, root.getChildAt(1).visibility)
        assertTrue(activity.compositions > 0)
    }
}
