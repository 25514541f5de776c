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
            onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
        }
    }

    /**
     * The screen's Compose content, for the activities that host Compose (see BaseEdgeToEdgeActivity).
     */
    @Composable
    open fun Content() {
    }
}
