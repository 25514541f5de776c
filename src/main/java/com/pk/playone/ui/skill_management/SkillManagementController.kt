/*
 * Builds the rows of the skill management screen: an add-skill row first, then one row per skill
 * in the given list, each passing its clicks to the constructor callbacks.
 */
package com.pk.playone.ui.skill_management

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.data.network.response.SkillStatusData
import com.pk.playone.ui.skill_management.item.addSkillItem
import com.pk.playone.ui.skill_management.item.skillItem

class SkillManagementController(
        private val onAddSkill: () -> Unit,
        val onSkillClick: (skill: SkillStatusData) -> Unit
) : TypedEpoxyController<List<SkillStatusData>?>() {

    override fun buildModels(data: List<SkillStatusData>?) {
        addSkillItem {
            id("new_skill")
            onClick {
                onAddSkill()
            }
        }

        // A null list still yields the add-skill row on its own.
        data?.forEach { skill ->
            skillItem {
                id(skill.id)
                skill(skill)
                onItemClick {
                    onSkillClick(it)
                }
            }
        }

    }
}
