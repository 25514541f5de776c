package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Adds an overlay fragment to the container and puts the step on the back stack, which the
 * overlay's back handling pops.
 */
fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String? = null) {
    fragmentManager.beginTransaction()
        .add(containerId, fragment, tag)
        .addToBackStack(tag)
        .commit()
}

/**
 * Adds the fragment as addFragment does and suspends until it is destroyed, so popups shown this
 * way follow one another.
 */
suspend fun awaitShow(fragment: Fragment, fragmentManager: FragmentManager, containerId: Int, tag: String?): Any? =
    suspendCancellableCoroutine { continuation ->
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && continuation.isActive) {
                continuation.resume(Unit)
            }
        })
        addFragment(fragmentManager, fragment, containerId, tag)
    }

/**
 * Adds the fragment as addFragment does unless one with the same tag is already there.
 */
fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
    if (fragmentManager.findFragmentByTag(tag) == null) {
        addFragment(fragmentManager, fragment, containerId, tag)
    }
}
