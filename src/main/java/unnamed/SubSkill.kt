/*
 * Wraps one SubSkill2 value so it can be used as a SkillItem3.
 */
package unnamed

data class SubSkill(val skill: SubSkill2) : SkillItem3
