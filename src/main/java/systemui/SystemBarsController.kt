package systemui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Shows or hides the status and navigation bars of a screen's window. */
class SystemBarsController(private val controller: WindowInsetsControllerCompat?) {
    fun setSystemBarsVisible(visible: Boolean) {
        if (visible) controller?.show(WindowInsetsCompat.Type.systemBars())
        else controller?.hide(WindowInsetsCompat.Type.systemBars())
    }
}

/** The system bars controller of the window this composition is shown in. */
@Composable
fun rememberSystemBarsController(): SystemBarsController {
    val view = LocalView.current
    return remember(view) {
        val window = (view.context as? Activity)?.window
        SystemBarsController(window?.let { WindowCompat.getInsetsController(it, view) })
    }
}
