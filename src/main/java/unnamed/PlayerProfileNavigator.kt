package unnamed

import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Opens another user's profile in the caller's overlay container. `PlayerProfileFragment` is not
 * in the build yet, so it is opened by class name with the `userId` and `containerId` it reads.
 */
class PlayerProfileNavigator @Inject constructor() {
    fun open(fragmentManager: FragmentManager, containerId: Int, userId: String) {
        addFragmentByName(
            fragmentManager, containerId, PLAYER_PROFILE, "PlayerProfileFragment",
            "userId" to userId, "containerId" to containerId,
        )
    }

    companion object {
        const val PLAYER_PROFILE = "com.pk.feature.player_profile.PlayerProfileFragment"
    }
}
