/*
 * A no-argument callback whose behavior is fixed by kind at construction. Kind 0 finishes the host
 * found by FragmentUtils, and 1 opens the current session's native link as a web page. Kinds 2 to
 * 4 open the guild, cabin or own milestone screen in the fragment's container, and any other value
 * opens the home web page.
 */
package unnamed

import com.pk.feature.decoration.DecorationFragment
import com.pk.model.MilestoneOwner

internal class DecorationFragmentAction(
    private val fragment: DecorationFragment,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                FragmentUtils.findHost(fragment)?.finish()
            }

            1 -> {
                val host = fragment.getActivityHost()
                // Case 1 and the fallback do nothing without an activity host, while cases 2 to 4
                // use requireHost instead.
                if (host != null) {
                    val webNavigator = fragment.webNavigator
                    val nativeLinkData =
                        fragment.h5UrlProvider.currentSession()?.nativeLinkData
                    webNavigator.openWebPage(
                        host = host,
                        url = fragment.h5UrlProvider.resolveUrl(nativeLinkData?.url),
                    )
                }
            }

            2 -> {
                fragment.guildNavigator.open(
                    fragment.requireHost(),
                    fragment.containerId,
                )
            }

            3 -> {
                fragment.cabinNavigator.open(
                    fragment.requireHost(),
                    fragment.containerId,
                )
            }

            4 -> {
                fragment.playerProfileNavigator.showMilestone(
                    fragment.requireHost(),
                    fragment.containerId,
                    MilestoneOwner.Self,
                )
            }

            else -> {
                val host = fragment.getActivityHost()
                if (host != null) {
                    fragment.webNavigator.openWebPage(
                        host = host,
                        url = fragment.h5UrlProvider.homeUrl(),
                    )
                }
            }
        }
    }
}
