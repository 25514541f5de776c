/*
 * Builds one skill row per charge trigger and passes the same free-trial flag to every row. It
 * adds an empty-state model only when the list is null or empty. Row actions are forwarded to
 * SkillCallback.
 */
package com.pk.playone.ui.profile.skills

import com.airbnb.epoxy.Typed2EpoxyController
import com.pk.data.network.response.UserSkillData

class UserSkillController(private val skillCallback: SkillCallback) :
    Typed2EpoxyController<Boolean, List<ChargeTrigger>>() {

    interface SkillCallback {
        fun onSkillToggle(isFree: Boolean, skill: UserSkillData)
        fun onSkillInfo(skill: UserSkillData)
        fun onSkillSelect(skill: UserSkillData)
    }

    override fun buildModels(useFreeTrial: Boolean, data: List<ChargeTrigger>?) {
        data?.forEach { charge ->
            userSkillModel {
                // Rows are keyed by skill id, so a row keeps its identity across rebuilds even if
                // its position changes.
                id(charge.skill.id)
                skill(charge.skill)
                useFreeTrial(useFreeTrial)
                selected(charge.selected)
                // The flag is captured at build time, so a toggle reports the value from the
                // latest build.
                onToggle { skillCallback.onSkillToggle(useFreeTrial, it) }
                onInfo(skillCallback::onSkillInfo)
                onSelect(skillCallback::onSkillSelect)
            }
        }

        // Placeholder shown only when there are no skills
        SkillEmptyModel_().id("skill-empty").addIf(data.isNullOrEmpty(), this)
    }
}
