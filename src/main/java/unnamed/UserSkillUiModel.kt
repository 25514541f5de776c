/*
 * Pairs UserSkillData with a voicePlaying flag in one immutable value.
 */
package unnamed

import com.pk.model.UserSkillData

data class UserSkillUiModel(
    val voicePlaying: Boolean,
    val userSkillData: UserSkillData,
)
