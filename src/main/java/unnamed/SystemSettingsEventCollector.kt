package unnamed

import com.pk.feature.my_profile.system_settings.SystemSettingsFragment
import com.pk.model.MainNavDest

/**
 * Handles events of [SystemSettingsFragment]:
 * - [ReturnHome] opens the home destination and then calls the host's W()
 * - [ServerResponseFailure] shows the failure message
 */
internal class SystemSettingsEventCollector(
    private val fragment: SystemSettingsFragment
) : suspend (SystemSettingsEvent) -> Unit {
    override suspend fun invoke(event: SystemSettingsEvent) {
        when (event) {
            ReturnHome -> {
                // Navigation needs an activity; with no host activity the home launch is skipped,
                // yet W() on line 21 still runs.
                fragment.getHostActivity()?.let { activity ->
                    fragment.appNavigator.launchAtDestination(activity, MainNavDest.Home)
                }
                // Runs after the navigation call, and only when findHost() returns a host.
                fragment.findHost()?.W()
            }
            is ServerResponseFailure -> {
                // With no host activity the failure message is dropped silently.
                fragment.getHostActivity()?.let { activity ->
                    ConfirmDialogs.showNoticeMessageDialog(activity, event.message, null)
                }
            }
        }
    }
}
