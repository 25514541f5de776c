package window

import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Sets the window's soft input mode when its screen is created. */
class SoftInputModeObserver(private val window: Window, private val mode: Mode) : DefaultLifecycleObserver {
    enum class Mode(val flag: Int) {
        ADJUST_RESIZE(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE),
    }

    override fun onCreate(owner: LifecycleOwner) {
        window.setSoftInputMode(mode.flag)
    }
}
