/*
 * A click callback for the system-settings links. At each click it opens one URL from the current
 * UI state through the fragment's web navigator.
 */
package unnamed

import androidx.compose.runtime.State
import com.pk.feature.my_profile.system_settings.SystemSettingsFragment

class SettingsLinkClick(
    private val fragment: SystemSettingsFragment,
    private val linksState: State<*>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Index 0 opens terms of service and 1 opens the privacy policy. Any other index,
        // including negative ones, opens the EULA.
        when (index) {
            0 -> {
                // If the fragment has no activity, the click does nothing.
                val context = fragment.activity ?: return
                fragment.webNavigator.openWebPage(
                    context,
                    (linksState.value as SystemSettingsUiState).termOfServiceUrl
                )
            }

            1 -> {
                val context = fragment.activity ?: return
                fragment.webNavigator.openWebPage(
                    context,
                    (linksState.value as SystemSettingsUiState).privacyPolicyUrl
                )
            }

            else -> {
                val context = fragment.activity ?: return
                fragment.webNavigator.openWebPage(
                    context,
                    (linksState.value as SystemSettingsUiState).eulaUrl
                )
            }
        }
    }
}
