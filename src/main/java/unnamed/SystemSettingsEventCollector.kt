package unnamed

import com.pk.feature.my_profile.system_settings.SystemSettingsFragment
import com.pk.model.MainNavDest

/**
 * Handles events of [SystemSettingsFragment]:
 * - [ReturnHome] opens the home destination and then pops the host
 * - [ServerResponseFailure] shows the failure message
 */
internal class SystemSettingsEventCollector(
    private val fragment: SystemSettingsFragment
) : suspend (SystemSettingsEvent) -> Unit {
    override suspend fun invoke(event: SystemSettingsEvent) {
        when (event) {
            ReturnHome -> {
                // Navigation needs an activity; with no host activity the home launch is skipped,
                // yet the host is still popped.
                fragment.activity?.let { activity ->
                    fragment.navigator.startMainAtDestination(activity, MainNavDest.Home)
                }
                // Runs after the navigation call, and only when findHost returns a host.
                FragmentUtils.findHost(fragment)?.popBackStack()
            }
            is ServerResponseFailure -> {
                // With no host activity the failure message is dropped silently.
                fragment.activity?.let { activity ->
                    activity.showConfirmDialog(event.message, null)
                }
            }
        }
    }
}
