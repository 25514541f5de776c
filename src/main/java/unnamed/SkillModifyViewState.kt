/*
 * Holds a skill-editing screen's state: edited and original skill, price choices and selected
 * sub-skills.
 */
package unnamed

import com.pk.model.SkillStatusData

data class SkillModifyViewState(
    val loading: Boolean,
    val modifyStep: ModifyStep?,
    val selectedPrice: PriceData?,
    val skillStatusData: SkillStatusData,
    val originalSkill: SkillStatusData,
    val priceItems: List<PriceData>,
    val maxPrice: Int?,
    val requiredOrderCount: Int?,
    val freeTrialEnabled: Boolean,
    val selectedSubSkills: List<SubSkill2>?,
) {
    /**
     * Gives the id of the price whose diamond matches the skill's; null if none.
     */
    val selectedPriceAmount: Int?
        get() {
            return priceItems.firstOrNull { it.diamond == skillStatusData.diamond }?.id
        }

    /**
     * Null when no sub-skills are selected; duplicate ids collapse.
     */
    val subSkillIds: Set<String>?
        get() {
            return selectedSubSkills?.map { it.id }?.toSet()
        }
}
