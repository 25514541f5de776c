package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.withStarted

/**
 * Fragment helpers the screens call. `findHost` is the fragment manager that holds the fragment
 * (the container it was added to), or null once it is no longer added; its callers pop it to go
 * back (`V()`, R8's name, read as `popBackStack`; `findNavHost` is the same helper).
 */
object FragmentUtils {
    @JvmStatic
    fun findHost(fragment: Fragment): FragmentManager? =
        if (fragment.isAdded) fragment.parentFragmentManager else null

    /** Fails, as `requireActivity` does, when the fragment is not attached to an activity. */
    @JvmStatic
    fun ensureAttached(fragment: Fragment) {
        fragment.requireActivity()
    }

    /** Suspends until the fragment is at least started (at once when it already is). */
    suspend fun awaitReady(fragment: Fragment) {
        fragment.lifecycle.withStarted {}
    }
    /** Shows [dialog] over [activity] under [tag]. */
    @JvmStatic
    fun showDialog(dialog: DialogFragment, activity: FragmentActivity, tag: String) = dialog.show(activity.supportFragmentManager, tag)
}
