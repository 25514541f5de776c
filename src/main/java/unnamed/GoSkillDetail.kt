/*
 * Implements BlockStatus as a value carrying a single UserSkillData instance.
 */
package unnamed

import com.pk.model.UserSkillData

data class GoSkillDetail(val userSkillData: UserSkillData) : BlockStatus
