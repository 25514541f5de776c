package extensions

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import unnamed.AppLogger

/** Launches [block] in this scope; a failure is logged, not passed on. */
fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch {
    try {
        block()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.error(e)
    }
}

/**
 * Emits each time the activity resumes, and each time its fragment back stack empties (the last
 * overlay screen closed), so that what an overlay changed on the window can be put back.
 */
fun FragmentActivity.resumeOrNoActiveFragments(): Flow<Unit> = callbackFlow {
    val observer = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            trySend(Unit)
        }
    }
    val backStack = FragmentManager.OnBackStackChangedListener {
        if (supportFragmentManager.backStackEntryCount == 0) trySend(Unit)
    }
    lifecycle.addObserver(observer)
    supportFragmentManager.addOnBackStackChangedListener(backStack)
    awaitClose {
        lifecycle.removeObserver(observer)
        supportFragmentManager.removeOnBackStackChangedListener(backStack)
    }
}
