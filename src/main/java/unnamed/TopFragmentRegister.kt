package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Keeps the activity's top fragment (the last one of its fragment manager) in [topFragment],
 * updated on each back stack change once [register] has run, as VoiceRoomActivity's inlined copy
 * of it does.
 */
class TopFragmentRegister @Inject constructor(val activity: Activity) {
    class TopFragment {
        val state = AtomicReference<Fragment?>(null)
    }

    val topFragment = TopFragment()

    val backStackListener = FragmentManager.OnBackStackChangedListener {
        topFragment.state.set((activity as FragmentActivity).supportFragmentManager.fragments.lastOrNull())
    }

    fun register() {
        // Clears the stored top fragment before the listener is attached, so a value from a
        // previous host is not reported.
        topFragment.state.set(null)
        (activity as? FragmentActivity)?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener)
    }
}
