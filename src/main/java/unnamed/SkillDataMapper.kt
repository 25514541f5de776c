package unnamed

import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.model.LevelData
import com.pk.model.SimpleSkillData
import com.pk.model.SkillStatusData
import com.pk.model.SubSkillData

internal fun NetworkLevelData.toLevelData(): LevelData = LevelData(
    id = id,
    title = title,
    icon = icon
)

/**
 * Absent lists stay null rather than empty.
 */
internal fun NetworkSimpleSkillData.toSimpleSkillData(): SimpleSkillData = SimpleSkillData(
    id = id,
    parentSkillId = parentSkillId,
    name = name,
    imageUrl = imageUrl,
    defaultApplyImageUrl = defaultApplyImageUrl,
    unit = unit,
    tip = tip,
    levels = levels?.map { it.toLevelData() },
    appIcon = appIcon,
    squareAppIcon = squareAppIcon,
    skillItemIcon = skillItemIcon,
    tagIcon = tagIcon,
    dispatchPrices = dispatchPrices,
    isRootSkill = isRootSkill,
    subSkills = subSkills?.map {
        SubSkillData(
            id = it.id,
            skillId = it.skillId,
            name = it.name,
            appIcon = it.appIcon,
            squareAppIcon = it.squareAppIcon,
            unit = it.unit
        )
    }
)

internal fun NetworkSkillStatusData.toSkillStatus(): SkillStatusData = SkillStatusData(
    id = id,
    thumb = thumb,
    description = description,
    diamond = diamond,
    voice = voice,
    trial = trial,
    status = status,
    reason = reason,
    level = level.toLevelData(),
    skill = skill.toSimpleSkillData(),
)
