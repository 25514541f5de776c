/*
 * Converts the skill network responses into the app's model types. toSkillStatus builds its level
 * and skill with toLevelData and toSimpleSkillData, and toUserSkillData then reshapes that status
 * into the order screens' UserSkillData. Nested lists are mapped element by element, and a null
 * list stays null.
 */
package unnamed

import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.model.LevelData
import com.pk.model.SimpleSkillData
import com.pk.model.SkillStatusData
import com.pk.model.SubSkillData
import com.pk.model.UserSkillData

/**
 * Copies id, title and icon one to one; the same mapper serves both a skill's level list and a
 * status's single level.
 */
internal fun NetworkLevelData.toLevelData(): LevelData = LevelData(
    id = id,
    title = title,
    icon = icon
)

/**
 * A null levels or subSkills list stays null (the `?.map`) rather than becoming an empty list.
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
        // Each network sub-skill is copied field by field inline, without a separate mapper.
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

/**
 * Both nested conversions reuse the mappers above, so a change to them also changes every status
 * built here.
 */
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

/**
 * A player's skill as the order screens take it (the profile's skill list): what the status entry
 * does not carry (order and review counts, labels, score, voice length) is zero or absent.
 */
internal fun SkillStatusData.toUserSkillData(): UserSkillData = UserSkillData(
    id = id,
    parentSkillId = skill.parentSkillId,
    imageUrl = thumb,
    trial = trial,
    diamond = diamond.toLong(),
    orderCount = 0,
    commentCount = null,
    label = null,
    score = 0f,
    voiceUrl = voice,
    voiceDuration = 0,
    description = description,
    level = level,
    skill = skill,
)
