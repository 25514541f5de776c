package unnamed

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentContainerView
import com.pk.playone.R

/**
 * Base of the sign-in activity: its Compose content under a container that the sign-in screens
 * (fragments) are added to. Back pops the top screen first; with none, [handleBackPressed] decides.
 * The layout follows the topmost screen: input screens resize with the keyboard.
 */
abstract class BaseLoginActivity : BaseActivity(), BackPressHandler {

    /** The id of the container the sign-in screens are added to (their `containerId`). */
    val containerId: Int = R.id.overlayFragmentContainer

    @Composable
    abstract fun composeContent()

    private val popScreen = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        root.addView(ComposeView(this).apply { setContent { composeContent() } })
        root.addView(FragmentContainerView(this).apply { id = containerId })
        setContentView(root)
        onBackPressedDispatcher.addCallback(this, popScreen)
        supportFragmentManager.addOnBackStackChangedListener {
            popScreen.isEnabled = supportFragmentManager.backStackEntryCount > 0
            adjustLayoutForTopFragment()
        }
    }

    open fun adjustLayoutForTopFragment() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
