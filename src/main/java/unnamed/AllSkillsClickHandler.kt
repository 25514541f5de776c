/*
 * Routes a click on a skill from the all-skills screen to the next screen. It is a two-argument
 * function so it can stand in for an untyped callback; only kind 0 reacts, casting the arguments
 * to the skill and its status. onSkillClick picks one outcome in order: a notice for a skill that
 * has a status, the apply step during the apply flow, the Steam game list for a root skill, or the
 * players list for that skill.
 */
package unnamed

import com.pk.feature.players.PlayersFragment
import com.pk.feature.skill.all_skills.AllSkillsFragment
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment
import com.pk.feature.skill.steam.SteamSkillFragment
import com.pk.model.SimpleSkillData
import com.pk.playone.R

internal class AllSkillsClickHandler(
    private val fragment: AllSkillsFragment,
    private val kind: Int = 0,
) : (Any?, Any?) -> Unit {
    override fun invoke(arg1: Any?, arg2: Any?) {
        if (kind == 0) {
            onSkillClick(arg1 as SimpleSkillData, arg2 as Int?)
        }
    }

    fun onSkillClick(data: SimpleSkillData, status: Int?) {
        AppLogger.debug("onSkillClick $data, $status")
        // Any non-null status, zero included, counts as already applied and stops navigation; the
        // dialog is skipped when the fragment has no activity.
        if (status != null) {
            val activity = fragment.getActivity()
            if (activity != null) {
                // `ConfirmDialogs.showNoticeDialog` (out): the notice as the built dialogs show it.
                showAlertDialog(activity, activity.getString(R.string.notice), activity.getString(R.string.skill_applied))
            }
        } else if (fragment.viewModel.isApplyFlow) {
            SkillApplyStepFragment.Companion.startWithAnimation(
                fragment.requireActivity(),
                fragment.containerId,
                data,
            )
        } else if (data.isRootSkill == true) {
            SteamSkillFragment.Companion.show(
                fragment.requireActivity(),
                fragment.containerId,
                SteamSkillStrategy.GameList,
                null
            )
        } else {
            // A skill without an id opens nothing; the id is converted with toInt for the players
            // screen.
            val id = data.id
            if (id != null) {
                PlayersFragment.Companion.showAllPlayersFragment(
                    fragment.containerId,
                    id.toInt(),
                    fragment.requireActivity(),
                    data.name,
                )
            }
        }
    }
}
