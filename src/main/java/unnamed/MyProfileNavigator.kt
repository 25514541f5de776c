package unnamed

import androidx.fragment.app.FragmentManager
import com.pk.feature.my_profile.notif_settings.NotifSettingsFragment
import javax.inject.Inject

/** Opens the screens of the user's own profile: the notification settings, over the container. */
class MyProfileNavigator @Inject constructor() {
    fun navigateToNotifSettings(fragmentManager: FragmentManager, containerId: Int) {
        val fragment = NotifSettingsFragment()
        fragment.containerId = containerId
        addFragment(fragmentManager, fragment, containerId, "NotifSettingsFragment")
    }
}
