/*
 * Holds a skill's numeric id and name, and toString prints both.
 */
package unnamed

data class PublishSkill(
    val skillId: Int,
    val skillName: String
) {
    override fun toString(): String = "PublishSkill(id=$skillId, name=$skillName)"
}
