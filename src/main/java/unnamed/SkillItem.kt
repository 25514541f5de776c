/*
 * SkillRow wrapping one SkillStatusData; toString renders it as Skill(data=...).
 */
package unnamed

import com.pk.model.SkillStatusData

data class SkillItem(
    val data: SkillStatusData
): SkillRow {
    override fun toString(): String = "Skill(data=$data)"
}
