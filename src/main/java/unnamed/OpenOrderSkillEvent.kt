/*
 * A MainEvent carrying a UserSkillData and a user id, compared by value.
 */
package unnamed

import com.pk.model.UserSkillData

data class OpenOrderSkillEvent(val skill: UserSkillData, val userId: String) : MainEvent
