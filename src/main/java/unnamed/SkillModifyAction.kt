/*
 * Builds a no-argument action bound to a skill-editing fragment, where caseIndex picks the
 * behaviour. The cases cover editing sub-skills, flipping the trial flag, playing or storing the
 * voice, passing images, or handling leaving the screen. Each case reads the current state from
 * the StateHolder and writes through the fragment's view model.
 */
package unnamed

import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment
import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment
import com.pk.playone.R
import kotlinx.coroutines.flow.update

class SkillModifyAction(val fragment: SkillModifyFragment,
                        val stateFlow: StateHolder,
                        val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Status 3 turns editing off, and any other status turns it on.
                val isPlaying = stateFlow.value.skillStatusData.status == 3
                fragment.getViewModel().setEnabled(isPlaying.not())
                val subSkills = stateFlow.value.selectedSubSkills
                // The sheet opens only when the selected list is non-null but empty and status is
                // not 3, so a null list opens nothing.
                if (subSkills != null && subSkills.isEmpty() && isPlaying.not()) {
                    val skillIds = stateFlow.value.getSubSkillIds()
                    SteamSkillBottomSheetFragment.showSteamSkillSheet(fragment.K(), SteamSkillStrategy.Listing(skillIds
                            ?: emptySet()), SubSkillSelectCallback(fragment.getViewModel()::onSubSkillSelect, skillIds, SkillModifyCallback(fragment, 2)))
                }

            }
            // Opens the same sheet without checks, but tags its callback with 8 instead of 2.
            1 -> {
                val skillIds = stateFlow.value.getSubSkillIds()
                SteamSkillBottomSheetFragment.showSteamSkillSheet(fragment.K(), SteamSkillStrategy.Listing(skillIds
                        ?: emptySet()), SubSkillSelectCallback(fragment.getViewModel()::onSubSkillSelect, skillIds, SkillModifyCallback(fragment, 8)))
            }
            2 -> {
                // The new trial value is false only when both freeTrialEnabled and trial are true.
                // For example, a disabled free trial with trial true keeps trial true.
                val isPlaying = stateFlow.value.freeTrialEnabled && stateFlow.value.skillStatusData.trial
                fragment.getViewModel().uiState.update {
                    it.copy(skillStatusData = it.skillStatusData.copy(trial = isPlaying.not()))
                }
            }
            3 -> fragment.getViewModel().playVoice(stateFlow.value.skillStatusData.voice)
            4 -> fragment.getViewModel().createViewModel.setAudioInfo(stateFlow.value.skillStatusData.voice)
            5 -> {
                // Images come from the fragment's own skill data, while the thumbnail comes from
                // the state holder.
                fragment.getViewModel().createViewModel.setImages(fragment.skillStatusData.skill.imageUrl, fragment.skillStatusData.skill.iconUrl)
                fragment.getViewModel().createViewModel.setThumbnail(stateFlow.value.skillStatusData.thumb)
            }
            else -> {
                val value = stateFlow.value
                // Unsaved changes open a dialog whose save button calls the view model's save,
                // while "do not save" goes to SkillModifyCallback case 7. With no changes, V is
                // called on the host if there is one.
                if (value.skillStatusData != value.originalSkill) {
                    ConfirmDialogs.showConfirmDialogDefaults(fragment.requireDialogHost(), fragment.getString(R.string.notice), fragment.getString(R.string.content_change_hint), fragment.getString(R.string.save),
                            true, fragment.getString(R.string.do_not_save), null, null, null, SkillModifyCallback(fragment, 7), fragment.getViewModel()::save)
                } else {
                    fragment.hostOrNull()?.V()
                }
            }
        }
    }
}
