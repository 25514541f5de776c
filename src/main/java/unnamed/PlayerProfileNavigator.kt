package unnamed

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.player_profile.badge_wall.BadgeWallFragment
import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import com.pk.feature.player_profile.info.edit.EditFormFragment
import com.pk.feature.player_profile.milestone.MilestoneFragment
import com.pk.model.MilestoneOwner
import com.pk.playone.R
import javax.inject.Inject

/**
 * Opens a user's profile screens in the caller's overlay container: the profile, its badge wall,
 * its guardians (a sheet) and the milestones; it also runs the greetings settings' events.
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
        GuardianBottomSheetDialogFragment.show(fragmentManager, userId)
    }

    fun showMilestone(fragmentManager: FragmentManager, containerId: Int, owner: MilestoneOwner) {
        val fragment = MilestoneFragment()
        fragment.arguments = bundleOf("containerId" to containerId, "milestoneOwner" to owner)
        addFragment(fragmentManager, fragment, containerId, "MilestoneFragment")
    }

    /**
     * The greetings settings' events: a message is written in the edit form opened over the
     * fragment's container (30 characters at most), and the text it
     * hands back is saved; a refusal shows its message.
     */
    fun handleUiEvent(event: Any?, viewModel: ChatState, fragment: Fragment) {
        when (event) {
            is GreetingsEditEvent -> {
                val fragmentManager = fragment.parentFragmentManager
                fragmentManager.setFragmentResultListener(EditFormFragment.RESULT_KEY, fragment) { _, result ->
                    viewModel.saveGreeting(event.item, result.getString(EditFormFragment.RESULT_CONTENT).orEmpty())
                }
                val arguments = bundleOf(
                    "pageTitle" to fragment.getString(R.string.greetings_settings), "maxLength" to 30,
                    "originalContent" to event.item?.content,
                )
                addFragment(fragmentManager, EditFormFragment().apply { this.arguments = arguments }, event.containerId, "EditFormFragment")
            }
            is ServerResponseError4 -> Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_SHORT).show()
        }
    }
}
