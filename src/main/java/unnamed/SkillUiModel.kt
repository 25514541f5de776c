/*
 * Holds a skill list with two flags, isMe and useFreeTrial.
 */
package unnamed

data class SkillUiModel(
    val isMe: Boolean,
    val useFreeTrial: Boolean,
    val skillList: List<Skill>
)
