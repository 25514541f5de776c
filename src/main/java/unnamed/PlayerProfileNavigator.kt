package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.player_profile.badge_wall.BadgeWallFragment
import com.pk.feature.player_profile.milestone.MilestoneFragment
import com.pk.model.MilestoneOwner
import javax.inject.Inject

/**
 * Opens a user's profile screens in the caller's overlay container: the profile, its badge wall,
 * its guardians (a sheet) and the milestones. The guardian sheet
 * (`GuardianBottomSheetDialogFragment`) is not in the build yet: it is opened by class name with
 * the argument it reads.
 */
class PlayerProfileNavigator @Inject constructor() {
    fun open(fragmentManager: FragmentManager, containerId: Int, userId: String) {
        val fragment = PlayerProfileFragment()
        fragment.userId = userId
        fragment.containerId = containerId
        addFragment(fragmentManager, fragment, containerId, "PlayerProfileFragment")
    }

    fun openBadgeWall(fragmentManager: FragmentManager, containerId: Int, userId: String) {
        BadgeWallFragment.show(fragmentManager, containerId, userId)
    }

    fun openGuardian(fragmentManager: FragmentManager, userId: String) {
        showDialogByName(fragmentManager, GUARDIAN_SHEET, "GuardianBottomSheetDialogFragment", "playerId" to userId)
    }

    fun showMilestone(fragmentManager: FragmentManager, containerId: Int, owner: MilestoneOwner) {
        val fragment = MilestoneFragment()
        fragment.arguments = bundleOf("containerId" to containerId, "milestoneOwner" to owner)
        addFragment(fragmentManager, fragment, containerId, "MilestoneFragment")
    }

    companion object {
        const val GUARDIAN_SHEET = "com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment"
    }
}
