/*
 * Handles the system settings screen's clicks, with the constructor's action number choosing the
 * result. Action 0 pops the back stack of the host found for the fragment. Action 1 opens account
 * deletion. Every other value opens dev tools. Both screens are added to the fragment's own
 * container through its parent fragment manager.
 */
package unnamed

import androidx.core.os.bundleOf
import com.pk.feature.dev_tools.dev_tools.DevToolsFragment
import com.pk.feature.my_profile.system_settings.SystemSettingsFragment
import com.pk.feature.my_profile.system_settings.account_deletion.AccountDeletionFragment

class SystemSettingsClickListener(
    private val fragment: SystemSettingsFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // When no host is found, the click does nothing.
                FragmentUtils.findHost(fragment)?.popBackStack()

            }
            1 -> {
                val host = this.fragment.parentFragmentManager
                val containerId: Int = fragment.containerId
                val newInstance: AccountDeletionFragment = AccountDeletionFragment()
                // The deletion screen receives the same container id, so it can open further
                // screens in that container.
                newInstance.arguments = bundleOf("containerId" to containerId)
                addFragment(host, newInstance, containerId, null)
            }

            else -> {
                val host2 = this.fragment.parentFragmentManager
                val containerId2: Int = fragment.containerId
                // Only dev tools is added under a tag name.
                addFragment(host2, DevToolsFragment(), containerId2, "DevToolsFragment")
            }
        }
    }
}
