/*
 * Turns a list of skill categories and skills into Epoxy models. Null or empty data produces a
 * single error item whose retry action calls retryClick. Otherwise each Category becomes a
 * SkillItemModel_ and each Skill becomes a SkillCellModel_ that forwards clicks to skillClick.
 * Model ids are taken from each item's id.
 */
package com.pk.playone.ui.all_skills

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.pk.playone.ui.all_skills.models.ErrorItemModel_
import com.pk.playone.ui.all_skills.models.SkillCellModel_
import com.pk.playone.ui.all_skills.models.SkillItemModel_

/**
 * skillClick receives the tapped Skill item; retryClick takes no arguments.
 */
class AllSkillsController constructor(
    val skillClick: (skill: SkillListItem.Skill) -> Unit,
    private val retryClick: () -> Unit
) : TypedEpoxyController<List<SkillListItem>>() {
    override fun buildModels(data: List<SkillListItem>?) {
        // A null list and an empty list both lead to the error item alone.
        if (data.isNullOrEmpty()) {
            add(ErrorItemModel_().apply {
                this.id("error")
                this.onRetryClick { retryClick.invoke() }
            })
            return
        }
        data.forEach { item ->
            when (item) {
                is SkillListItem.Category -> {
                    add(SkillItemModel_().apply {
                        this.id(item.id)
                        // Category models set no span override, so they keep the grid's default
                        // span size.
                        this.category(item)
                    })
                }
                is SkillListItem.Skill -> {
                    add(SkillCellModel_().apply {
                        this.id(item.id)
                        this.skill(item)
                        // With a total span count of 3, for example, three skill cells share one
                        // row.
                        this.spanSizeOverride(SingleSpanLookup)
                        this.onSkillClick {
                            skillClick.invoke(it)
                        }
                    })
                }
            }
        }
    }

    // Each skill cell takes a single span
    object SingleSpanLookup : EpoxyModel.SpanSizeOverrideCallback {
        /**
         * Returns 1 whatever the total span count, position or item count.
         */
        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
            1
    }
}
