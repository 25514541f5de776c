package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.d
import com.pk.playone.initializer.ScreenTrackerInitializer

class FragmentScreenTracker(val initializer: ScreenTrackerInitializer) : AppUtils2() {
    /**
     * Each attached fragment is forwarded as an event on the initializer's analytics channel.
     */
    override fun onFragmentAttached(host: d, fragment: Fragment) {
        val analyticsChannel = this.initializer.analyticsChannel
        analyticsChannel.eventChannel.send(FragmentAttachedEvent(fragment))
    }
}
