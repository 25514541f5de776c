/*
 * Handles a string from the guild info screen by kind: 0 opens a chat and 1 opens a player profile
 * with that string, while any other kind launches a guild action coroutine in the view model's
 * scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.feature.guild.guild_info.GuildInfoFragment
import kotlinx.coroutines.launch

class GuildInfoCallback(
    val fragment: GuildInfoFragment,
    val kind: Int,
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        val fragment = fragment
        val kind = kind
        when (kind) {
            0 -> {
                // An empty string skips navigation, so nothing opens.
                if (p1.length > 0) {
                    fragment.chatNavigator.openChat(fragment.K(), fragment.B0(), p1)
                }
            }

            1 -> {
                if (p1.length > 0) {
                    fragment.playerProfileNavigator.openProfile(fragment.K(), fragment.B0(), p1)
                }
            }

            else -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(
                    GuildErrorHandler(viewModel, 0),
                    block = GuildActionCoroutine(p1, true, viewModel, null, 4),
                )
            }
        }
    }
}
