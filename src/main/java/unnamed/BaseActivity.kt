package unnamed

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable

/**
 * The app's base activity.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this is BackPressHandler) {
            // A fragment on the back stack (an overlay screen) goes first, as the app's popups
            // close by a back press on their host; the screen's own handling runs after.
            onBackPressedDispatcher.addCallback(this) {
                if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else handleBackPressed()
            }
        }
    }

    /**
     * The screen's Compose content, for the activities that host Compose (see BaseEdgeToEdgeActivity).
     */
    @Composable
    open fun Content() {
    }
}
