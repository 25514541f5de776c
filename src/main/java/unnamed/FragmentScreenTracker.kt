/*
 * Posts a FragmentAttachedEvent to the initializer's event tracker channel whenever a fragment
 * attaches.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pk.playone.initializer.ScreenTrackerInitializer

class FragmentScreenTracker(val initializer: ScreenTrackerInitializer) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentAttached(host: FragmentManager, fragment: Fragment, context: Context) {
        // trySend does not suspend, so if the channel is full or closed the event is dropped
        // instead of blocking the callback.
        this.initializer.eventTracker.eventChannel.trySend(FragmentAttachedEvent(fragment))
    }
}
