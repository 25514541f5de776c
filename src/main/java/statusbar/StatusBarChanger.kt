package statusbar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.AppLogger

/** An activity that sets its own status bar style (by its background and screen). */
interface StatusBarStyleListener

/**
 * Watches the lifecycle of a screen whose status bar follows its content: a screen that styles
 * its own bar (a [StatusBarStyleListener]) restyles it as it resumes, through its own effects;
 * this observer notes the resume.
 */
class StatusBarChanger : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        AppLogger.debug("status bar of $owner: ${if (owner is StatusBarStyleListener) "its own" else "default"}")
    }
}
