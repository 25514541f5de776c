/*
 * Content part pairing skill data with an optional integer review status.
 */
package unnamed

import com.pk.model.SimpleSkillData

data class Steam(val skillData: SimpleSkillData, val reviewStatus: Int?) : ContentPart
