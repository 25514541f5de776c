package unnamed

import com.pk.feature.dev_tools.dev_tools.DevToolsFragment
import com.pk.feature.my_profile.system_settings.SystemSettingsFragment
import com.pk.feature.my_profile.system_settings.account_deletion.AccountDeletionFragment

class SystemSettingsClickListener(
    private val fragment: SystemSettingsFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        // 0 goes to the host, 1 opens account deletion, and any other value opens dev tools.
        when (action) {
            0 -> {
                FragmentUtils.findHost(fragment)?.W()

            }
            1 -> {
                val host = this.fragment.K()
                // The new fragment reuses this fragment's container id, so it is added into the
                // same container.
                val containerId: Int = (fragment.containerIdDelegate.getValue(
                    this.fragment,
                    SystemSettingsFragment.containerIdProperties[0]
                ) as Number).toInt()
                val newInstance: AccountDeletionFragment = AccountDeletionFragment()
                newInstance.containerIdDelegate.setValue(
                    newInstance,
                    AccountDeletionFragment.containerIdProperties[0],
                    containerId
                )
                ArgumentDelegate.addFragmentWithName(host, newInstance, containerId, null, 12)
            }

            else -> {
                // Throws when the lateinit devToolsNavigator has not been injected yet
                this.fragment.devToolsNavigator
                val host2 = this.fragment.K()
                val containerId2: Int = (fragment.containerIdDelegate.getValue(
                    this.fragment,
                    SystemSettingsFragment.containerIdProperties[0]
                ) as Number).toInt()
                // Only dev tools is added under a tag name, and it is passed 8 where account
                // deletion is passed 12.
                ArgumentDelegate.addFragmentWithName(
                    host2,
                    DevToolsFragment(),
                    containerId2,
                    "DevToolsFragment",
                    8
                )
            }
        }
    }
}
