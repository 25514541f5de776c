/*
 * Runs one of three actions on the given profile fragment, chosen by mode: 0 hides the status
 * picker, 1 sets delivery to offline, and any other value opens login.
 */
package unnamed

import com.pk.feature.my_profile.MyProfileFragment

class ProfileStatusAction(
    val fragment: MyProfileFragment,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> fragment.viewModel.setStatusPickerVisible(false)
            1 -> fragment.viewModel.updateDeliveryMode(DeliveryMode.OFFLINE)
            else -> {
                val loginNavigator = fragment.loginNavigator
                // Without a host activity there is nothing to navigate from
                val activity = fragment.findActivity() ?: return
                loginNavigator.navigateToLogin(activity, fragment.loginSource())
            }
        }
    }
}
