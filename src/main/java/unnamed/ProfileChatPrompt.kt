/*
 * Groups a player profile, skill data and whether the free trial was used.
 */
package unnamed

import com.pk.model.UserSkillData

data class ProfileChatPrompt(
    val player: UserProfile2,
    val skillData: UserSkillData,
    val isFreeTrialUsed: Boolean
) {
}
