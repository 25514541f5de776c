/*
 * Turns a skill list into Epoxy models. Section items become SkillItemModels, and skill items
 * become single-span SkillPickerItemModels that pass the tapped SimpleSkillData to skillClick. An
 * empty list shows one error item whose retry calls retryClick.
 */
package com.pk.playone.ui.quick_order.skill_picker

import com.airbnb.epoxy.TypedEpoxyController
import com.pk.data.network.response.SimpleSkillData
import com.pk.playone.ui.all_skills.SkillListItem
import com.pk.playone.ui.all_skills.model.ErrorItemModel
import com.pk.playone.ui.all_skills.model.SkillItemModel

class SkillPickerController(
    val skillClick: (SimpleSkillData) -> Unit,
    private val retryClick: () -> Unit
) : TypedEpoxyController<List<SkillListItem>>() {


    override fun buildModels(data: List<SkillListItem>?) {
        // Null data builds nothing, unlike an empty list, so no error item shows before data is
        // set.
        if (data == null) return

        // Returning here leaves the retry item as the only model.
        if (data.isEmpty()) {
            ErrorItemModel()
                .id("error")
                .onRetryClick {
                    retryClick()
                }.addTo(this)
            return
        }

        data.forEach { skillItem ->
            when (skillItem) {
                is SkillListItem.Section -> {
                    SkillItemModel()
                        .id(skillItem.id)
                        .section(skillItem)
                        .addTo(this)
                }
                is SkillListItem.Skill -> {
                    // SingleSpanLookup gives each skill one span, whatever the grid's total span
                    // count.
                    SkillPickerItemModel()
                        .id(skillItem.id)
                        .skill(skillItem)
                        .spanSizeOverride(SingleSpanLookup)
                        .onSkillClick { click ->
                            skillClick(click)
                        }
                        .addTo(this)
                }
            }

        }
    }
}
