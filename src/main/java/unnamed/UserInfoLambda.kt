/*
 * Click handler whose action either opens the level instruction page in the web navigator or shows
 * the signed-in user's player profile in the fragment's container.
 */
package unnamed

import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.player_profile.info.UserInfoFragment

public class UserInfoLambda(
  private val fragment: UserInfoFragment,
  private val state: UiStateHolder<UserInfoUiState>,
  private val action: Int
) : Function0<Unit> {
  override fun invoke() {
    // action 0 opens the web page, any other value opens the player profile
    when (action) {
      0 -> fragment.webNavigator.open(fragment.requireContext(), state.value.levelInstructionUrl)
      else -> {
        // Without a loaded user, nothing opens.
        val userId = state.value.userMe?.id ?: return
        PlayerProfileFragment.show(
            fragment.requireActivity(), fragment.containerId, userId
        )
      }
    }
  }
}
